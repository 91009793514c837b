package com.dalretec.rabbitapp.module.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.data.model.UserInfo2;
import com.dalretec.modellib.data.model.live.StartLiveResult;
import com.dalretec.modellib.user.ApiCalls;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.module.live.dialog.LiveIncomingDialog;
import com.dalretec.rabbitapp.nim.NimInitHelper;
import com.netease.nim.demo.avchat.activity.AVChatActivity;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatNotifyOption;

import org.junit.Test;

/**
 * Another account calls a viewer who watches a live: the room shows the incoming-call prompt; a
 * refusal hangs up at the caller and keeps the room, an answer closes the room and opens the call
 * screen with that call. The viewer is the app's own user (logged in first, its client takes the
 * calls as the app set it up); the caller acts from its own client.
 */
public class LiveIncomingCallTest extends LiveRoomTestBase {

    @Test
    public void viewerAnswersACallFromTheRoomAndTheCallScreenOpens() throws Exception {
        // The viewer logs in first, so its client is the one the app set up to take calls.
        AccountInfo viewer = loggedIn("13800000211", "secret21", true);
        // Saved now because the caller's login replaces it; it is restored once the viewer acts
        // again.
        UserInfo2 viewerProfile = UserRepository.getUserInfo();
        AccountInfo caller = loggedIn("13800000212", "secret22", true);
        // The live runs under the caller's account, the one logged in last.
        StartLiveResult started = answer(() -> ApiCalls.startLive("Evening live", "video"));
        final long[] hungUp = new long[1];
        // Keeps the chat id of the latest hang-up notice, to match it against the refused call.
        AVChatManager.getInstance().observeHangUpNotification(event -> hungUp[0] = event.getChatId(), true);
        // The room must be opened by the viewer's client, since that client takes the calls.
        actAs(viewer);
        UserRepository.setUserInfo(viewerProfile);
        final AudienceActivity screen = watchLive(started.info.roomId, started.info.ID);

        long refused = call(caller, viewer);
        waitUntil(() -> shown(screen, LiveIncomingDialog.class) != null);
        click(shown(screen, LiveIncomingDialog.class).getView().findViewById(R.id.tv_refuse));
        // A refusal hangs up the very call that was refused.
        assertEquals(refused, hungUp[0]);
        // A refused call leaves the room open.
        assertFalse(screen.isFinishing());

        call(caller, viewer);
        waitUntil(() -> shown(screen, LiveIncomingDialog.class) != null);
        click(shown(screen, LiveIncomingDialog.class).getView().findViewById(R.id.tv_receive));
        Intent callScreen = nextStarted();
        assertTrue(starts(callScreen, AVChatActivity.class));
        assertEquals(caller.getNimAccount(), callScreen.getStringExtra(AVChatActivity.KEY_ACCOUNT));
        assertTrue(screen.isFinishing());
    }

    private static void actAs(AccountInfo account) {
        UserRepository.setCachedUser(account);
        // blockingGet waits for the login, so the next step runs on the new account.
        NimInitHelper.loginNim(account.getNimAccount(), account.getNimToken()).blockingGet();
    }

    /** The caller dials the callee from its own client; the callee's client then acts again. */
    private static long call(AccountInfo caller, AccountInfo callee) {
        // An array, so the callback can write the id.
        final long[] chatId = new long[1];
        actAs(caller);
        // Failures are ignored, and the id stays 0 if the call does not succeed.
        AVChatManager.getInstance().call2(callee.getNimAccount(), AVChatType.VIDEO, new AVChatNotifyOption(), new AVChatCallback<AVChatData>() {
            @Override
            public void onSuccess(AVChatData data) {
                chatId[0] = data.getChatId();
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
        // The callee's client must be active again before the room handles the call.
        actAs(callee);
        // 0 if onSuccess has not run by this point.
        return chatId[0];
    }
}
