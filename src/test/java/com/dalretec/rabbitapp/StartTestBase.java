package com.dalretec.rabbitapp;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.session.AccountManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import backend.BackendServer;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The backend stand-in on loopback for each test, and what a user did before the test begins
 * (an account made on the backend, logged in earlier and cached).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StartTestBase {

    /** The profile-completion screen that a new account is sent to. */
    protected static final String COMPLETE_INFO = "com.dalretec.rabbitapp.module.login.CompleteInfoActivity";

    protected BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start(0);
        // granted earlier by the user, so the login screen asks no more
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void stopBackend() {
        // Logging out through the app's manager and deleting the default Realm keep one test's
        // login out of the next.
        AccountManager.logout();
        Realm.deleteRealm(Realm.getDefaultConfiguration());
        backend.shutdown();
    }

    /** Runs the main looper until the condition holds: the backend answers on other threads. */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        // Ten seconds at most. Each round idles the main looper and sleeps 10 ms, so replies from
        // other threads can post.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                // fail throws, so a condition that never holds ends the test here.
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Waits for the next screen the app starts and returns its intent. */
    protected static Intent nextStarted() throws Exception {
        // A one-element array carries the intent out of the anonymous Callable, which can only
        // capture final locals.
        final Intent[] next = new Intent[1];
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // getNextStartedActivity takes the intent off the queue, so a given start is
                // returned once only.
                next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return next[0] != null;
            }
        });
        return next[0];
    }

    protected static boolean starts(Intent intent, Class<? extends Activity> activity) {
        return starts(intent, activity.getName());
    }

    protected static boolean starts(Intent intent, String activityClassName) {
        // An intent without a component never matches.
        return intent.getComponent() != null && intent.getComponent().getClassName().equals(activityClassName);
    }

    /**
     * Registers the phone on the backend and logs it in as the app does, the profile completed
     * when asked; the account stays cached as after an earlier run of the app.
     */
    protected AccountInfo loggedIn(String phone, String password, boolean profileCompleted) {
        // The trampoline lets blockingGet return on this thread. It is reset in the finally, so
        // the screens under test answer on the main looper.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            UserRepository.sendVerifyCode(1, phone).blockingGet();
            AccountInfo account = AccountManager.register(phone, backend.verifyCode(phone), password, "").blockingGet();
            // Left uncompleted, the account is one the app sends to COMPLETE_INFO.
            if (profileCompleted) {
                UserRepository.updateFullProfile("Kim", "", 2, "", "", "").blockingGet();
                // Fetched after the update, so the cached user already holds the completed
                // profile.
                UserRepository.fetchAndCacheUserInfo(account.getUserId()).blockingGet();
            }
            return account;
        } finally {
            RxAndroidPlugins.reset();
        }
    }
}
