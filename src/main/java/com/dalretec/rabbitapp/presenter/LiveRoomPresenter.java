/*
 * Runs the live-room network actions for a LiveActionListener view: each public method calls one
 * API endpoint and routes the outcome back through mView. Most methods convert the call to a
 * Flowable, subscribe a ListObserver and register it with addSubscribe. submitSilently,
 * updateLiveStatus, fetchConfig, verifyAccess and syncSetting subscribe directly without
 * addSubscribe. Failures mostly reach mView.onTipMsg as error text, while successes call a
 * dedicated view callback or show a fixed tip. The class declares no fields of its own.
 */
package com.dalretec.rabbitapp.presenter;

import com.netease.nim.uikit.rabbit.custommsg.msg.LiveTextMsg;
import com.pingan.baselibs.base.mvp.presenter.BasePresenter;
import com.dalretec.modellib.user.ApiCalls;
import com.dalretec.modellib.user.CallApi;
import com.dalretec.modellib.user.FeedbackApi;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.RedPacketOpenResult;
import com.dalretec.modellib.data.model.live.LiveRoomResult;
import com.dalretec.modellib.data.model.live.LiveDetail;
import com.dalretec.modellib.data.model.msg.MsgContainer;
import com.dalretec.modellib.net.ApiError;
import com.dalretec.modellib.net.ApiErrorHelper;
import com.dalretec.modellib.net.response.BaseResponse;
import com.dalretec.modellib.net.response.HttpCallback;
import com.dalretec.modellib.net.response.ListObserver;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.contract.LiveActionListener;

public class LiveRoomPresenter extends BasePresenter<LiveActionListener> {

    /**
     * The view is handed to BasePresenter, and every callback below reaches it through mView.
     */
    public LiveRoomPresenter(LiveActionListener mView) {
        super(mView);
    }

    /**
     * 进入房间
     */
    public void enterLiveRoom(final String userId, String roomId, final int entryType) {
        // The room kind is fixed to "host_video", the same literal submitLiveSettings sends;
        // entryType is not sent but is handed back to the view on success.
        addSubscribe(ApiCalls.enterLiveRoom(userId, roomId, "host_video")
                .toFlowable()
                .subscribeWith(new ListObserver<LiveRoomResult>() {
                    @Override
                    public void onNext(LiveRoomResult result) {
                        handleRoomResult(result);
                    }

                    @Override
                    public void onError(String error) {
                        mView.onTipMsg(error);
                    }

                    public void handleRoomResult(LiveRoomResult result) {
                        // A null result, or one without roomInfo, is dropped silently: neither
                        // onEnterRoomSuccess nor a tip is shown.
                        if (null != result && result.roomInfo != null) {
                            LiveRoomResult.LiveRoomInfo roomInfo = result.roomInfo;
                            mView.onEnterRoomSuccess(roomInfo, entryType);
                        }
                    }
                }));
    }

    /**
     * Success only signals onLinkRequestConfirmed; the response body is not read.
     */
    public void confirmLinkRequest(final int msgType, final String userId) {
        addSubscribe(ApiCalls.upJoinRoom(msgType, userId)
                .toFlowable()
                .subscribeWith(new ListObserver<BaseResponse>() {

                    @Override
                    public void onNext(BaseResponse response) {
                        mView.onLinkRequestConfirmed();
                    }

                    @Override
                    public void onError(String message) {
                        mView.onTipMsg(message);
                    }
                }));
    }

    /**
     * The call is not passed to addSubscribe, no result is forwarded, and errors are swallowed by
     * the empty onError.
     */
    public void submitSilently(String user, final String userId) {
        ApiCalls.endBroadcast(user, userId)
                .toFlowable()
                .subscribeWith(new ListObserver<LiveDetail>() {
                    @Override
                    public void onError(String message) {

                    }
                });
    }

    /**
     * Forwards all five arguments to openVoiceRoom and signals onLiveActionReported on success,
     * ignoring the response body.
     */
    public void reportLiveAction(String user, final String userId, final String medal, String nick, final int type) {
        addSubscribe(ApiCalls.openVoiceRoom(user, userId, medal, nick, type)
                .toFlowable()
                .subscribeWith(new ListObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        mView.onLiveActionReported();
                    }

                    @Override
                    public void onError(String message) {
                        mView.onTipMsg(message);
                    }
                }));
    }

    /**
     * Only userId, userId1 and roomType go to setVoiceBan; uId is held for the success callback,
     * so setLinkSpeakSuccess receives uId rather than anything from the response.
     */
    public void requestLinkSpeak(String userId, final String userId1, final String uId, final int roomType) {
        addSubscribe(ApiCalls.setVoiceBan(userId, userId1, roomType)
                .toFlowable()
                .subscribeWith(new ListObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        mView.setLinkSpeakSuccess(uId);
                    }

                    @Override
                    public void onError(String message) {
                        mView.onTipMsg(message);
                    }
                }));
    }

    /**
     * Sends the fixed "host_video" value first, then the remaining arguments except needResult, in
     * declared order, to addVoice.
     */
    public void submitLiveSettings(final String from, final String addId, final String userId, final String blockAddId, final int blockTime, final int blockType, final int banTime, final int banType, final boolean needResult) {
        addSubscribe(ApiCalls.addVoice("host_video", from, addId, userId, blockAddId, blockTime, blockType, banTime, banType)
                .toFlowable()
                .subscribeWith(new ListObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        // needResult gates only the success callback, and errors reach onTipMsg
                        // either way. For example, needResult false with a successful call leaves
                        // the view untouched.
                        if (needResult) {
                            mView.onLiveSettingsSubmitted();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        mView.onTipMsg(message);
                    }
                }));
    }

    /**
     * Only failures are reported; a successful cancelVideo call produces no view callback.
     */
    public void submitLiveRecord(String type, final int userId, final String content, int topic) {
        addSubscribe(ApiCalls.cancelVideo(type, userId, content, topic)
                .toFlowable()
                .subscribeWith(new ListObserver<BaseResponse>() {
                    @Override
                    public void onError(String message) {
                        mView.onTipMsg(message);
                    }
                }));
    }

    /**
     * textMsg must be non-null because its msg field is read before the request is built. The same
     * object is passed back with both the success and the ApiError outcome, so the view can match
     * each reply to its message.
     */
    public void sendLiveText(String userId, final LiveTextMsg textMsg, final boolean isLive, String roomId) {
        addSubscribe(ApiCalls.sendLiveMessage(userId, textMsg.msg, isLive, roomId)
                .toFlowable()
                .subscribeWith(new ListObserver<MsgContainer>() {
                    @Override
                    public void onNext(MsgContainer msgContainer) {
                        // A null container is dropped without any callback.
                        if (null != msgContainer) {
                            mView.onSendTextSuccess(msgContainer, textMsg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handling runs first. Then an ApiError goes to onSendTextError
                        // with the original message, and any other throwable becomes a tip built
                        // by ApiErrorHelper.
                        super.onError(e);
                        if (e instanceof ApiError) {
                            mView.onSendTextError((ApiError) e, textMsg);
                        } else {
                            mView.onTipMsg(ApiErrorHelper.getErrorMessage(e));
                        }

                    }

                    @Override
                    public void onError(String message) {
                        mView.onTipMsg(message);
                    }
                }));
    }

    /**
     * Grabs the packet by redpacketId; on failure the original packet and the error text go to
     * onOpenRedPacketFailed instead of a tip.
     */
    public void openRedPacket(final UserUpdateResp.Redpacket redPacket) {
        addSubscribe(UserRepository.grabRedPacket(redPacket.redpacketId)
                .toFlowable()
                .subscribeWith(new ListObserver<RedPacketOpenResult>() {
                    @Override
                    public void onNext(RedPacketOpenResult packetOpenResult) {
                        handleOpenResult(packetOpenResult);
                    }

                    @Override
                    public void onError(String message) {
                        mView.onOpenRedPacketFailed(redPacket, message);
                    }

                    public void handleOpenResult(RedPacketOpenResult result) {
                        // A null result shows a fixed tip and leaves the packet unchanged.
                        if (null == result) {
                            mView.onTipMsg("打开红包出错");
                            return;
                        }
                        // The caller's packet object is updated in place with the result's money
                        // and then handed to onRedPacketOpened, so any other holder of that
                        // reference sees the new amount too.
                        redPacket.money = result.money;
                        mView.onRedPacketOpened(redPacket);
                    }
                }));
    }

    /**
     * Argument order differs from saveVoice: content is passed there before userId. The
     * HttpCallback is subscribed directly, not through addSubscribe, and both callbacks check
     * mView for null before use; uid goes back to the view on success.
     */
    public void updateLiveStatus(String type, String from, String addId, String userId, final int uid, String content, int topic) {
        ApiCalls.saveVoice(type, from, addId, content, userId, uid, topic)
                .subscribe(new HttpCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        super.onSuccess(response);
                        if (null != mView) {
                            mView.onLiveStatusUpdated(uid);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        if (null != mView) {
                            mView.onTipMsg(error);
                        }
                    }
                });
    }

    /**
     * Success shows a fixed tip text rather than a dedicated callback; the response body is not
     * read.
     */
    public void closeRoom(String roomId, String newMode) {
        addSubscribe(ApiCalls.shutDownRoom(roomId, newMode)
                .toFlowable()
                .subscribeWith(new ListObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        mView.onTipMsg("关闭操作成功");
                    }

                    @Override
                    public void onError(String message) {
                        mView.onTipMsg(message);
                    }
                }));
    }

    /**
     * Calls freezeUser with from, a fixed 2 and newMode, then signals onRoomModeChanged once the
     * call succeeds.
     */
    public void changeRoomMode(String from, String newMode) {
        addSubscribe(ApiCalls.freezeUser(from, 2, newMode)
                .toFlowable()
                .subscribeWith(new ListObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        mView.onRoomModeChanged();
                    }

                    @Override
                    public void onError(String message) {
                        mView.onTipMsg(message);
                    }
                }));
    }

    /**
     * 禁播
     */
    public void muteUser(String liveId, String newFollow) {
        // Success shows a fixed tip; failures show the error text.
        addSubscribe(ApiCalls.disableRoomUser(liveId, newFollow)
                .toFlowable()
                .subscribeWith(new ListObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        mView.onTipMsg("禁播成功");
                    }

                    @Override
                    public void onError(String message) {
                        mView.onTipMsg(message);
                    }
                }));
    }

    /**
     * The str_live_kickout_ok tip appears only when isTopicActive is true; otherwise success is
     * silent, while failures always show the error text.
     */
    public void kickOutUser(String addId, String fromAddr, String content, final boolean isTopicActive) {
        addSubscribe(ApiCalls.kickUser(addId, fromAddr, content)
                .toFlowable()
                .subscribeWith(new ListObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (isTopicActive) {
                            mView.onTipMsg(R.string.str_live_kickout_ok);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        mView.onTipMsg(message);
                    }
                }));
    }

    /**
     * Calls addSecurityStaff for addId and shows a fixed tip on success.
     */
    public void applySetting(String addId) {
        addSubscribe(ApiCalls.addSecurityStaff(addId)
                .toFlowable()
                .subscribeWith(new ListObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        mView.onTipMsg("设置成功");
                    }

                    @Override
                    public void onError(String message) {
                        mView.onTipMsg(message);
                    }
                }));
    }

    /**
     * voiceMode is not sent to setVoiceMode; it is only handed to onVoiceModeChanged after
     * success, so the view applies the mode the caller asked for.
     */
    public void changeVoiceMode(String addId, String id, int newFollow, int banned, final int voiceMode) {
        addSubscribe(ApiCalls.setVoiceMode(addId, id, newFollow, banned)
                .toFlowable()
                .subscribeWith(new ListObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        mView.onVoiceModeChanged(voiceMode);
                    }

                    @Override
                    public void onError(String message) {
                        mView.onTipMsg(message);
                    }
                }));
    }

    /**
     * 拉黑
     */
    public void addToBlacklist(String userId) {
        // Success shows a fixed tip; the response body is not read.
        addSubscribe(ApiCalls.blockUser(userId)
                .toFlowable()
                .subscribeWith(new ListObserver<BaseResponse>() {

                    @Override
                    public void onNext(BaseResponse response) {
                        mView.onTipMsg("加入黑名单成功");
                    }

                    @Override
                    public void onError(String message) {
                        mView.onTipMsg(message);
                    }
                }));
    }

    /**
     * Same pattern as addToBlacklist, using unblockUser and a different fixed tip.
     */
    public void removeFromBlacklist(String entranceId) {
        addSubscribe(ApiCalls.unblockUser(entranceId)
                .toFlowable()
                .subscribeWith(new ListObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        mView.onTipMsg("移除黑名单成功");
                    }

                    @Override
                    public void onError(String message) {
                        mView.onTipMsg(message);
                    }
                }));

    }

    /**
     * Both outcomes map to string resources, so the error text passed to onError is discarded.
     */
    public void reportUser(String socialId, final int accusId) {
        addSubscribe(ApiCalls.reportUser(socialId, accusId)
                .toFlowable()
                .subscribeWith(new ListObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        mView.onTipMsg(R.string.tip_off_success);
                    }

                    @Override
                    public void onError(String message) {
                        mView.onTipMsg(R.string.tip_off_failed);
                    }
                }));
    }

    /**
     * Calls updateOptions with null, 1 and null and ignores every outcome; the call is not
     * registered with addSubscribe.
     */
    public void fetchConfig() {
        FeedbackApi.updateOptions(null, 1, null)
                .subscribe(new HttpCallback<BaseResponse>() {
                    @Override
                    public void onError(String error) {

                    }
                });
    }

    /**
     * Reports through onAccessVerified on both paths: true with a null message on success, false
     * with the error text on failure.
     */
    public void verifyAccess(String socialId, String addrs1, String author, String msg) {
        ApiCalls.warnUser(socialId, addrs1, author, msg)
                .subscribe(new HttpCallback<BaseResponse>() {
                    @Override
                    public void onError(String error) {
                        mView.onAccessVerified(false, error);
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        super.onSuccess(response);
                        mView.onAccessVerified(true, null);
                    }
                });
    }

    /**
     * Sends reportCdr and ignores the outcome: success only runs the base handling, and onError is
     * empty.
     */
    public void syncSetting(String addId, String vNext, String usId, boolean openFlag) {
        CallApi.reportCdr(addId, vNext, usId, openFlag)
                .subscribe(new HttpCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        super.onSuccess(response);
                    }

                    @Override
                    public void onError(String error) {
                    }
                });
    }

}
