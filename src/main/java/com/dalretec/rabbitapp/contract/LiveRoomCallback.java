package com.dalretec.rabbitapp.contract;

import com.netease.nim.uikit.rabbit.custommsg.msg.LiveTextMsg;
import com.pingan.baselibs.base.mvp.view.BaseView;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.msg.MsgContainer;
import com.dalretec.modellib.net.ApiError;

/**
 * Room callbacks like LiveActionListener, plus a sent-message confirmation and mic and camera
 * state updates; every state update carries an actionUrl.
 */
public interface LiveRoomCallback extends BaseView {
    void showRedpacket(UserUpdateResp.Redpacket redpacket, String actionUrl);

    void onLinkSpeakReady();

    void onLinkSpeakEnd();

    void onTextMsgReceived(MsgContainer msgContainer, LiveTextMsg textMsg);

    void onTextMsgFailed(ApiError error, LiveTextMsg msg);

    void onRedpacketOpened(UserUpdateResp.Redpacket redpacket);

    void onMsgSent(MsgContainer msgContainer);

    void onRoomClosed();

    void updateLinkSpeak(boolean requesting, String actionUrl);

    void updateMicState(boolean muted, String actionUrl);

    void updateCameraState(boolean switchOn, String actionUrl);

    void setLinkSpeakSuccess(String toUserId);
}
