package com.dalretec.rabbitapp.mine;

import android.app.Activity;

import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.user.BackendTestBase;
import com.dalretec.modellib.user.UserRepository;
import com.pingan.baselibs.AppContextProvider;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * A signed-in user with a cached profile; requests run in place on the main thread.
 */
public abstract class MineTestBase extends BackendTestBase {

    protected AccountInfo account;
    protected String mobile;

    @Before
    public void signInUser() {
        AppContextProvider.init(RuntimeEnvironment.getApplication());
        // Trampoline runs io work on the calling thread, so requests finish before the call
        // returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // A phone number per test class: floorMod keeps the hash in 0..99999999 even when
        // negative, and %08d pads it, e.g. hash -7 gives 13999999993.
        mobile = String.format("139%08d", Math.floorMod(getClass().getName().hashCode(), 100000000));
        account = signIn(mobile);
        // Blocks so the profile is cached before any screen opens.
        UserRepository.fetchAndCacheUserInfo(account.userid).blockingGet();
    }

    @After
    public void resetSchedulers() {
        // Lets ButterKnife take clicks again before the looper is reset.
        idle();
        // Reset only after idle has drained the looper.
        RxJavaPlugins.reset();
    }

    protected static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Taps the view as a user would and lets the screen react. */
    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    protected String serverField(String key) {
        // Server values read back as strings, so numeric fields compare as "2".
        return server.user(account.userid).get(key).getAsString();
    }
}
