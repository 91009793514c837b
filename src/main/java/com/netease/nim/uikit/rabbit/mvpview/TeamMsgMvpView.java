package com.netease.nim.uikit.rabbit.mvpview;

import com.dalretec.modellib.data.model.ChatRequest;
import com.dalretec.modellib.data.model.msg.MessageTexts;
import com.dalretec.modellib.data.model.msg.SendMsgInfo;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pingan.baselibs.base.mvp.view.BaseView;

/**
 * The team chat hall as its presenter sees it: the hall's info, the join, and each step of a send.
 */
public interface TeamMsgMvpView extends BaseView {

    /**
     * Comes before the join starts; joinImRoomSuccess or joinImRoomTimeOut follows.
     */
    void requestRoomInfoSuccess(ChatRequest chatRequest);

    /**
     * Also called when NIM answers that the account is already in the team.
     */
    void joinImRoomSuccess();

    /** The join did not succeed; the view offers to retry with the same flag. */
    void joinImRoomTimeOut(boolean needJoinResult);

    /** The server let the message through: it goes out over NIM. */
    void sendMsgRequestSuccess(IMMessage message);

    /** The server kept the message to the sender: it is only shown locally. */
    void showAsLocalMsg(IMMessage message);

    /**
     * Follows a refusal or an error for any send but a dice roll, which uses sendDiceMsgFail.
     */
    void sendMsgRequestFail();

    /** The server refused the send and says why, with buttons to act on it. */
    void showChatHintDialog(SendMsgInfo sendMsgInfo);

    void sendMsgHint(MessageTexts messageTexts);

    void sendDiceMsgSuccess();

    void sendDiceMsgFail();

    /** NIM refused the message with this code. */
    void sendFailWithBlackList(int code, IMMessage message);
}
