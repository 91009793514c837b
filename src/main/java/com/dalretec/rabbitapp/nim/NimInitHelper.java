package com.dalretec.rabbitapp.nim;

import android.content.Context;

import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.uikit.rabbit.custommsg.CustomMsgParser;
import com.netease.nim.uikit.rabbit.guard.GuardUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * 云信初始化、登录、登出
 */
public class NimInitHelper {

    /**
     * Starts the client, then registers the app's custom message parser; with the cached
     * account's login info it logs in at once. The guard message opens its success screen.
     */
    public static void init(Context context, LoginInfo cachedLogin) {
        NIMClient.init(context, cachedLogin, null);
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomMsgParser());
        SessionHelper.init();
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(GuardUtils.guardMessageObserver, true);
    }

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
