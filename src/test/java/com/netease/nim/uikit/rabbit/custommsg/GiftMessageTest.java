/*
 * Checks that NimCustomMsgManager.sendGiftMessage sends a gift only when the cached gold balance
 * covers its cost. Account "1000" logs in first and observes its inbox, then the sender logs in
 * and sends. The gift costs 50 × 3 = 150. With 100 gold the call returns null and nothing arrives.
 * With exactly 150 it returns non-null and one message with the full gift payload reaches the
 * server account.
 */
package com.netease.nim.uikit.rabbit.custommsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.dalretec.modellib.data.db.ModelDataManager;
import com.dalretec.modellib.data.model.AccountInfo3;
import com.dalretec.modellib.data.model.Gift;
import com.dalretec.modellib.data.model.UserInfo2;
import com.dalretec.modellib.user.PayApi;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.nim.NimInitHelper;
import com.elvishew.xlog.XLog;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GiftMessageTest {

    @BeforeClass
    public static void initLog() {
        XLog.init();
    }

    /**
     * Builds an account with only goldAmount set. PayApi.saveAccount stores it as the balance the
     * send checks.
     */
    private static AccountInfo3 wallet(int gold) {
        AccountInfo3 account = new AccountInfo3();
        account.goldAmount = gold;
        return account;
    }

    @Test
    public void giftGoesToTheServerOnlyWhenTheCachedGoldCoversIt() {
        ModelDataManager.init(RuntimeEnvironment.getApplication());
        NimInitHelper.init(RuntimeEnvironment.getApplication(), null);
        // The server account logs in first so its inbox observer is in place before the sender
        // logs in and sends.
        NimInitHelper.loginNim("1000", "token-server").blockingGet();
        List<IMMessage> serverInbox = new ArrayList<>();
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(serverInbox::addAll, true);
        NimInitHelper.loginNim("sender-b", "token-sender-b").blockingGet();
        UserInfo2 me = new UserInfo2();
        me.userid = "sender-b";
        me.nickname = "Sender";
        // The sender's stored profile supplies msgUserInfo, which the assertion below checks
        // through the nickname "Sender".
        UserRepository.setUserInfo(me);
        UserInfo2 receiver = new UserInfo2();
        receiver.userid = "receiver-b";
        receiver.nickname = "Receiver";
        Gift gift = new Gift();
        gift.id = "g7";
        gift.name = "rose";
        gift.price = 50;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        PayApi.saveAccount(wallet(100));
        // 100 < 150, so the send is refused: it returns null and nothing reaches the server.
        assertNull(NimCustomMsgManager.sendGiftMessage(activity, "receiver-b", receiver, null, gift, 3, 1, null));
        assertEquals(0, serverInbox.size());

        PayApi.saveAccount(wallet(150));
        // 150 equals the cost, so an equal balance is enough for the send to go out.
        assertNotNull(NimCustomMsgManager.sendGiftMessage(activity, "receiver-b", receiver, null, gift, 3, 1, null));
        assertEquals(1, serverInbox.size());
        GiftChatMsg got = (GiftChatMsg) serverInbox.get(0).getAttachment();
        assertEquals("sender-b", got.info.from);
        assertEquals(Collections.singletonList("receiver-b"), got.info.to);
        assertEquals("receiver-b", got.info.toUserInfo.userid);
        assertEquals("Sender", got.info.msgUserInfo.nickname);
        assertEquals("rose", got.info.gift.name);
        assertEquals(3, got.info.number);
        // Besides the attachment, the message carries cmd "gift" in its remote extension.
        assertEquals("gift", serverInbox.get(0).getRemoteExtension().get("cmd"));
    }
}
