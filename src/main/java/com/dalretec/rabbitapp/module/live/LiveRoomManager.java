package com.dalretec.rabbitapp.module.live;

import android.app.Activity;

import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatChannelInfo;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.dalretec.modellib.net.response.BaseResponse;
import com.dalretec.modellib.net.response.HttpCallback;
import com.dalretec.modellib.user.ApiCalls;
import com.dalretec.modellib.data.model.live.LiveInitResult;
import com.dalretec.rabbitapp.IntentLauncher;
import com.pingan.baselibs.utils.ToastUtil;

/**
 * The AV side of a room: joining its AV channel as the anchor, as a linked speaker or as a
 * listener, taking and leaving a seat, and leaving the channel. A room's AV channel is named by
 * its team id. The type ("voice" or "video") decides whether video is torn down on leaving.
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
        AVChatManager.getInstance().enableRtc();
        AVChatManager.getInstance().enableAudienceRole(false);
        AVChatManager.getInstance().setParameter(AVChatParameters.KEY_SESSION_LIVE_URL, pushUrl);
        joinRoom(teamId, false, callback);
    }

    /**
     * Joins the room's channel, with video or audio only.
     */
    public void joinRoom(String teamId, boolean video, final JoinCallback callback) {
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
     * Asks the anchor's room for seat no; the room's answer comes back as accepted or refused.
     */
    public void applyMic(String type, String anchorId, String userId, int no, final ApplyCallback callback) {
        ApiCalls.sendLiveRequest(anchorId).subscribe(new HttpCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                callback.onAccepted();
            }

            @Override
            public void onError(String msg) {
                callback.onRefused();
            }
        });
    }

    /**
     * A speaker leaves the seat: the channel is left and the user listens to the stream again.
     */
    public void leaveSeat(Activity activity, String type, String teamId, LeaveCallback callback) {
        leaveRoom(type, teamId, callback);
    }

    public void leaveRoom(String type, String channelName, final LeaveCallback callback) {
        if ("video".equals(type)) {
            AVChatManager.getInstance().stopVideoPreview();
            AVChatManager.getInstance().disableVideo();
        }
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
                IntentLauncher.openCreateLiveRoom(activity, result.info);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToast(msg);
            }
        });
    }
}
