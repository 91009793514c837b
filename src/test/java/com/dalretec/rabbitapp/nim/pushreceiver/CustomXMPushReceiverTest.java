/*
 * Checks that a successful "register" command result stores the push token on the device under
 * DEVICE_TOKEN and also reports it to the backend for the signed-in user. The local value is
 * asserted at once, while the backend copy is polled with waitUntil because it arrives later.
 */
package com.dalretec.rabbitapp.nim.pushreceiver;

import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.rabbitapp.StartTestBase;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static org.junit.Assert.assertEquals;

public class CustomXMPushReceiverTest extends StartTestBase {

    @Test
    public void aRegisteredTokenIsStoredAndSentToTheBackend() throws Exception {
        final AccountInfo account = loggedIn("13800000073", "secret1", true);
        MiPushCommandMessage message = new MiPushCommandMessage();
        message.setCommand("register");
        message.setCommandArguments(Collections.singletonList("xm-token-1"));

        new CustomXMPushReceiver().onReceiveRegisterResult(RuntimeEnvironment.getApplication(), message);

        assertEquals("xm-token-1", PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.DEVICE_TOKEN, ""));
        // The backend record is read by the account's user id and compared on its "devicetoken"
        // field until it matches.
        waitUntil(() -> "xm-token-1".equals(backend.user(account.getUserId()).get("devicetoken").getAsString()));
    }
}
