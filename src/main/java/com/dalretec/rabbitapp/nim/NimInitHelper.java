package com.dalretec.rabbitapp.nim;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * 云信登录、登出
 */
public class NimInitHelper {

    /**
     * Logs the NIM client in with the account and token the app server gave; a refused login
     * reaches the subscriber as an error carrying the NIM code.
     */
    public static Single<LoginInfo> loginNim(final String account, final String token) {
        return Single.create(new SingleOnSubscribe<LoginInfo>() {
            @Override
            public void subscribe(final SingleEmitter<LoginInfo> emitter) {
                NIMClient.getService(AuthService.class).login(new LoginInfo(account, token))
                        .setCallback(new RequestCallback<LoginInfo>() {
                            @Override
                            public void onSuccess(LoginInfo param) {
                                emitter.onSuccess(param);
                            }

                            @Override
                            public void onFailed(int code) {
                                emitter.onError(new IllegalStateException("NIM login failed, code " + code));
                            }

                            @Override
                            public void onException(Throwable exception) {
                                emitter.onError(exception);
                            }
                        });
            }
        });
    }

    public static void logout() {
        NIMClient.getService(AuthService.class).logout();
    }
}
