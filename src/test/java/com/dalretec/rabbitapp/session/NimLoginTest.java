/*
 * Runs account login end to end against a fresh BackendServer. A phone is sent a code, registered
 * with it and logged in through AccountManager. The test checks that this also signs into NIM with
 * the account the backend issued and caches the user. A later NIM login to the same account with a
 * wrong token must fail with an error whose message contains 302.
 */
package com.dalretec.rabbitapp.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.nim.NimInitHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.StatusCode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class NimLoginTest {

    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        // Port 0 lets the server pick any free port, so parallel or repeated runs don't clash.
        server = BackendServer.start(0);
        // Main-thread Rx work is run inline, so each blockingGet returns only after its results
        // have been applied.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        Realm.init(RuntimeEnvironment.getApplication());
        NimInitHelper.init(RuntimeEnvironment.getApplication(), null);
    }

    @After
    public void stopBackend() {
        // Each test leaves behind no Rx hook, no signed-in account and no running server.
        RxAndroidPlugins.reset();
        AccountManager.logout();
        server.shutdown();
    }

    @Test
    public void loginSignsIntoNimWithTheIssuedAccountAndToken() {
        // The code is requested first so that server.verifyCode has one to hand to register.
        UserRepository.sendVerifyCode(1, "13900000005").blockingGet();
        UserRepository.register("13900000005", server.verifyCode("13900000005"), "secret", "").blockingGet();

        AccountInfo user = AccountManager.loginByAccount("13900000005", "secret", "").blockingGet();

        assertEquals(StatusCode.LOGINED, NIMClient.getStatus());
        assertEquals(user.getNimAccount(), NimServer.getInstance().current().getAccount());
        assertEquals(user.userid, UserRepository.getCachedUser().userid);
        // ignoreElement turns the Single into a Completable, whose blockingGet returns the error
        // instead of throwing it.
        Throwable refused = NimInitHelper.loginNim(user.getNimAccount(), "forged").ignoreElement().blockingGet();
        assertTrue(refused.getMessage().contains("302"));
    }
}
