/*
 * View contract with thirteen live-room callbacks: red packets shown and opened, room info with an
 * online count, link-speak start, end and request state, sent or failed text messages, room close
 * and refresh, and online and seat counts.
 */
package com.dalretec.rabbitapp.contract;

import com.netease.nim.uikit.rabbit.custommsg.msg.LiveTextMsg;
import com.pingan.baselibs.base.mvp.view.BaseView;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.live.LiveRoomResult;
import com.dalretec.modellib.data.model.msg.MsgContainer;
import com.dalretec.modellib.net.ApiError;

public interface LiveActionListener extends BaseView {
    void showRedpacket(UserUpdateResp.Redpacket redpacket, String actionUrl);

    void showRoomInfo(LiveRoomResult.LiveRoomInfo roomInfo, int onlineNumber);

    void onLinkSpeakStart();

    void onLinkSpeakEnd();

    void onTextMsgReceived(MsgContainer msgContainer, LiveTextMsg textMsg);

    /**
     * Receives the failed LiveTextMsg with its ApiError, so the implementer can match the error to
     * the message.
     */
    void onTextMsgFailed(ApiError error, LiveTextMsg msg);

    void onRedpacketOpened(UserUpdateResp.Redpacket redpacket);

    void onRoomClosed();

    void onRoomRefresh();

    void updateLinkSpeak(boolean requesting, String actionUrl);

    void setOnlineCount(int value);

    void setSeatCount(int value);

    /**
     * Same signature as LiveRoomCallback.setLinkSpeakSuccess, so one class can implement both.
     */
    void setLinkSpeakSuccess(String toUserId);
}
