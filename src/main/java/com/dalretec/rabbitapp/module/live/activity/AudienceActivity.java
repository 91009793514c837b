/*
 * Plays an anchor's pulled live stream for a viewer and lets the viewer open a video or voice link
 * with the anchor. init reads the room info from the intent, joins the IM room through
 * LiveOptionPresenter and starts the player; the player callbacks then switch the cover, the
 * loading spinner and the error tip. linkState moves from none to PREVIEWING in closeLink and to
 * CONNECTED in onJoinRoomSuccess. It returns to none when a connected link is reset, when
 * onUserLeave fires, or when the room is left. CountDownHelper drives the preview countdown shown
 * in chronometer, and handleCustomMsg reacts to IM commands for leaving, returning, agreeing to a
 * link and shutting it down.
 */
package com.dalretec.rabbitapp.module.live.activity;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ksyun.media.player.IMediaPlayer;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.rabbit.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.rabbit.custommsg.msg.AVolumeMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveBackMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveLeaveMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveLinkBrokenMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveLinkMsg;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.model.AVChatChannelInfo;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatNetworkStats;
import com.netease.nimlib.sdk.avchat.video.AVChatCameraCapturer;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.pingan.baselibs.utils.CountDownHelper;
import com.pingan.baselibs.utils.GsonUtils;
import com.pingan.baselibs.utils.ToastUtil;
import com.pingan.baselibs.utils.transform.ImageLoader;
import com.dalretec.modellib.data.model.ErrorButtonInfo;
import com.dalretec.modellib.data.model.live.LiveRoomResponse;
import com.dalretec.modellib.data.model.live.LiveRoomResult;
import com.dalretec.modellib.data.model.live.voice.VolumeEntry;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.contract.LiveCallbacks;
import com.dalretec.rabbitapp.presenter.LiveOptionPresenter;
import com.dalretec.rabbitapp.tag.DeepLinkRouter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AudienceActivity extends LiveBaseActivity implements IMediaPlayer.OnBufferingUpdateListener,
        IMediaPlayer.OnErrorListener, IMediaPlayer.OnInfoListener, IMediaPlayer.OnPreparedListener,
        CountDownHelper.CountDownListener, LiveCallbacks {

    /**
     * Values for linkState: closeLink sets PREVIEWING when a link starts, onJoinRoomSuccess sets
     * CONNECTED, and none means no link is in progress.
     */
    private interface LinkMode {
        int none = 0;
        int PREVIEWING = 1;
        int CONNECTED = 2;
    }

    private LiveOptionPresenter presenter;
    /**
     * Intent extra holding a serialized LiveRoomResult.LiveRoomInfo. Without it, init sets up
     * neither the room nor the stream.
     */
    public static final String ROOM_INFO_KEY = "room_info";

    @BindView(R.id.iv_preview)
    ImageView ivPreview;

    @BindView(R.id.rl_preview)
    RelativeLayout rlPreview;

    @BindView(R.id.tv_error_tips)
    TextView errorTips;

    @BindView(R.id.video_loading)
    ProgressBar videoLoading;

    private int linkState = LinkMode.none;

    /**
     * Set from closeLink's mode. A value of 1 keeps the countdown running and leaves the local
     * preview alone in onJoinRoomSuccess and resetVideoLink.
     */
    private int linkRole;

    /**
     * Last quality passed to onNetworkQuality; it stays -1 until the first report arrives.
     */
    private int networkQuality = -1;

    /**
     * Local preview capturer. startPreview sets it and switchCamera uses it. It is cleared when
     * the countdown finishes, or when resetVideoLink runs with linkRole other than 1.
     */
    private AVChatCameraCapturer mVideoCapturer;
    /**
     * Play URL from the room info, kept so onError and resetVideoLink can reload the same stream.
     */
    private String pushUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_anchor_live;
    }

    @Override
    protected void init() {
        //presenter
        presenter = new LiveOptionPresenter();
        presenter.attachView(this);
        CountDownHelper.getInstance().addListener(this);
        // onDestroy passes false to the same call to stop this AV chat state observation.
        AVChatManager.getInstance().observeAVChatState(this, true);

        videoView.setVisibility(View.VISIBLE);
        videoView.setVideoScalingMode(2);
        // The player listeners are attached before prepareAsync below, so the prepared and info
        // callbacks for this source reach the activity.
        videoView.setOnPreparedListener(this);
        videoView.setOnErrorListener(this);
        videoView.setOnInfoListener(this);

        LiveRoomResult.LiveRoomInfo liveRoomInfo = (LiveRoomResult.LiveRoomInfo) getIntent().getSerializableExtra(ROOM_INFO_KEY);
        // Without room info the screen stays empty: no IM room is joined and no stream is
        // prepared.
        if (liveRoomInfo != null) {
            ImageLoader.loadWithPlaceholder(liveRoomInfo.picUrl, ivPreview);
            rlPreview.setVisibility(View.VISIBLE);
            liveInfo = LiveRoomResult.toCommonInfo(liveRoomInfo);
            liveInfo.liveCategory = "video";
            // toCommonInfo leaves the viewer's room role out; the card and the room-role menu read it.
            liveInfo.role = liveRoomInfo.role;
            registerTeamUpdateObserver(true);
            liveInfoView.setSessionId(liveInfo.teamId);
            liveInfoView.updateRoomInfo(liveRoomInfo);
            initRoomViews();
            presenter.joinImRoom(liveInfo.teamId);

            pushUrl = liveRoomInfo.playUrl;
            // prepareAsync returns at once and onPrepared later hides the cover. If setting the
            // source throws, onPrepared never runs and the cover image stays up.
            try {
                videoView.setDataSource(liveRoomInfo.playUrl);
                videoView.prepareAsync();
            } catch (Exception e) { // 拉流失败
            }
        }
    }

    @Override
    public void joinLiveRoom() {
        super.joinLiveRoom();

        // With room info, the method leaves the chat team and asks for the room info again;
        // without it the activity simply finishes.
        if (liveInfo != null) {
            presenter.quitTeam2(liveInfo.teamId, liveInfo.ID);
            presenter.fetchLiveRoomInfo(liveInfo.roomId, liveInfo.ID);

        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoView != null && videoView.isPlayable()) {
            videoView.runInForeground();
            videoView.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
            // Below Android N the player is also moved to background mode after pausing; on N and
            // later only the pause happens.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                videoView.runInBackground(false);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AVChatManager.getInstance().observeAVChatState(this, false);
        // After release the field is set to null, and the null checks in onPause, onResume,
        // onError and resetVideoLink rely on that.
        if (videoView != null) {
            videoView.release();
        }
        videoView = null;

        if (liveInfo != null) {
            presenter.closeRoom("video", liveInfo.teamId);
            presenter.quitTeam2(liveInfo.teamId, liveInfo.ID);
        }
    }

    static final String ROOM_AGREE_VIDEO = "Living_AgreeConnectVideo";

    @Override
    protected void handleCustomMsg(BaseCustomMsg baseCustomMsg) {
        if (baseCustomMsg == null) {
            return;
        }
        // The instanceof checks come before the cmd checks, so leave and back messages never reach
        // the link branches below.
        if (baseCustomMsg instanceof LiveLeaveMsg) {
            // 主播退出
            if (errorTips.getVisibility() != View.VISIBLE) {
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        errorTips.setVisibility(View.VISIBLE);
                    }
                }, 2000);
            }

        } else if (baseCustomMsg instanceof LiveBackMsg) {
            //主播返回
            if (errorTips.getVisibility() == View.VISIBLE) {
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        errorTips.setVisibility(View.GONE);
                    }
                }, 1500l);
            }
        } else if (ROOM_AGREE_VIDEO.equals(baseCustomMsg.cmd)) {
            // The command string alone decides this cast. The branch also needs liveInfo to be
            // set.
            LiveLinkMsg LiveLinkMsg = (LiveLinkMsg) baseCustomMsg;
            String linkType = LiveLinkMsg.linkType;
            // A voice link switches the presenter's live mode first, so the mode is in place
            // before the AV room join that both link types share.
            if (!TextUtils.isEmpty(linkType) && linkType.equals("voice")) {
                presenter.setupLiveMode();
            }

            presenter.joinRoom(liveInfo.teamId, true);
        } else if ("AUTO_SHUTDOWN".equals(baseCustomMsg.cmd)) { //观众端中断连麦通知
            // The cast relies only on the cmd string. For code 202 the message object carries an
            // ErrorButtonInfo with content and button text; for any other code it carries only the
            // content.
            LiveLinkBrokenMsg liveLinkBrokenMsg = (LiveLinkBrokenMsg) baseCustomMsg;
            Message messageHandle = new Message();
            messageHandle.what = liveLinkBrokenMsg.code;
            if (liveLinkBrokenMsg.code == 202) {
                ErrorButtonInfo info = new ErrorButtonInfo();
                info.content = liveLinkBrokenMsg.content;
                info.button = liveLinkBrokenMsg.button;
                messageHandle.obj = info;
            } else {
                messageHandle.obj = liveLinkBrokenMsg.content;
            }
            // Whatever the code, the link is torn down through resetVideoLink.
            resetVideoLink();
        }
    }

    @OnClick({R.id.btn_close, R.id.icon_tp, R.id.line_rank, R.id.line_pk})
    public void onClick(View view) {
        // Dispatches by view id over the four ids in the annotation. icon_tp, line_rank and
        // line_pk all open adUrl through DeepLinkRouter, and do nothing when adUrl is empty.
        switch (view.getId()) {
            case R.id.btn_close:
                backAndFinish();
                break;

            case R.id.icon_tp:
            case R.id.line_rank:
            case R.id.line_pk:
                if (!TextUtils.isEmpty(adUrl)) {
                    DeepLinkRouter.handleUri(this, adUrl);
                }
                break;

            default:
                break;
        }
    }

    private void startPreview() {
        // Marks the link PREVIEWING, shows the local render and the countdown text, and starts the
        // shared countdown, whose ticks arrive in onCountDownTicks.
        linkState = LinkMode.PREVIEWING;
        videoLinkRender.setVisibility(View.VISIBLE);
        chronometer.setVisibility(View.VISIBLE);
        CountDownHelper.getInstance().start();
        // Orientation decides the value passed to startLocalVideo: 0 in portrait, 1 otherwise. The
        // capturer it returns is kept for switchCamera.
        boolean portrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

        //开启预览视频窗口
        mVideoCapturer = presenter.startLocalVideo(mVideoCapturer,
                videoLinkRender, portrait ? 0 : 1, false);
    }

    @Override
    protected void backAndFinish() {
        // Any link state other than none, including previewing only, asks for confirmation first.
        // OK resets the link and then exits; cancel keeps the viewer in the room.
        if (linkState != LinkMode.none) {
            EasyAlertDialogHelper.createOkCancelDiolag(this, null, "当前正在与主播连线，确定断开并退出吗？",
                    true, new EasyAlertDialogHelper.OnDialogActionListener() {
                        @Override
                        public void doCancelAction() {
                        }

                        @Override
                        public void doOkAction() {
                            resetVideoLink();
                            exitRoom();
                        }
                    }).show();
        } else {
            exitRoom();
        }
    }

    private void exitRoom() {
        // With no liveInfo both ids are empty strings. closeRoom still runs with them, but
        // quitTeam2 is skipped because it needs both ids to be non-empty.
        String sessionId = liveInfo != null ? liveInfo.teamId : "";
        String teamId = liveInfo != null ? liveInfo.ID : "";
        presenter.closeRoom(sessionId, teamId);

        //退出聊天群
        if (!TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(teamId)) {
            presenter.quitTeam2(sessionId, teamId);
        }

        // The player is only stopped here; it is released later in onDestroy.
        if (videoView != null) {
            videoView.stop();
        }
        finish();
    }

    @Override
    public void onCreateRoomSuccess(int code, AVChatChannelInfo avChatChannelInfo) {
    }

    @Override
    public void onUserJoined(String account) {
        // Only the account equal to liveInfo.userid is acted on. The pulled stream is paused and
        // hidden so the real-time video in videoRender takes its place.
        if (!TextUtils.isEmpty(account) && account.equals(liveInfo.userid)) {
            videoRender.setVisibility(View.VISIBLE);
            chronometer.setVisibility(View.GONE);

            if (videoView != null) {
                videoView.pause();
                videoView.setVisibility(View.GONE);
            }

            // A null render is set first and then videoRender with mode 2, so the remote video
            // ends up drawn only into videoRender.
            AVChatManager.getInstance().setupRemoteVideoRender(liveInfo.userid, null, false, 0);
            AVChatManager.getInstance().setupRemoteVideoRender(liveInfo.userid, videoRender, false, 2);
        }
    }

    @Override
    public void onUserLeave(String account, int event) {
        // 对方连线主播退出，主动挂断
        if (linkState != LinkMode.none) {
            resetVideoLink();
            linkState = LinkMode.none;
        }
    }

    @Override
    public void onReportSpeaker(Map<String, Integer> map, int i) {
        if (liveInfo == null) {
            return;
        }
        // Only volumes of 250 or more count, and only the current user's own entry is sent. For
        // example, {me:300, other:400} sends one report for me with volume 300, while {me:200}
        // sends nothing. The method returns after the first send.
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            if (entry.getValue() != null && entry.getValue() >= 250) {
                VolumeEntry volumeEntry = new VolumeEntry();
                volumeEntry.uid = entry.getKey();//用户id
                volumeEntry.volume = entry.getValue();//声音大小
                List<VolumeEntry> usersReport = new ArrayList<>();
                usersReport.add(volumeEntry);

                AVolumeMsg volumeMsg = new AVolumeMsg("living_SpeakingUsersReport");
                volumeMsg.from = mUserInfo.getUserId();
                volumeMsg.to = liveInfo.teamId;
                volumeMsg.usersReport = usersReport;
                // The report updates liveInfoView locally and goes to the team as a custom
                // notification, so other members see the same speaking level.
                if (mUserInfo.getUserId().equals(entry.getKey())) {
                    //向直播间内发送消息
                    if (liveInfoView != null) {
                        liveInfoView.updateVolume(volumeMsg);
                    }

                    //发送说话音量通知
                    NimCustomMsgManager.sendCustomNotification(liveInfo.teamId, volumeMsg.toJson(true), SessionTypeEnum.Team);
                    return;
                }
            }
        }
    }

    @Override
    public void onNetworkQuality(String s, int quality, AVChatNetworkStats avChatNetworkStats) {
        // Every report is stored, but only a quality value of 2 shows the slow-network toast.
        networkQuality = quality;
        if (networkQuality == 2) {
            ToastUtil.showToast("您当前的网络不流畅");
        }
    }

    @Override
    public void onVideoCancelled() {
    }

    @Override
    public void onCallEstablished() {
        // 音视频通话建立完成
        // 通话建立完成，开启视频
        AVChatManager.getInstance().enableAudienceRole(false);  //打开视频
    }

    @Override
    public void onJoinRoomSuccess(AVChatData avChatData) {
        if (avChatData != null) {
            // The chat id is stored as the channel id, which resetVideoLink later passes to
            // updateLiveTag.
            liveInfo.channelId = String.valueOf(avChatData.getChatId());
        }
        linkState = LinkMode.CONNECTED;
        liveInfoView.setLinkState(true);
        if (linkRole != 1) {
            CountDownHelper.getInstance().cancel();
        }
        // Turns on the speaker for the connected link's audio.
        AVChatManager.getInstance().setSpeaker(true);
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {
        Log.e("live buffer", String.format("i=%s", i));
    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
        try {
            // Any player error shows the error tip and reloads the same play URL. The tip stays
            // until onInfo reports buffering end or rendering start.
            errorTips.setVisibility(View.VISIBLE);
            if (videoView != null) {
                videoView.reload(pushUrl, true);
            }
        } catch (Exception e) {
            Log.e("live onError", "video reload Exception");
        }
        return false;
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        Log.e("live onPrepared", String.format("onPrepared"));
        // The stream is ready, so the cover set up in init is hidden and the pager is shown.
        viewPager.setVisibility(View.VISIBLE);
        rlPreview.setVisibility(View.GONE);
    }

    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int i1) {
        Log.e("live onInfo", String.format("i=%s,i1=%s", what, i1));
        switch (what) {
            case IMediaPlayer.MEDIA_INFO_BUFFERING_START: {
                // The spinner is not shown over an error tip. Buffering end or rendering start
                // clears both.
                if (errorTips.getVisibility() != View.VISIBLE) {
                    videoLoading.setVisibility(View.VISIBLE);
                }
            }
            break;

            case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
            case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START: {
                videoLoading.setVisibility(View.GONE);
                errorTips.setVisibility(View.GONE);
            }
            break;
        }
        return false;
    }

    @Override
    public void openFriendChat(final String friendId) {
        super.openFriendChat(friendId);
        // Cancel leaves everything as it is. Only confirming stores the friend and the end reason
        // and moves on to joinLiveRoom.
        EasyAlertDialogHelper.createOkCancelDiolag(this, null, getString(R.string.str_live_start_call_tips),
                true, new EasyAlertDialogHelper.OnDialogActionListener() {
                    @Override
                    public void doCancelAction() {
                    }

                    @Override
                    public void doOkAction() {
                        endReason = 2;
                        peerAccount = friendId;
                        joinLiveRoom();
                    }
                }).show();
    }

    @Override
    public void closeLink(int mode, boolean anchor) {
        super.closeLink(mode, anchor);
        linkRole = mode;
        // On starting, the request goes to the anchor's link list; mode 0 starts the local camera
        // preview. Any other mode only marks the link as previewing, without a camera.
        if (anchor) {
            presenter.updateLiveSetting("video", liveInfo.ID, liveInfo.userid, mUserInfo.getUserId(), null, mode);
            if (mode == 0) {
                startPreview();
            } else {
                linkState = LinkMode.PREVIEWING;
            }
        } else {
            // A false anchor flag ends the link instead of starting one.
            resetVideoLink();
        }
    }

    @Override
    public void switchCamera() {
        // Does nothing until startPreview has produced a capturer.
        if (mVideoCapturer != null) {
            mVideoCapturer.switchCamera();
        }
    }

    @Override
    public void onCountDownTicks(long l) {
        // Each tick writes the remaining count into chronometer.
        chronometer.setText(String.valueOf(l));
    }

    @Override
    public void onCountDownFinish() {
        // When the countdown runs out, the local preview and its capturer are dropped, the link
        // tag in liveInfoView is cleared, and the AV room is closed.
        chronometer.setVisibility(View.GONE);
        videoLinkRender.setVisibility(View.GONE);
        mVideoCapturer = null;
        liveInfoView.setLinkState(false);
        //拉断连麦
        presenter.closeRoom("video", liveInfo != null ? liveInfo.teamId : null);
    }

    public void resetVideoLink() {
        //拉断连麦
        presenter.closeRoom("video", liveInfo != null ? liveInfo.teamId : null);
        if (linkRole != 1) {
            mVideoCapturer = null;
            // With linkRole other than 1 and the player already released, the method stops here,
            // after clearing the capturer but before any view or state change.
            if (videoView == null) return;
            videoLinkRender.setVisibility(View.GONE);
        }
        // When connected, playback returns to the pulled stream and the tag is updated. When only
        // previewing, cancelVideo is sent instead.
        if (linkState == LinkMode.CONNECTED) {
            videoRender.setVisibility(View.GONE);
            if (liveInfoView != null) {
                liveInfoView.setLinkState(false);
            }
            linkState = LinkMode.none;
            videoView.reload(pushUrl, true);
            videoView.setVisibility(View.VISIBLE);
            //更新标签
            presenter.updateLiveTag(liveInfo.channelId, liveInfo.userid, mUserInfo.getUserId(),
                    "video", linkRole);
        } else if (linkState == LinkMode.PREVIEWING) {
            if (linkRole != 1) {
                chronometer.setVisibility(View.GONE);
            }
            // When only previewing, the request is withdrawn with cancelVideo for the current
            // linkRole; the countdown text stays visible when linkRole is 1.
            presenter.cancelVideo(liveInfo.userid, linkRole);
        }
    }

    @Override
    public void onCountDownStop() {
        chronometer.setVisibility(View.GONE);
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void onTipMsg(int stringRes) {
        ToastUtil.showToast(stringRes);
    }

    public void onChatRoomJoined(int code) {

    }

    public void onChatRoomLeft(int code) {

    }

    @Override
    public void joinImRoomSuccess() {

    }

    @Override
    public void showLiveRoomInfo(LiveRoomResponse response) {
        if (response != null && response.data != null) {
            // The response data is serialized back to JSON for updateRoomInfo. A null response or
            // null data shows the broadcast-ended toast and finishes the activity.
            updateRoomInfo(GsonUtils.toJson(response.data));
        } else {
            ToastUtil.showToast("主播直播已结束");
            finish();
        }
    }

    @Override
    public void onLeaveRoomSuccess() {
        // Leaving the AV room returns the state to none, whatever it was before.
        linkState = LinkMode.none;
        if (liveInfoView != null) {
            liveInfoView.setLinkState(false);
        }
    }

    @Override
    public void onCreateRoomFailed(int code) {
    }

    /**
     * Joining the anchor's AV room for a link failed: the link is dropped and the stream plays on.
     */
    @Override
    public void onJoinRoomFailed(int code) {
        ToastUtil.showToast(String.format("进入直播间失败，error:%s", code));
        resetVideoLink();
    }

    @Override
    public void onJoinImRoomFailed(int type) {
        // Each listed code gets its own toast, and only 408 offers a retry dialog for the team.
        // Any other code is shown raw in the toast.
        if (type == 808) {
            ToastUtil.showToast(R.string.team_apply_to_join_send_success);
        } else if (type == 806) {
            ToastUtil.showToast(R.string.team_num_limit);
        } else if (type == 408) {
            showRetryJoinDialog(liveInfo.teamId, "进入直播聊天群超时,是否重试？");
        } else if (type == 803) {
            ToastUtil.showToast("加入的直播群不存在！");
        } else {
            ToastUtil.showToast("failed, error code =" + type);
        }
    }
}
