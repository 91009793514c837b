/*
 * Loads a server response for the custom-message view and sends custom instant messages to a
 * single account. loadUserProfile goes through RxJava and addSubscribe. sendCustomMessage builds
 * an IMMessage with the messaging SDK and hands it to MsgService, and its outcome is only logged.
 */
package com.dalretec.rabbitapp.presenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pingan.baselibs.base.mvp.presenter.RxPresenter;
import com.dalretec.modellib.data.model.UserListResponse;
import com.dalretec.modellib.net.response.ListObserver;
import com.dalretec.modellib.user.ApiCalls;
import com.dalretec.rabbitapp.contract.CustomMsgView;

public class CustomMsgPresenter extends RxPresenter<CustomMsgView> {
    public CustomMsgPresenter(CustomMsgView mView) {
        super(mView);
    }

    public void loadUserProfile() {
        this.addSubscribe(ApiCalls.getSayHello().toFlowable().subscribeWith(new ListObserver<UserListResponse>() {
            public void onNext(UserListResponse result) {
                // A null result is dropped, so the view gets no call at all in that case.
                if (result != null) {
                    mView.onGiftListLoaded(result);
                }
            }

            public void onError(String message) {
                super.onError(message);
                mView.onTipMsg(message);
            }
        }));
    }

    /**
     * The message is point-to-point to account, with msg as its attachment and with no sender
     * override or custom config. Success, failure codes and exceptions are all written to the
     * error log, and the view is not told.
     */
    public void sendCustomMessage(String account, BaseCustomMsg msg) {
        IMMessage message = createMessage(account, msg, SessionTypeEnum.P2P, (String) null, (CustomMessageConfig) null);
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            public void onSuccess(Void param) {
                Log.e("RequestCallback", "onSuccess");
            }

            public void onFailed(int code) {
                Log.e("RequestCallback", "onFailed");
            }

            public void onException(Throwable exception) {
                Log.e("RequestCallback", "onException");
            }
        });
    }

    /**
     * Reorders the arguments into the order MessageBuilder.createCustomMessage expects: account,
     * session type, sender, attachment, config.
     */
    @NonNull
    private static IMMessage createMessage(String account, MsgAttachment attachment, SessionTypeEnum sessionType, String fromAccount, CustomMessageConfig config) {
        return MessageBuilder.createCustomMessage(account, sessionType, fromAccount, attachment, config);
    }
}
