package com.dalretec.modellib.user;

import com.dalretec.modellib.data.model.AccountInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

/**
 * Starts the backend stand-in on loopback for each test; the main-thread scheduler runs in place
 * so the repositories' calls can be awaited with blockingGet.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTestBase {

    protected BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start(0);
        // Trampoline runs main-thread work on the calling thread, so blockingGet returns without a
        // running looper.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Must come before any repository touches its Realm cache.
        Realm.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopBackend() {
        RxAndroidPlugins.reset();
        UserRepository.logout();
        // Deleting the Realm keeps cached accounts and pages out of the next test.
        Realm.deleteRealm(Realm.getDefaultConfiguration());
        server.shutdown();
    }

    /** Registers (or logs in) the phone number with the code the server sent, as a user would. */
    protected AccountInfo signIn(String mobile) {
        UserRepository.sendVerifyCode(1, mobile).blockingGet();
        // Registering an existing number logs it in. The cached user decides which account later
        // calls act as, which is how tests switch between users.
        AccountInfo account = UserRepository.register(mobile, server.verifyCode(mobile), "secret", "").blockingGet();
        UserRepository.setCachedUser(account);
        return account;
    }
}
