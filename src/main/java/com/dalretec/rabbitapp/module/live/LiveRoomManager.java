package com.dalretec.rabbitapp.module.live;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.rabbit.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveLinkMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatChannelInfo;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.dalretec.modellib.net.response.HttpCallback;
import com.dalretec.modellib.user.ApiCalls;
import com.dalretec.modellib.data.model.live.LiveInitResult;
import com.dalretec.rabbitapp.IntentLauncher;
import com.pingan.baselibs.utils.ToastUtil;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.user.UserRepository;

import java.util.HashMap;
import java.util.Map;

/**
 * The AV side of a room: joining its AV channel as the anchor, as a linked speaker or as a
 * listener, taking and leaving a seat, and leaving the channel. A room's AV channel is named by
 * its team id. The type ("voice" or "video") decides whether video is torn down on leaving. A
 * listener asks the anchor for a seat over IM; the anchor's room answers yes or no.
 */
public class LiveRoomManager {

    public interface JoinCallback {
        void onJoinSuccess(AVChatData data);

        void onJoinFailed(int code);
    }

    public interface LeaveCallback {
        void onLeft();
    }

    public interface ApplyCallback {
        void onAccepted();

        void onRefused();

        void onCanceled();
    }

    /**
     * One manager for the whole app: the pending seat request and the per-room observers below are
     * shared by every room screen.
     */
    private static final LiveRoomManager INSTANCE = new LiveRoomManager();

    public static LiveRoomManager getInstance() {
        return INSTANCE;
    }

    private LiveRoomManager() {
    }

    /**
     * The anchor opens the room's channel and joins it, pushing to pushUrl.
     */
    public void joinAsAnchor(final String teamId, final String pushUrl, final JoinCallback callback) {
        // The room's AV channel is named by the team id, so the anchor and the speakers meet in
        // the same channel.
        AVChatManager.getInstance().createRoom(teamId, null, new AVChatCallback<AVChatChannelInfo>() {
            @Override
            public void onSuccess(AVChatChannelInfo info) {
                joinAsSpeaker(teamId, pushUrl, callback);
            }

            @Override
            public void onFailed(int code) {
                // The channel is still open from an earlier session of this anchor.
                joinAsSpeaker(teamId, pushUrl, callback);
            }

            @Override
            public void onException(Throwable exception) {
                // -1 marks an exception rather than a code from the AV SDK; joinRoom reports
                // exceptions the same way.
                callback.onJoinFailed(-1);
            }
        });
    }

    /**
     * A listener whose seat was granted joins the channel and speaks.
     */
    public void joinAsAudience(String teamId, String pushUrl, JoinCallback callback) {
        joinAsSpeaker(teamId, pushUrl, callback);
    }

    private void joinAsSpeaker(String teamId, String pushUrl, JoinCallback callback) {
        // The role and the push URL are set before the join, so the speaker publishes from the
        // start. With the audience role off, this user sends audio and does not only receive it.
        AVChatManager.getInstance().enableRtc();
        AVChatManager.getInstance().enableAudienceRole(false);
        AVChatManager.getInstance().setParameter(AVChatParameters.KEY_SESSION_LIVE_URL, pushUrl);
        // Speakers, the anchor included, join audio-only; video is turned on only through joinRoom
        // with video true.
        joinRoom(teamId, false, callback);
    }

    /**
     * Joins the room's channel, with video or audio only.
     */
    public void joinRoom(String teamId, boolean video, final JoinCallback callback) {
        // RTC is enabled on every join, even when joinAsSpeaker already did it, so joinRoom also
        // works when called on its own.
        AVChatManager.getInstance().enableRtc();
        if (video) {
            AVChatManager.getInstance().enableVideo();
        }
        AVChatManager.getInstance().joinRoom2(teamId, video ? AVChatType.VIDEO : AVChatType.AUDIO, new AVChatCallback<AVChatData>() {
            @Override
            public void onSuccess(AVChatData data) {
                callback.onJoinSuccess(data);
            }

            @Override
            public void onFailed(int code) {
                callback.onJoinFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                callback.onJoinFailed(-1);
            }
        });
    }

    /**
     * Asks the anchor for seat no: the request goes to the anchor's room (see observeApplies),
     * whose answer comes back as accepted or refused.
     */
    public void applyMic(String type, final String anchorId, String userId, int no, final ApplyCallback callback) {
        final MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        // Only one seat request waits at a time: a new request stops listening for the answer to
        // the earlier one.
        dropPendingApply();
        pendingApply = new Observer<CustomNotification>() {
            private boolean answered;

            @Override
            public void onEvent(CustomNotification notification) {
                final LiveLinkMsg answer = linkMsgOf(notification);
                // Every custom notification reaches this observer; only an agree or a refuse from
                // the anchor that was asked counts. The answer's seat is not compared with the
                // seat asked for.
                if (answered || answer == null || !anchorId.equals(notification.getFromAccount())
                        || !(AGREE_SEAT.equals(answer.cmd) || REFUSE_SEAT.equals(answer.cmd))) {
                    return;
                }
                // One answer per request.
                answered = true;
                service.observeCustomNotification(this, false);
                // A later applyMic may already have replaced pendingApply; only this request's own
                // entry is cleared.
                if (pendingApply == this) {
                    pendingApply = null;
                }
                // The answer is taken up after the notification's delivery, as the room's screen
                // takes up a server answer.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (AGREE_SEAT.equals(answer.cmd)) {
                            callback.onAccepted();
                        } else {
                            callback.onRefused();
                        }
                    }
                });
            }
        };
        // The observer is registered before the request goes out, so a quick answer is not missed.
        service.observeCustomNotification(pendingApply, true);
        LiveLinkMsg request = new LiveLinkMsg(APPLY_SEAT);
        request.from = userId;
        request.to = anchorId;
        request.linkType = type;
        request.position = no;
        request.from_userinfo = MsgUserInfo.fromUserSource(UserRepository.getUserInfo());
        NimCustomMsgManager.sendCustomNotification(anchorId, request.toJson(true), SessionTypeEnum.P2P);
    }

    /**
     * A speaker leaves the seat: the channel is left and the user listens to the stream again.
     */
    public void leaveSeat(Activity activity, String type, String teamId, LeaveCallback callback) {
        // activity is not used; leaving the seat means leaving the channel.
        leaveRoom(type, teamId, callback);
    }

    public void leaveRoom(String type, String channelName, final LeaveCallback callback) {
        // Only the exact type "video" tears video down; "voice", null or any other value leaves
        // video as it is.
        if ("video".equals(type)) {
            AVChatManager.getInstance().stopVideoPreview();
            AVChatManager.getInstance().disableVideo();
        }
        // Every outcome disables RTC and calls onLeft, so callers go on as if the leave worked;
        // callback must not be null.
        AVChatManager.getInstance().leaveRoom2(channelName, new AVChatCallback<Void>() {
            @Override
            public void onSuccess(Void unused) {
                AVChatManager.getInstance().disableRtc();
                callback.onLeft();
            }

            @Override
            public void onFailed(int code) {
                // Not in the channel (any more): the user is out of it all the same.
                AVChatManager.getInstance().disableRtc();
                callback.onLeft();
            }

            @Override
            public void onException(Throwable exception) {
                AVChatManager.getInstance().disableRtc();
                callback.onLeft();
            }
        });
    }

    /**
     * Leaves the room's channel when the room screen closes.
     */
    public void exitRoom(String type, String teamId) {
        dropPendingApply();
        // Without a team id there is no channel to leave, so only RTC is turned off.
        if (teamId == null) {
            AVChatManager.getInstance().disableRtc();
            return;
        }
        leaveRoom(type, teamId, new LeaveCallback() {
            @Override
            public void onLeft() {
            }
        });
    }

    /**
     * Creating a room: the backend checks that the user may go live in the config's live mode,
     * then the room screen opens for its creator, who names and starts the room there.
     */
    public void createLiveRoom(final Activity activity, String liveMode) {
        ApiCalls.initLive(liveMode).subscribe(new HttpCallback<LiveInitResult>() {
            @Override
            public void onSuccess(LiveInitResult result) {
                // The room screen opens with result.info. On error the backend's message is shown
                // and nothing opens.
                IntentLauncher.openCreateLiveRoom(activity, result.info);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToast(msg);
            }
        });
    }

    /** A listener's request for a seat (LiveLinkMsg: from, position, from_userinfo). */
    static final String APPLY_SEAT = "Living_ApplyConnect";
    /** The anchor's yes, as the link rooms answer a link request. */
    static final String AGREE_SEAT = "Living_AgreeConnectVideo";
    static final String REFUSE_SEAT = "Living_RefuseConnect";

    /**
     * One observer per room screen; the map holds the Activity until observeApplies is called with
     * register false.
     */
    private final Map<Activity, Observer<CustomNotification>> applyObservers = new HashMap<>();

    private Observer<CustomNotification> pendingApply;

    /**
     * Stops waiting for the anchor's answer to a pending seat request, as when the room closes.
     */
    public void dropPendingApply() {
        // Does nothing when no request is waiting, so callers may call it at any time.
        if (pendingApply != null) {
            NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(pendingApply, false);
            pendingApply = null;
        }
    }

    /**
     * While the anchor's room is open, each request for a seat asks the anchor whether to accept
     * it, and the answer goes back to the listener.
     */
    public void observeApplies(final Activity room, boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        // Any earlier observer of this room is removed first. Registering twice therefore never
        // shows two dialogs per request, and register false only removes.
        if (applyObservers.containsKey(room)) {
            service.observeCustomNotification(applyObservers.remove(room), false);
        }
        if (!register) {
            return;
        }
        Observer<CustomNotification> applyObserver = new Observer<CustomNotification>() {
            @Override
            public void onEvent(CustomNotification notification) {
                final LiveLinkMsg request = linkMsgOf(notification);
                // A request that reaches a closing room screen gets no dialog and no answer.
                if (request == null || !APPLY_SEAT.equals(request.cmd) || room.isFinishing()) {
                    return;
                }
                final String applicant = notification.getFromAccount();
                // The applicant's account is shown when the request carries no user info.
                String name = request.from_userinfo == null ? applicant : request.from_userinfo.nickname;
                EasyAlertDialogHelper.createOkCancelDiolag(room, null, String.format("是否同意%s进行语音连麦？", name),
                        "接受", "拒绝", true, new EasyAlertDialogHelper.OnDialogActionListener() {
                            @Override
                            public void doCancelAction() {
                                // The cancel button sends a refusal; the ok button sends the
                                // anchor's yes.
                                answer(applicant, REFUSE_SEAT, request);
                            }

                            @Override
                            public void doOkAction() {
                                answer(applicant, AGREE_SEAT, request);
                            }
                        }).show();
            }
        };
        applyObservers.put(room, applyObserver);
        service.observeCustomNotification(applyObserver, true);
    }

    private static void answer(String applicant, String cmd, LiveLinkMsg request) {
        // The answer carries back the request's link type and seat number.
        LiveLinkMsg answer = new LiveLinkMsg(cmd);
        answer.linkType = request.linkType;
        answer.position = request.position;
        NimCustomMsgManager.sendCustomNotification(applicant, answer.toJson(true), SessionTypeEnum.P2P);
    }

    /** The link message a notification carries ({"type", "info": {"cmd", ...}}), or null. */
    private static LiveLinkMsg linkMsgOf(CustomNotification notification) {
        try {
            // Content that is null, not JSON, not an object, or has no "info" object gives null,
            // so both observers ignore such notifications.
            JsonObject content = new JsonParser().parse(notification.getContent()).getAsJsonObject();
            return content.has(BaseCustomMsg.INFO) && content.get(BaseCustomMsg.INFO).isJsonObject()
                    ? new Gson().fromJson(content.get(BaseCustomMsg.INFO), LiveLinkMsg.class) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
