/*
 * Drives a video call between two accounts in one Robolectric process, switching the acting
 * account with a blocking NIM login before each side's step. The first test registers the
 * incoming-call handling while the callee acts and dials as the caller. It then builds the
 * activity the application started and checks the caller label and the chatting flag. Accepting
 * must change the state label, and the caller's hangUp2 must finish the screen, with the flag
 * cleared once it is destroyed. The second test sets a coming-call listener on the NIMInitManager
 * singleton, so the dialled call goes to that listener and no activity starts.
 */
package com.netease.nim.demo.avchat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.nim.NimInitHelper;
import com.elvishew.xlog.XLog;
import com.netease.nim.demo.NIMInitManager;
import com.netease.nim.demo.avchat.AVChatProfile;
import com.pingan.baselibs.AppContextProvider;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatNotifyOption;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/**
 * A call to a logged-in user opens the call screen; the user accepts, and the caller's hang-up
 * closes it. Each side acts as its own account (logging in again makes an account the acting one).
 */
@RunWith(RobolectricTestRunner.class)
public class AVChatActivityTest {

    /**
     * Runs once for the class, before any per-test setup, so XLog is ready for all code the tests
     * reach.
     */
    @BeforeClass
    public static void initLog() {
        XLog.init();
    }

    @Before
    public void initApp() {
        // What the Application does at start.
        AppContextProvider.init(RuntimeEnvironment.getApplication());
        // Runs before each test, so every test logs in against an initialized SDK.
        NimInitHelper.init(RuntimeEnvironment.getApplication(), null);
    }

    /**
     * The token is derived from the account name: "callee-1" logs in with "token-callee-1".
     * blockingGet makes the switch finish before the next step runs.
     */
    private static void actAs(String account) {
        NimInitHelper.loginNim(account, "token-" + account).blockingGet();
    }

    /**
     * A one-element array holds the result because the anonymous callback can only capture
     * effectively final locals.
     */
    private static AVChatData dial(String account) {
        final AVChatData[] call = new AVChatData[1];
        AVChatManager.getInstance().call2(account, AVChatType.VIDEO, new AVChatNotifyOption(), new AVChatCallback<AVChatData>() {
            @Override
            public void onSuccess(AVChatData data) {
                call[0] = data;
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
        // The callback's result is read straight after call2 returns, so it is non-null only if
        // onSuccess already ran; onFailed and onException leave null.
        return call[0];
    }

    @Test
    public void incomingCallIsAcceptedAndEndsWhenTheCallerHangsUp() {
        actAs("callee-1");
        // init runs while the callee is the acting account and before any call is dialled, so the
        // incoming-call handling is in place for the callee when the call arrives.
        NIMInitManager.getInstance().init();
        actAs("caller-1");
        AVChatData call = dial("callee-1");

        // Takes the intent the incoming call started; Robolectric does not create that activity,
        // so it is built by hand from the intent below.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AVChatActivity.class.getName(), started.getComponent().getClassName());
        // The screen is built as the callee, since the callee is the side that accepts.
        actAs("callee-1");
        ActivityController<AVChatActivity> controller = Robolectric.buildActivity(AVChatActivity.class, started).setup();
        AVChatActivity screen = controller.get();
        assertEquals("caller-1", ((TextView) screen.findViewById(R.id.tv_avchat_account)).getText().toString());
        assertTrue(AVChatProfile.getInstance().isAVChatting());

        screen.findViewById(R.id.btn_avchat_accept).performClick();
        assertEquals(screen.getString(R.string.avchat_in_call),
                ((TextView) screen.findViewById(R.id.tv_avchat_state)).getText().toString());

        actAs("caller-1");
        // Uses the chat id returned by dial; a failed dial would have returned null and this would
        // throw.
        AVChatManager.getInstance().hangUp2(call.getChatId(), new AVChatCallback<Void>() {
            @Override
            public void onSuccess(Void unused) {
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
        // isFinishing is checked before destroy, because clearing the chatting flag is only
        // expected once the activity is destroyed.
        assertTrue(screen.isFinishing());
        controller.destroy();
        assertFalse(AVChatProfile.getInstance().isAVChatting());
    }

    @Test
    public void callDuringAnOpenRoomGoesToTheRoomInsteadOfTheCallScreen() {
        actAs("callee-2");
        NIMInitManager.getInstance().init();
        final AVChatData[] toRoom = new AVChatData[1];
        // The listener stores the call data, so the assertions below can see which call was handed
        // over.
        NIMInitManager.getInstance().setComingCallListener(data -> toRoom[0] = data);
        actAs("caller-2");
        dial("callee-2");
        // Removed right after dialling, since the listener lives on a singleton and would
        // otherwise stay set past this test.
        NIMInitManager.getInstance().cancelComingCallLister();

        assertEquals("caller-2", toRoom[0].getAccount());
        // null means the incoming call started no activity at all.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
