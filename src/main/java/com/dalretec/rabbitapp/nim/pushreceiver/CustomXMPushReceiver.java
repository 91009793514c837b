/*
 * Handles Xiaomi push by taking the registration id from a successful register command result,
 * saving it under DEVICE_TOKEN and passing it to PushTokenManager.updateToken. The other callbacks
 * have empty bodies.
 */
package com.dalretec.rabbitapp.nim.pushreceiver;

import android.content.Context;

import com.elvishew.xlog.XLog;
import com.netease.nimlib.sdk.mixpush.MiPushMessageReceiver;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.push.PushTokenManager;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.util.List;

public class CustomXMPushReceiver extends MiPushMessageReceiver {

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // The first command argument holds the id; a null or empty argument list yields null.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);

        // Other commands and any non-zero result code are ignored, so nothing is stored unless a
        // register result reports code 0.
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                XLog.d(cmdArg1);

                PropertiesUtil.getInstance().setString(PropertiesUtil.SpKey.DEVICE_TOKEN, cmdArg1);

                new PushTokenManager().updateToken(cmdArg1);
            }
        }
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {

    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {

    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {

    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {

    }
}
