/*
 * Checks how API calls treat special server answers: an expired session is logged in again and the
 * call retried, while codes 202 and 303 each fail the call with an ApiError and are also posted as
 * messages to the handler set in NetHandlerRegistry. listen collects those messages on the main
 * looper, which the test drains only after both calls.
 */
package com.dalretec.modellib.net;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.data.model.ErrorButtonInfo;
import com.dalretec.modellib.data.model.live.StartLiveResult;
import com.dalretec.modellib.net.response.NetHandlerRegistry;
import com.dalretec.modellib.user.ApiCalls;
import com.dalretec.modellib.user.BackendTestBase;
import com.dalretec.modellib.user.CallApi;
import com.dalretec.modellib.user.FeedbackApi;
import com.dalretec.modellib.user.UserRepository;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

public class ResponseTransformerTest extends BackendTestBase {

    private final List<Message> notices = new ArrayList<>();

    private void listen() {
        NetHandlerRegistry.setHandler(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Message.obtain copies the message because Android recycles the original once
                // handleMessage returns.
                notices.add(Message.obtain(msg));
            }
        });
    }

    @Test
    public void expiredSessionLogsInAgainAndRetries() {
        AccountInfo account = signIn("13800000081");
        // After expiry the fetch must still return the user, and the cached token must differ,
        // which shows a fresh login took place.
        server.expireSessions();

        assertEquals(account.userid, UserRepository.fetchUserInfo(account.userid).blockingGet().userid);
        assertNotEquals(account.token, UserRepository.getCachedUser().token);
    }

    @Test
    public void dialogAndFrozenCodesReachTheRegisteredHandlerAndFail() {
        listen();
        AccountInfo callee = signIn("13800000082");
        FeedbackApi.updateOptions(null, 0, null).blockingGet();
        // The room the callee starts here is the one the later freeze refers to.
        StartLiveResult room = ApiCalls.startLive("Room", "audio").blockingGet();
        // Signing in as the caller makes it the cached user that places the call, which the server
        // refuses with 202.
        AccountInfo caller = signIn("13800000083");
        try {
            CallApi.requestVideoCall(callee.userid).blockingGet();
            fail();
        } catch (ApiError e) {
            assertEquals(202, e.getCode());
        }

        // The callee is made a manager and signed in again so it may freeze the caller in that
        // room.
        server.makeManager(callee.userid);
        signIn("13800000082");
        ApiCalls.freezeUser(caller.userid, 2, room.info.ID).blockingGet();
        // Switching back to the frozen caller makes its next call fail with 303.
        UserRepository.setCachedUser(caller);
        try {
            UserRepository.fetchUserInfo(callee.userid).blockingGet();
            fail();
        } catch (ApiError e) {
            assertEquals(303, e.getCode());
        }
        // Draining the main looper delivers the posted messages, expected in call order: 202 with
        // its dialog text, then 303.
        ShadowLooper.idleMainLooper();
        assertEquals(202, notices.get(0).what);
        assertEquals("This user does not take calls now", ((ErrorButtonInfo) notices.get(0).obj).content);
        assertEquals(303, notices.get(1).what);
    }
}
