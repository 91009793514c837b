/*
 * Runs the login and registration flows that pair a server account with a NIM login, plus the
 * matching logout. Each of the four sign-in methods calls a UserRepository request and feeds the
 * returned AccountInfo into NimInitHelper.loginNim with that account's NIM credentials. The
 * account is cached through UserRepository.setCachedUser only after both steps succeed. Nothing
 * runs until the returned Single is subscribed, and an error from either the server call or the
 * NIM login ends the chain before caching. logout clears the API cache, the repository session,
 * the NIM session and the stored last team user.
 */
package com.dalretec.rabbitapp.session;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.user.ApiManager;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.nim.NimInitHelper;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * 用于与用户login相关的本地操作,因此Manager
 */
public class AccountManager {


    /**
     * Third-party sign-in passes all seven arguments straight to UserRepository.thirdPartyLogin,
     * and the rest of the chain matches the other sign-in methods.
     */
    public static Single<AccountInfo> login(String thirdId, String thirdPartyToken, String name, String avatar, String genderStr, int type, String source) {
        return UserRepository.thirdPartyLogin(thirdId, thirdPartyToken, name, avatar, genderStr, type, source).flatMap(new Function<AccountInfo,
                SingleSource<AccountInfo>>() {
            @Override
            public SingleSource<AccountInfo> apply(AccountInfo accountInfo) throws Exception {
                return loginWithNim(accountInfo);
            }

            public SingleSource<AccountInfo> loginWithNim(final AccountInfo user) throws Exception {
                // zip subscribes to the already-known user and to the NIM login and waits for
                // both, then keeps only the user and drops the LoginInfo. The NIM credentials are
                // read here, after the server has answered.
                return Single.zip(Single.just(user), NimInitHelper.loginNim(user.getNimAccount(), user.getNimToken()),
                        new BiFunction<AccountInfo, LoginInfo, AccountInfo>() {
                            @Override
                            public AccountInfo apply(AccountInfo user, LoginInfo info) throws Exception {
                                return user;
                            }
                        });
            }
        }).doOnSuccess(new Consumer<AccountInfo>() {
            @Override
            public void accept(AccountInfo accountInfo) throws Exception {
                // doOnSuccess runs before the subscriber gets the account, so anyone handling the
                // result can already read it from the cache.
                cacheAccount(accountInfo);
            }

            public void cacheAccount(AccountInfo Info) throws Exception {
                UserRepository.setCachedUser(Info);
            }
        });
    }

    /**
     * Account/password login uses UserRepository.login with an empty second argument. loginByMobile
     * passes the empty string in the first position instead, so argument order selects the login
     * mode.
     */
    public static Single<AccountInfo> loginByAccount(String accountType, String password, String deviceId) {
        return UserRepository.login(accountType, "", password, deviceId).flatMap(new Function<AccountInfo,
                SingleSource<AccountInfo>>() {
            @Override
            public SingleSource<AccountInfo> apply(AccountInfo accountInfo) throws Exception {
                return loginWithNim(accountInfo);
            }

            // This uses the same pairing as login: the user is emitted only after loginNim
            // succeeds. A NIM failure surfaces as the Single's error even though the server login
            // went through.
            public SingleSource<AccountInfo> loginWithNim(AccountInfo user) throws Exception {
                return Single.zip(Single.just(user), NimInitHelper.loginNim(user.getNimAccount(), user.getNimToken()),
                        new BiFunction<AccountInfo, LoginInfo, AccountInfo>() {
                            @Override
                            public AccountInfo apply(AccountInfo user, LoginInfo info) throws Exception {
                                return user;
                            }
                        });
            }
        }).doOnSuccess(new Consumer<AccountInfo>() {
            @Override
            public void accept(AccountInfo accountInfo) throws Exception {
                // Caching happens only on success, so a failed NIM step never calls setCachedUser.
                cacheAccount(accountInfo);
            }

            public void cacheAccount(AccountInfo accountInfo) throws Exception {
                UserRepository.setCachedUser(accountInfo);
            }
        });
    }

    /**
     * Mobile code login fills the second UserRepository.login slot, leaving the first empty. The NIM
     * login and caching chain is the same as in the other login paths.
     */
    public static Single<AccountInfo> loginByMobile(String accountType, String code, String deviceId) {
        return UserRepository.login("", accountType, code, deviceId).flatMap(new Function<AccountInfo,
                SingleSource<AccountInfo>>() {
            @Override
            public SingleSource<AccountInfo> apply(AccountInfo accountInfo) throws Exception {
                return loginWithNim(accountInfo);
            }

            // The credentials come from the AccountInfo returned by the code login, so the NIM
            // session belongs to the account the server just returned.
            public SingleSource<AccountInfo> loginWithNim(AccountInfo user) throws Exception {
                return Single.zip(Single.just(user), NimInitHelper.loginNim(user.getNimAccount(), user.getNimToken()),
                        new BiFunction<AccountInfo, LoginInfo, AccountInfo>() {
                            @Override
                            public AccountInfo apply(AccountInfo user, LoginInfo info) throws Exception {
                                return user;
                            }
                        });
            }
        }).doOnSuccess(new Consumer<AccountInfo>() {
            @Override
            public void accept(AccountInfo accountInfo) throws Exception {
                cacheAccount(accountInfo);
            }

            public void cacheAccount(AccountInfo accountInfo) throws Exception {
                UserRepository.setCachedUser(accountInfo);
            }
        });
    }

    /**
     * Registration goes through UserRepository.register. Like the login paths, it caches the user
     * only after NIM login succeeds.
     */
    public static Single<AccountInfo> register(String mobile, String code, String password, String deviceToken) {
        // The four arguments pass to UserRepository.register unchanged. The new account is signed
        // into NIM and cached right away, so a successful registration also logs the user in.
        return UserRepository.register(mobile, code, password, deviceToken).flatMap(new Function<AccountInfo,
                SingleSource<AccountInfo>>() {
            @Override
            public SingleSource<AccountInfo> apply(AccountInfo accountInfo) throws Exception {
                return loginWithNim(accountInfo);
            }

            public SingleSource<AccountInfo> loginWithNim(AccountInfo user) throws Exception {
                // If loginNim errors, zip fails as a whole and the doOnSuccess below never runs,
                // so no account is cached for the new registration.
                return Single.zip(Single.just(user), NimInitHelper.loginNim(user.getNimAccount(), user.getNimToken()),
                        new BiFunction<AccountInfo, LoginInfo, AccountInfo>() {
                            @Override
                            public AccountInfo apply(AccountInfo user, LoginInfo info) throws Exception {
                                return user;
                            }
                        });
            }
        }).doOnSuccess(new Consumer<AccountInfo>() {
            @Override
            public void accept(AccountInfo accountInfo) throws Exception {
                cacheAccount(accountInfo);
            }

            public void cacheAccount(AccountInfo accountInfo) throws Exception {
                UserRepository.setCachedUser(accountInfo);
            }
        });
    }


    /**
     * 退出登录
     */
    public static void logout() {
        // Teardown runs in four steps: the API cache, the repository session, the NIM session, and
        // then the stored last team user key.
        ApiManager.clearCached();
        UserRepository.logout();
        NimInitHelper.logout();
        PropertiesUtil.getInstance().remove(PropertiesUtil.SpKey.LAST_TEAM_USER);
    }


}
