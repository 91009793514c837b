/*
 * Runs PersonalInfoDialog against a BackendServer started for each test, with Realm initialized,
 * and afterwards logs out, deletes the default realm and shuts the server down. Accounts are
 * registered through UserRepository with the code the server issued, and setCachedUser makes the
 * last one the acting user. The card is shown in a bare FragmentActivity, and settle lets the
 * server's answers reach the main looper before any view is read. The follow test checks the
 * button label, the result listener's code and extra, and the server's isFollowed. The other test
 * shows a card with no friend id and expects it to remove itself.
 */
package com.netease.nim.uikit.business.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.data.model.UserInfo2;
import com.dalretec.modellib.user.UserRepository;
import com.elvishew.xlog.XLog;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.activity.PersonalInfoDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

/**
 * The profile card shows another user from the server; follow goes to the server and the result
 * code reaches the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileCardTest {

    private BackendServer server;
    private final List<Integer> resultCodes = new ArrayList<>();
    private final List<Intent> results = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        XLog.init();
        // Port 0 has the operating system pick a free port.
        server = BackendServer.start(0);
        Realm.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopBackend() {
        UserRepository.logout();
        // The default realm is deleted after each test, so nothing stored carries over into the
        // next one.
        Realm.deleteRealm(Realm.getDefaultConfiguration());
        server.shutdown();
    }

    /** Server calls awaited in the test itself are built and answer on the calling thread. */
    private static <T> T await(java.util.concurrent.Callable<io.reactivex.Single<T>> call) throws Exception {
        // Main-thread scheduling is routed to the trampoline, so any step meant for the main
        // thread runs on this thread and blockingGet is not left waiting on a looper that this
        // blocked thread would have to drive.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            return call.call().blockingGet();
        } finally {
            // Reset in finally so the override never leaks into the dialog's own calls, which go
            // through the real main looper and settle.
            RxAndroidPlugins.reset();
        }
    }

    private AccountInfo signIn(String mobile) throws Exception {
        // Requests a code with type 1, then registers with the code the server issued for that
        // mobile number; a password and an empty last argument complete the form.
        await(() -> UserRepository.sendVerifyCode(1, mobile));
        AccountInfo account = await(() -> UserRepository.register(mobile, server.verifyCode(mobile), "secret", ""));
        UserRepository.setCachedUser(account);
        return account;
    }

    /** Lets the server's answers (on other threads) reach the main looper. */
    private static void settle() {
        // Forty rounds of idling and a 25 ms sleep give the server about one second to answer; an
        // interrupt ends the wait early.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    @Test
    public void cardShowsTheUserAndFollowReachesTheServer() throws Exception {
        String bobId = signIn("13700000021").getUserId();
        // The second account, signed in last, becomes the viewer; the first account's info is then
        // fetched as that viewer to give the expected nickname.
        signIn("13700000022");
        UserInfo2 bob = await(() -> UserRepository.fetchUserInfo(bobId));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PersonalInfoDialog card = new PersonalInfoDialog().setFriendId(bobId);
        card.setResultListener((resultCode, data) -> {
            resultCodes.add(resultCode);
            results.add(data);
        });
        card.show(host.getSupportFragmentManager(), null);
        settle();
        TextView nick = card.getDialog().findViewById(R.id.tv_nick);
        TextView focus = card.getDialog().findViewById(R.id.btn_focus);
        assertEquals(bob.nickname, nick.getText().toString());
        // Before any tap, the card offers to follow.
        assertEquals(host.getString(R.string.follow), focus.getText().toString());

        // Past the double-click guard of any click an earlier test made on the shared clock.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMinutes(1));
        focus.performClick();
        settle();
        assertEquals(host.getString(R.string.unfollow), focus.getText().toString());
        // Exactly one result must reach the listener, with the follow result code.
        assertEquals(List.of(PersonalInfoDialog.RESULT_FOCUS_CODE), resultCodes);
        assertEquals(true, results.get(0).getBooleanExtra("focus", false));
        // The server now reports the user as followed by the viewer.
        assertEquals(1, await(() -> UserRepository.fetchUserInfo(bobId)).isFollowed);
    }

    @Test
    public void cardWithoutAUserClosesItself() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // No friend id is set, so the card has no user to load.
        PersonalInfoDialog card = new PersonalInfoDialog();
        card.show(host.getSupportFragmentManager(), null);
        settle();
        // isAdded false shows the dialog removed itself from the fragment manager.
        assertFalse(card.isAdded());
    }
}
