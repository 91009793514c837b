/*
 * Runs live-room actions as single API calls and reports each result to a LiveRoomCallback. The
 * actions cover sending text, warning, kicking or freezing users, shutting down or forbidding a
 * room, opening red packets, following and reporting. sendTextMsg subscribes an ApiObserver; every
 * other method subscribes an HttpCallback that overrides onError(String) and, in most cases,
 * onSuccess. Results come back through dedicated view methods or as plain tips.
 */
package com.dalretec.rabbitapp.presenter;

import com.netease.nim.uikit.rabbit.custommsg.msg.LiveTextMsg;
import com.pingan.baselibs.base.mvp.presenter.RxPresenter;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.RedPacketOpenResult;
import com.dalretec.modellib.data.model.msg.MsgContainer;
import com.dalretec.modellib.net.ApiError;
import com.dalretec.modellib.net.ApiErrorHelper;
import com.dalretec.modellib.net.response.ApiObserver;
import com.dalretec.modellib.net.response.BaseResponse;
import com.dalretec.modellib.net.response.HttpCallback;
import com.dalretec.modellib.user.ApiCalls;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.contract.LiveRoomCallback;

public class RoomOperatePresenter extends RxPresenter<LiveRoomCallback> {

    public void sendTextMsg(String roomId, final LiveTextMsg textMsg, boolean needFeed, String feedUid) {
        // textMsg is captured so that both the success path and the ApiError path hand the same
        // message object back to the view.
        ApiCalls.sendLiveMessage(roomId, textMsg.msg, needFeed, feedUid)
                .toFlowable().subscribe(new ApiObserver<MsgContainer>() {
            @Override
            public void onError(String reason) {
                mView.onTipMsg(reason);
            }

            // For a Throwable, an ApiError goes to onSendMsgError together with the original
            // message. Any other error is turned into text by ApiErrorHelper and shown as a tip.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (e instanceof ApiError) {
                    ApiError error = (ApiError) e;
                    mView.onSendMsgError(error, textMsg);
                } else {
                    mView.onTipMsg(ApiErrorHelper.getErrorMessage(e));
                }
            }

            @Override
            public void onNext(MsgContainer msgContainer) {
                super.onNext(msgContainer);
                // A null container is ignored, so the view gets no success callback in that case.
                if (msgContainer != null) {
                    mView.onSendMsgSuccess(msgContainer, textMsg);
                }
            }
        });
    }

    public void warnUser(String streamsId, String roomId, String userId, String message) {
        ApiCalls.warnUser(streamsId, roomId, userId, message)
                .subscribe(new HttpCallback<BaseResponse>() {
                    // Success and failure both go through onWarnUserResult, with a null
                    // message only on success.
                    @Override
                    public void onError(String errMsg) {
                        mView.onWarnUserResult(false, errMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        super.onSuccess(response);
                        mView.onWarnUserResult(true, null);
                    }
                });
    }

    public void stopLiveRoom(String roomId) {
        // Calls UserRepository.addFollow with roomId and reports success as onLiveRoomStopped.
        // Failures are dropped by the empty onError.
        UserRepository.addFollow(roomId)
                .subscribe(new HttpCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        super.onSuccess(response);
                        mView.onLiveRoomStopped();
                    }

                    @Override
                    public void onError(String errMsg) {

                    }
                });
    }


    public void openRedpacket(final UserUpdateResp.Redpacket redpacket) {
        // Only redpacketId is sent. The amount returned by the server is written back into the
        // same Redpacket object, so the caller's instance has changed by the time
        // onOpenRedpacketSuccess receives it.
        UserRepository.grabRedPacket(redpacket.redpacketId)
                .subscribe(new HttpCallback<RedPacketOpenResult>() {
                    @Override
                    public void onError(String errMsg) {
                        mView.onOpenRedpacketFailed(redpacket, errMsg);
                    }

                    @Override
                    public void onSuccess(RedPacketOpenResult redPacketOpenResult) {
                        // A null result is not treated as success: the view gets a fixed tip, and
                        // the packet's money stays unchanged.
                        if (redPacketOpenResult == null) {
                            mView.onTipMsg("打开红包出错");
                            return;
                        }
                        redpacket.money = redPacketOpenResult.money;
                        mView.onOpenRedpacketSuccess(redpacket);
                    }
                });
    }

    public void shutDownRoom(String roomId, String streamsId) {
        // Failure shows the server's error text as a tip, and success shows a fixed tip text.
        ApiCalls.shutDownRoom(roomId, streamsId)
                .subscribe(new HttpCallback<BaseResponse>() {
                    @Override
                    public void onError(String errMsg) {
                        mView.onTipMsg(errMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        super.onSuccess(response);
                        mView.onTipMsg("关闭操作成功");
                    }
                });
    }

    public void freezeUser(String userId, String roomId) {
        // The second argument is fixed at 2 for every freeze request.
        ApiCalls.freezeUser(userId, 2, roomId)
                .subscribe(new HttpCallback<BaseResponse>() {
                    @Override
                    public void onError(String errMsg) {
                        mView.onTipMsg(errMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        super.onSuccess(response);
                        mView.onUserFrozen();
                    }
                });
    }

    public void forbidBroadcast(String roomId, String streamsId) {
        // Same reporting pattern as shutDownRoom: the error text on failure, a fixed tip on
        // success.
        ApiCalls.disableRoomUser(roomId, streamsId)
                .subscribe(new HttpCallback<BaseResponse>() {
                    @Override
                    public void onError(String errMsg) {
                        mView.onTipMsg(errMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        super.onSuccess(response);
                        mView.onTipMsg("禁播成功");
                    }
                });
    }

    public void kickUser(String roomId, String toUid, String msg, final boolean showOkMsg) {
        ApiCalls.kickUser(roomId, toUid, msg)
                .subscribe(new HttpCallback<BaseResponse>() {
                    @Override
                    public void onError(String errMsg) {
                        mView.onTipMsg(errMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        super.onSuccess(response);
                        // The failure tip is always shown, but the success tip only when showOkMsg
                        // is true, so callers can kick without a confirmation.
                        if (showOkMsg) {
                            mView.onTipMsg(R.string.str_live_kickout_ok);
                        }
                    }
                });
    }

    public void addSecurityStaff(String userId) {
        ApiCalls.addSecurityStaff(userId)
                .subscribe(new HttpCallback<BaseResponse>() {
                    @Override
                    public void onError(String errMsg) {
                        mView.onTipMsg(errMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        super.onSuccess(response);
                        mView.onTipMsg("设置成功");
                    }
                });
    }

    public void followRoom(String roomId) {
        // Sends unblockUser with roomId and reports through onFollowResult. Success passes true
        // with a null message, and failure passes false with the error text.
        ApiCalls.unblockUser(roomId)
                .subscribe(new HttpCallback<BaseResponse>() {
                    @Override
                    public void onError(String errMsg) {
                        mView.onFollowResult(false, errMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        mView.onFollowResult(true, null);
                    }
                });
    }

    public void unfollowRoom(String roomId) {
        // Mirrors followRoom: the blockUser result is reported through onUnfollowResult with the
        // same true/null and false/error pairing.
        ApiCalls.blockUser(roomId)
                .subscribe(new HttpCallback<BaseResponse>() {
                    @Override
                    public void onError(String errMsg) {
                        mView.onUnfollowResult(false, errMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        mView.onUnfollowResult(true, null);
                    }
                });
    }

    public void reportRoom(String roomId, int page) {
        // The server's error text is discarded, and both outcomes map to fixed string resources.
        ApiCalls.reportUser(roomId, page)
                .subscribe(new HttpCallback<BaseResponse>() {
                    @Override
                    public void onError(String errMsg) {
                        mView.onTipMsg(R.string.tip_off_failed);
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        mView.onTipMsg(R.string.tip_off_success);
                    }
                });
    }

    public void setRoomType(String roomId, String title, String announcement, int tagId) {
        // The fourth argument to openVoiceRoom is fixed at 0, while title, announcement and tagId
        // pass through as given.
        ApiCalls.openVoiceRoom(roomId, title, announcement, 0, tagId)
                .subscribe(new HttpCallback<BaseResponse>() {
                    @Override
                    public void onError(String errMsg) {
                        mView.onTipMsg(errMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        super.onSuccess(response);
                        mView.onRoomTypeSet();
                    }
                });
    }

    public void loadRoomMsg(String userId, String roomId, String msgTag) {
        // The MsgContainer returned here is handed to onRoomMsgLoaded after the base success
        // handling.
        ApiCalls.openVideoRoom(userId, roomId, msgTag)
                .subscribe(new HttpCallback<MsgContainer>() {
                    @Override
                    public void onError(String errMsg) {
                        mView.onTipMsg(errMsg);
                    }

                    @Override
                    public void onSuccess(MsgContainer msgContainer) {
                        super.onSuccess(msgContainer);
                        mView.onRoomMsgLoaded(msgContainer);
                    }
                });
    }

    public void applyLinkSpeak(String roomId, String target, final String name, int operate) {
        // operate is sent as is. name is not sent and only tells the view whose link-speak was
        // set.
        ApiCalls.setVoiceBan(roomId, target, operate)
                .subscribe(new HttpCallback<BaseResponse>() {
                    @Override
                    public void onError(String errMsg) {
                        mView.onTipMsg(errMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        super.onSuccess(response);
                        mView.setLinkSpeakSuccess(name);
                    }
                });
    }

    public void sendCustomMsg(String roomId, String userId, String tagId, String toId, String msg, int type) {
        // Only failures are reported. Success gets no view call in this class.
        ApiCalls.addVoice(roomId, userId, tagId, toId, msg, type)
                .subscribe(new HttpCallback<BaseResponse>() {
                    @Override
                    public void onError(String errMsg) {
                        mView.onTipMsg(errMsg);
                    }
                });
    }

    public void sendRoomCommand(String roomId, int cmd, String uid, int type) {
        // Same as sendCustomMsg: the command is fired, and a tip is shown only on error.
        ApiCalls.cancelVideo(roomId, cmd, uid, type)
                .subscribe(new HttpCallback<BaseResponse>() {
                    @Override
                    public void onError(String errMsg) {
                        mView.onTipMsg(errMsg);
                    }
                });
    }
}
