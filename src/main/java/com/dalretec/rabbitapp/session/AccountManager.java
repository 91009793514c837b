package com.dalretec.rabbitapp.session;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.user.ApiManager;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.nim.NimInitHelper;

import io.reactivex.ae;
import io.reactivex.aj;
import io.reactivex.c.c;
import io.reactivex.c.g;
import io.reactivex.c.h;

/**
 * 用于与用户login相关的本地操作,因此Manager
 */
public class AccountManager {


    /**
     * Third-party login: the server login result is passed on only after the NIM login also
     * succeeds, and only then is the account cached. If either step fails, the error reaches the
     * subscriber and nothing is cached.
     */
    public static ae<AccountInfo> login(String thirdId, String thirdPartyToken, String name, String avatar, String genderStr, int type, String source) {
        return UserRepository.thirdPartyLogin(thirdId, thirdPartyToken, name, avatar, genderStr, type, source).aq(new h<AccountInfo,
                aj<AccountInfo>>() {
            @Override
            public aj<AccountInfo> apply(AccountInfo accountInfo) throws Exception {
                return loginWithNim(accountInfo);
            }

            public aj<AccountInfo> loginWithNim(final AccountInfo user) throws Exception {
                // Zips the already-known user with the NIM login so downstream still receives the
                // AccountInfo. The LoginInfo is only waited on and then dropped.
                return ae.a(ae.bt(user), NimInitHelper.loginNim(user.getNimAccount(), user.getNimToken()),
                        new c<AccountInfo, LoginInfo, AccountInfo>() {
                            @Override
                            public AccountInfo apply(AccountInfo user, LoginInfo info) throws Exception {
                                return user;
                            }
                        });
            }
        }).A(new g<AccountInfo>() {
            @Override
            public void accept(AccountInfo accountInfo) throws Exception {
                cacheAccount(accountInfo);
            }

            public void cacheAccount(AccountInfo Info) throws Exception {
                UserRepository.setCachedUser(Info);
            }
        });
    }

    /**
     * Account/password login uses registerAccount with an empty second argument. loginByMobile
     * passes the empty string in the first position instead, so argument order selects the login
     * mode.
     */
    public static ae<AccountInfo> loginByAccount(String accountType, String password, String deviceId) {
        return UserRepository.registerAccount(accountType, "", password, deviceId).aq(new h<AccountInfo,
                aj<AccountInfo>>() {
            @Override
            public aj<AccountInfo> apply(AccountInfo accountInfo) throws Exception {
                return loginWithNim(accountInfo);
            }

            public aj<AccountInfo> loginWithNim(AccountInfo user) throws Exception {
                return ae.a(ae.bt(user), NimInitHelper.loginNim(user.getNimAccount(), user.getNimToken()),
                        new c<AccountInfo, LoginInfo, AccountInfo>() {
                            @Override
                            public AccountInfo apply(AccountInfo user, LoginInfo info) throws Exception {
                                return user;
                            }
                        });
            }
        }).A(new g<AccountInfo>() {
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
     * Mobile code login fills the second registerAccount slot, leaving the first empty. The NIM
     * login and caching chain is the same as in the other login paths.
     */
    public static ae<AccountInfo> loginByMobile(String accountType, String code, String deviceId) {
        return UserRepository.registerAccount("", accountType, code, deviceId).aq(new h<AccountInfo,
                aj<AccountInfo>>() {
            @Override
            public aj<AccountInfo> apply(AccountInfo accountInfo) throws Exception {
                return loginWithNim(accountInfo);
            }

            public aj<AccountInfo> loginWithNim(AccountInfo user) throws Exception {
                return ae.a(ae.bt(user), NimInitHelper.loginNim(user.getNimAccount(), user.getNimToken()),
                        new c<AccountInfo, LoginInfo, AccountInfo>() {
                            @Override
                            public AccountInfo apply(AccountInfo user, LoginInfo info) throws Exception {
                                return user;
                            }
                        });
            }
        }).A(new g<AccountInfo>() {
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
     * Registration is routed through loginByVerifyCode. Like the login paths, it caches the user
     * only after NIM login succeeds.
     */
    public static ae<AccountInfo> register(String mobile, String nickName, String code, String password) {
        return UserRepository.loginByVerifyCode(mobile, nickName, code, password).aq(new h<AccountInfo,
                aj<AccountInfo>>() {
            @Override
            public aj<AccountInfo> apply(AccountInfo accountInfo) throws Exception {
                return loginWithNim(accountInfo);
            }

            public aj<AccountInfo> loginWithNim(AccountInfo user) throws Exception {
                return ae.a(ae.bt(user), NimInitHelper.loginNim(user.getNimAccount(), user.getNimToken()),
                        new c<AccountInfo, LoginInfo, AccountInfo>() {
                            @Override
                            public AccountInfo apply(AccountInfo user, LoginInfo info) throws Exception {
                                return user;
                            }
                        });
            }
        }).A(new g<AccountInfo>() {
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
        // Clears the API cache, the repository session and the NIM session, then forgets the last
        // team user. None of these steps depend on the result of an earlier one.
        ApiManager.clearCached();
        UserRepository.logout();
        NimInitHelper.logout();
        PropertiesUtil.getInstance().remove(PropertiesUtil.SpKey.LAST_TEAM_USER);
    }


}
