package com.netease.nim.uikit.rabbit.presenter;

import android.text.TextUtils;

import com.dalretec.modellib.data.model.ChatRequest;
import com.dalretec.modellib.data.model.msg.MsgContainer;
import com.dalretec.modellib.data.model.msg.MsgDatas;
import com.dalretec.modellib.net.response.HttpCallback;
import com.dalretec.modellib.user.ApiCalls;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.nim.uikit.rabbit.mvpview.TeamMsgMvpView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.pingan.baselibs.base.mvp.presenter.RxPresenter;

/**
 * The team chat hall's work: the hall's info from the server, joining its team, and sending: a
 * message first passes the server (which may rewrite or refuse it), then goes out over NIM.
 */
public class TeamMsgPresenter extends RxPresenter<TeamMsgMvpView> {

    /** The kinds of send the server knows: a plain text, a barrage, a text placed on top, a dice roll. */
    public static final int TYPE_TEXT = 0, TYPE_BARRAGE = 1, TYPE_PLACEMENT = 2, TYPE_DICE = 3;

    /** NIM's answer when the account already is a member of the team. */
    private static final int CODE_ALREADY_IN_TEAM = 809;

    public TeamMsgPresenter(TeamMsgMvpView view) {
        super(view);
    }

    /** Loads the hall's info, then joins its team. */
    public void requestRoomInfo(final String roomId, final boolean needJoinResult) {
        ApiCalls.fetchSignedRoom(roomId).subscribe(new HttpCallback<ChatRequest>() {
            @Override
            public void onSuccess(ChatRequest chatRequest) {
                if (mView == null) {
                    return;
                }
                mView.requestRoomInfoSuccess(chatRequest);
                joinRoom(roomId, needJoinResult);
            }

            @Override
            public void onError(String errMsg) {
                if (mView != null) {
                    mView.onTipMsg(errMsg);
                }
            }
        });
    }

    public void joinRoom(String roomId, final boolean needJoinResult) {
        // needJoinResult is not used here; it is only handed back to joinImRoomTimeOut so a retry
        // can pass it again.
        NIMClient.getService(TeamService.class).applyJoinTeam(roomId, null).setCallback(new RequestCallback<Team>() {
            @Override
            public void onSuccess(Team team) {
                if (mView != null) {
                    mView.joinImRoomSuccess();
                }
            }

            @Override
            public void onFailed(int code) {
                if (mView == null) {
                    return;
                }
                // Counting this as success keeps a return to the hall from showing a timeout.
                if (code == CODE_ALREADY_IN_TEAM) {
                    mView.joinImRoomSuccess();
                } else {
                    mView.joinImRoomTimeOut(needJoinResult);
                }
            }

            @Override
            public void onException(Throwable exception) {
                if (mView != null) {
                    mView.joinImRoomTimeOut(needJoinResult);
                }
            }
        });
    }

    /**
     * Asks the server to let the message through. A dice roll (no message) gets its point from
     * the server and goes out as a dice text.
     */
    public void sendMsgRequest(final String roomId, final int type, String toUids, final IMMessage message) {
        // A dice roll has no message, so the dice ext type is sent as the body.
        String body = message == null ? CommonTextMsg.ExtType.LIVE_DICE : message.getContent();
        // Whole seconds, for example 12345678 ms gives "12345".
        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        ApiCalls.sendMessage(roomId, type, toUids, body, timeStamp).subscribe(new HttpCallback<MsgContainer>() {
            @Override
            public void onSuccess(MsgContainer container) {
                if (mView == null) {
                    return;
                }
                // A sendMsgInfo with status 0 means refused: the hint dialog shows, then the send
                // fails. A missing sendMsgInfo counts as passed.
                if (container.sendMsgInfo != null && container.sendMsgInfo.getStatus() == 0) {
                    mView.showChatHintDialog(container.sendMsgInfo);
                    if (type == TYPE_DICE) {
                        mView.sendDiceMsgFail();
                    } else {
                        mView.sendMsgRequestFail();
                    }
                } else if (type == TYPE_DICE) {
                    // For a dice roll the server's content carries the point as text.
                    mView.sendMsgRequestSuccess(diceMessage(roomId, container.content));
                    mView.sendDiceMsgSuccess();
                } else {
                    mView.sendMsgRequestSuccess(textMessage(message, type, container.content));
                }
            }

            @Override
            public void onError(String errMsg) {
                if (mView == null) {
                    return;
                }
                mView.onTipMsg(errMsg);
                if (type == TYPE_DICE) {
                    mView.sendDiceMsgFail();
                } else {
                    mView.sendMsgRequestFail();
                }
            }
        });
    }

    /**
     * The text as the server passed it, in the bubble of its kind ("1" plain, "2" barrage, "3" on
     * top); the shown text keeps its tags (links to cards).
     */
    private static IMMessage textMessage(IMMessage message, int type, String content) {
        // Only CommonTextMsg attachments are rewritten; any other message goes out unchanged.
        if (message.getAttachment() instanceof CommonTextMsg) {
            CommonTextMsg textMsg = (CommonTextMsg) message.getAttachment();
            // Empty content from the server keeps the text as the user typed it.
            if (!TextUtils.isEmpty(content)) {
                message.setContent(content);
            }
            // datas is replaced, not merged, so any fields it had before are dropped.
            textMsg.datas = new MsgDatas();
            // For example TYPE_TEXT 0 becomes "1" and TYPE_PLACEMENT 2 becomes "3".
            textMsg.datas.msgType = String.valueOf(type + 1);
        }
        return message;
    }

    private static IMMessage diceMessage(String roomId, String point) {
        CommonTextMsg dice = new CommonTextMsg();
        dice.text_ext = CommonTextMsg.ExtType.LIVE_DICE;
        dice.datas = new MsgDatas();
        // point must parse as an int, for example "4", or parseInt throws; the same text is also
        // the message body and content.
        dice.datas.dicePoint = Integer.parseInt(point);
        dice.msg = point;
        return MessageBuilder.createCustomMessage(roomId, SessionTypeEnum.Team, point, dice);
    }

    /** Sends the message over NIM; a refusal is handed back with NIM's code. */
    public void sendMsgByNim(final IMMessage message) {
        // Success and exceptions are silent; only onFailed reaches the view.
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
            }

            @Override
            public void onFailed(int code) {
                if (mView != null) {
                    mView.sendFailWithBlackList(code, message);
                }
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }
}
