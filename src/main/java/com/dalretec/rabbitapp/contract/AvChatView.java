package com.dalretec.rabbitapp.contract;

import com.netease.nimlib.sdk.avchat.model.AVChatChannelInfo;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.pingan.baselibs.base.mvp.view.BaseView;

/**
 * Audio/video channel callbacks; users are identified by int uid. joinImRoomSuccess has the same
 * signature as in ImRoomView, so one method serves both.
 */
public interface AvChatView extends BaseView {
    void onAvChatStart();

    void onChannelJoined(int code, AVChatChannelInfo channelInfo);

    void onCallIncoming(AVChatData incomingData);

    void onNetworkStatus(int value);

    void onUserJoined(int uid);

    void onUserLeft(int uid);

    void joinImRoomSuccess();
}
