/*
 * The three boolean callbacks pair a success flag with an error message string, and the red-packet
 * and send failures carry the item involved with the error.
 */
package com.dalretec.rabbitapp.contract;

import com.netease.nim.uikit.rabbit.custommsg.msg.LiveTextMsg;
import com.pingan.baselibs.base.mvp.view.BaseView;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.msg.MsgContainer;
import com.dalretec.modellib.net.ApiError;

/**
 * The room overlay's callbacks from RoomOperatePresenter: sent messages, red packets, room
 * managers, follows and the room's settings.
 */
public interface LiveRoomCallback extends BaseView {
    void onOpenRedpacketFailed(UserUpdateResp.Redpacket redpacket, String errMsg);

    void onUserFrozen();

    void onRoomTypeSet();

    /**
     * onSendMsgSuccess and onSendMsgError take the same argument types as LiveActionListener's
     * onTextMsgReceived and onTextMsgFailed.
     */
    void onSendMsgSuccess(MsgContainer msgContainer, LiveTextMsg textMsg);

    void onSendMsgError(ApiError error, LiveTextMsg msg);

    void onOpenRedpacketSuccess(UserUpdateResp.Redpacket redpacket);

    void onRoomMsgLoaded(MsgContainer msgContainer);

    void onLiveRoomStopped();

    void onWarnUserResult(boolean success, String errMsg);

    void onFollowResult(boolean success, String errMsg);

    void onUnfollowResult(boolean success, String errMsg);

    /**
     * Same signature as LiveActionListener.setLinkSpeakSuccess, so one class may implement both.
     */
    void setLinkSpeakSuccess(String toUserId);
}
