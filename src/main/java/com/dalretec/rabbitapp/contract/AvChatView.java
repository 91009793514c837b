package com.dalretec.rabbitapp.contract;

import com.netease.nimlib.sdk.avchat.model.AVChatChannelInfo;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.pingan.baselibs.base.mvp.view.BaseView;

/**
 * Audio/video room and IM team callbacks of BasePresenter. joinImRoomSuccess has the same
 * signature as in ImRoomView, so one method serves both.
 */
public interface AvChatView extends BaseView {
    void onLeaveRoomSuccess();

    void onCreateRoomSuccess(int code, AVChatChannelInfo channelInfo);

    void onJoinRoomSuccess(AVChatData data);

    void onCreateRoomFailed(int code);

    void onJoinRoomFailed(int code);

    void onJoinImRoomFailed(int code);

    void joinImRoomSuccess();
}
