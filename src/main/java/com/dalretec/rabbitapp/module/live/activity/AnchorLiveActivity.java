/*
 * Runs the broadcaster side of a video live stream. It shows a local camera preview, starts a live
 * session through the presenter, then creates and joins an AV room and the team chat room, and
 * releases the RTC engine on destroy. Presenter callbacks drive the start sequence:
 * onStartLiveSuccess rebuilds liveInfo and calls openLiveRoom, onCreateRoomSuccess sets push
 * parameters and joins, and onJoinRoomSuccess marks the stream live and swaps the start view for
 * room views. AV chat callbacks handle a linked remote user, cover snapshots, network reports and
 * a per-frame beauty filter. The filter shares its effect object, frame size and drop counter with
 * releaseRtc and notifyCapturerConfigChange. Most callbacks dereference liveInfo, so it must be
 * set before the room flow begins.
 */
package com.dalretec.rabbitapp.module.live.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.OnClick;

import com.netease.nim.demo.teamavchat.module.SimpleAVChatStateObserver;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nim.uikit.rabbit.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveBackMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveLeaveMsg;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.model.AVChatAudioFrame;
import com.netease.nimlib.sdk.avchat.model.AVChatChannelInfo;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatNetworkStats;
import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.netease.nimlib.sdk.avchat.model.AVChatVideoFrame;
import com.netease.nimlib.sdk.avchat.video.AVChatCameraCapturer;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.vcloud.video.effect.VideoEffect;
import com.netease.vcloud.video.effect.VideoEffectFactory;
import com.pingan.baselibs.utils.GsonUtils;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.apppublicmodule.widget.LoadingDialog2;
import com.dalretec.modellib.data.model.UserInfo2;
import com.dalretec.modellib.data.model.live.LiveCommonInfo;
import com.dalretec.modellib.data.model.live.LiveDetail;
import com.dalretec.modellib.data.model.live.LiveShareInfo;
import com.dalretec.modellib.data.model.live.StartLiveResult;
import com.dalretec.modellib.data.model.live.LiveRoleEnum;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.IntentLauncher;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.contract.LiveControlView;
import com.dalretec.rabbitapp.presenter.LiveControlPresenter;
import com.dalretec.rabbitapp.tag.DeepLinkRouter;
import com.dalretec.rabbitapp.thirdparty.wx.ShareInfo;

import java.io.File;
import java.util.UUID;

/**
 * Presenter results arrive through the LiveControlView methods, and AV chat state arrives through
 * the observer callbacks inherited from LiveBaseActivity.
 */
public class AnchorLiveActivity extends LiveBaseActivity implements View.OnClickListener, LiveControlView {

    /**
     * Intent extra key for a LiveCommonInfo. When it is present, init opens the room at once
     * instead of showing the start view.
     */
    public static final String DATA = "data";
    private static final String TAG = "AnchorLiveActivity";
    public static final String SHARE_TYPE_KEY = "share_type";
    /**
     * Intent extra key for the LiveShareInfo that init reads.
     */
    public static final String SHARE_DATA_KEY = "share_data";

    /**
     * Last frame height seen by onVideoFrameFilter. A change here or in mCurWidth makes the next
     * frames be dropped.
     */
    private int mCurHeight;
    private int mCurWidth;
    private AVChatCameraCapturer mVideoCapturer;
    /**
     * Set by releaseRtc, and checked in onStartLiveSuccess so that a start result arriving after
     * teardown does not reopen a room.
     */
    private boolean released;
    /**
     * Set only by pauseVideo and cleared by resumeVideo, so resumeVideo restarts the stream and
     * sends LiveBackMsg only after a pause.
     */
    private boolean videoPaused;
    /**
     * Account of the linked user from onUserJoined. It is used to kick that user out and to update
     * the cover when they leave.
     */
    private String remoteUserId;
    private LiveShareInfo shareInfo;
    private LoadingDialog2 loadingDialog;
    private LiveControlPresenter presenter;

    /**
     * Beauty effect, created lazily on the first filtered frame and uninitialised through
     * mVideoEffectHandler in releaseRtc.
     */
    private VideoEffect mVideoEffect;
    private Handler mVideoEffectHandler;
    /**
     * False until the first frame after the effect is created. That frame sets the filter type and
     * is passed through unfiltered.
     */
    private boolean mHasSetFilterType;
    /**
     * Once true, onVideoFrameFilter never recreates the effect after releaseRtc has cleared it.
     */
    private boolean isUninitVideoEffect;
    /**
     * Frames still to drop after a size change. It is written and decremented only while the
     * activity's lock is held.
     */
    private int mDropFramesWhenConfigChanged;
    /**
     * When false (the field default), frames are converted to RGBA and filtered before the YUV
     * conversion. When true, the raw buffer goes straight to TOYUV420.
     */
    private boolean rawYuvInput;
    /**
     * Platform chosen from the share icons. Values 0 and 1 use the image share path, 2 and 3 use
     * the QQ share path, and -1 means no share.
     */
    private int shareType = -1;

    @Override
    protected void init() {
        // The presenter is attached before startLocalVideo and createRoom2 use it, so its results
        // can reach this view.
        presenter = new LiveControlPresenter();
        presenter.attachView(this);
        liveInfo = (LiveCommonInfo) getIntent().getSerializableExtra("data");
        shareInfo = (LiveShareInfo) getIntent().getSerializableExtra("share_data");
        videoAnchorRender.setVisibility(View.VISIBLE);
        videoAnchorRender.setZOrderMediaOverlay(false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
        videoAnchorRender.setLayoutParams(params);
        videoAnchorRender.setZOrderMediaOverlay(false);
        AVChatManager.getInstance().observeAVChatState(this, true);
        AVChatManager.getInstance().observeAVChatState(new SimpleAVChatStateObserver(), true);
        // Portrait orientation passes 0 as the camera type and any other orientation passes 1.
        int cameraType = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? 0 : 1;
        // The returned capturer is stored so that switchCamera can act on it.
        this.mVideoCapturer = presenter.startLocalVideo(this.mVideoCapturer, videoAnchorRender, cameraType, false);
        loadingDialog = new LoadingDialog2(this);
        // With no liveInfo in the intent, the user must start the stream from the start view, and
        // that result later reaches onStartLiveSuccess.
        if (liveInfo != null) {
            openLiveRoom();
        } else {
            startView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @OnClick({R.id.btn_close, R.id.iv_link_cancel, R.id.line_close, R.id.line_invite, R.id.line_turn_to_live, R.id.line_img, R.id.line_beauty, R.id.line_share, R.id.icon_tp, R.id.line_pk, R.id.line_rank})
    public void onClick(View v) {
        // The share icon cases only record the platform; the actual share happens after the start
        // request succeeds.
        switch (v.getId()) {
            case R.id.btn_close:
                backAndFinish();
                break;
            case R.id.btn_start:
                // The loading dialog stays up until a join, failure or error callback dismisses
                // it.
                loadingDialog.show();
                presenter.startLiveRoom(mUserInfo.getNickname(), "video");
                break;
            case R.id.iv_share_wx:
                shareType = 0;
                break;
            case R.id.iv_share_wxc:
                shareType = 1;
                break;
            case R.id.iv_share_qq:
                shareType = 2;
                break;
            case R.id.iv_share_qzone:
                shareType = 3;
                break;
            case R.id.icon_tp:
            case R.id.line_pk:
            case R.id.line_rank:
                // The three ids share one action: they open adUrl through the deep-link router,
                // and nothing happens when adUrl is empty.
                if (!TextUtils.isEmpty(adUrl)) {
                    DeepLinkRouter.handleUri(this, adUrl);
                }
                break;
            case R.id.iv_link_cancel:
                // Kicking the linked user is confirmed first. It uses voiceId, which is loaded in
                // onUserJoined, and remoteUserId.
                EasyAlertDialogHelper.createOkCancelDiolag(this, null, "确定断开与当前用户的连麦吗？", true, new EasyAlertDialogHelper.OnDialogActionListener() {
                    @Override
                    public void doOkAction() {
                        presenter.kickoutLinkedUser(liveInfo.roomId, voiceId, liveInfo.channelId, liveInfo.ID, remoteUserId);
                    }

                    @Override
                    public void doCancelAction() {
                    }
                }).show();

                break;
        }
    }

    private void openLiveRoom() {
        // The room is keyed by the team id; success continues in onCreateRoomSuccess and failure
        // in onCreateRoomFailed.
        presenter.createRoom2(liveInfo.teamId);
    }

    private void shareLive(LiveShareInfo data) {
        // A start result without share data skips sharing without any feedback.
        if (data == null)
            return;

        ShareInfo shareInfo = new ShareInfo();
        // Only the platform comes from shareType; type is always 2 for a live share.
        shareInfo.type = 2;
        shareInfo.platform = shareType;
        shareInfo.imageUrl = data.shareImgUrl;
        shareInfo.content = data.shareBody;
        shareInfo.targetUrl = data.url;
        shareInfo.title = data.title;
        switch (shareType) {
            case 0:
            case 1:
                // the share image is cached under a file name derived from its url
                String key = Base64.encodeToString(shareInfo.imageUrl.getBytes(), Base64.NO_WRAP).replace('/', '_');
                // Base64 grows 3 bytes into 4 chars, so a 200-byte url gives 268 chars. That is
                // over the limit, so a name-based UUID from the same bytes is used, which is
                // stable for the same url.
                if (key.length() > 255) {
                    key = UUID.nameUUIDFromBytes(shareInfo.imageUrl.getBytes()).toString();
                }
                File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), key);
                String filePath = file.getAbsolutePath();
                // A cached image is shared at once. Otherwise the presenter is handed the target
                // path together with the share info.
                if (file.exists()) {
                    launchShare(shareInfo, filePath);
                } else {
                    presenter.shareLiveInfo(shareInfo, filePath);
                }
                break;
            case 2:
            case 3:
                // QQ and QZone share with the remote image url, because launchShare's local path
                // swap only applies to the WeChat path.
                IntentLauncher.openQQActionDefaultApp(this,shareInfo,0);
                break;
        }
    }

    private void launchShare(ShareInfo shareInfo, String filePath) {
        // The url is replaced by the local file path because the WeChat share here takes the image
        // from disk.
        shareInfo.imageUrl = filePath;
        IntentLauncher.openWXActionDefaultApp(this,shareInfo,0);
    }

    @Override
    protected void captureCover() {
        super.captureCover();
        // A snapshot is taken only when the anchor's own user id is known.
        if (liveInfo != null && !TextUtils.isEmpty(liveInfo.userid)) {
            Log.e("anchor takeSnapshot", "takeSnapshot :" + liveInfo.userid);
            AVChatManager.getInstance().takeSnapshot(liveInfo.userid);
            // The two-second delay leaves time for the snapshot to be written before the directory
            // is read.
            videoAnchorRender.postDelayed(new Runnable() {
                @Override
                public void run() {
                    String basePath = getBasePath(AnchorLiveActivity.this);
                    if (!TextUtils.isEmpty(basePath)) {
                        File file = new File(basePath);
                        if (file.exists()) {
                            File[] files = file.listFiles();
                            if (files != null && files.length > 0) {
                                // Takes the last entry in the order that listFiles returns.
                                File f = files[files.length - 1];
                                if (f != null && TextUtils.isEmpty(f.getAbsolutePath()) && pron != null && !isFinishing()) {
                                    // The cover is updated only while a push address is known and
                                    // the activity is not finishing.
                                    presenter.updateRoomSettings(pron.addr, f.getAbsolutePath(), liveInfo.ID, true);
                                }
                            }
                        }
                    }
                }
            }, 2000);
        }
    }

    /**
     * Returns null when external storage is unavailable, because the null result is dereferenced
     * and the exception is caught. Callers check for an empty path.
     */
    public static String getBasePath(Context context) {
        String dir = null;
        try {
            dir = context.getExternalFilesDir("snapshot").getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dir;
    }

    @Override
    protected void handleCustomMsg(BaseCustomMsg msg) {
        if (msg != null) {
            // Only this command is handled. It takes effect only when video is currently paused.
            if ("Living_PushVideo".equals(msg.cmd)) {
                resumeVideo();
            }

        }
    }

    @Override
    protected void backAndFinish() {
        // The close button counts as the owner leaving, so a running stream asks for confirmation
        // first.
        finishWithConfirm(true);
    }

    private void releaseRtc() {
        if (this.mVideoEffect != null) {
            // Setting this flag before the post stops onVideoFrameFilter from creating a new
            // effect while unInit is pending.
            this.isUninitVideoEffect = true;
            this.mHasSetFilterType = false;
            // unInit runs through the handler created together with the effect, so it executes on
            // that handler's thread and not necessarily on the caller's.
            this.mVideoEffectHandler.post(new Runnable() {
                @Override
                public void run() {
                    mVideoEffect.unInit();
                    mVideoEffect = null;
                }
            });
        }

        // Teardown order: stop sending video, detach the local render, stop the preview, then shut
        // down the RTC engine.
        AVChatManager.getInstance().disableVideo();
        AVChatManager.getInstance().setupLocalVideoRender(null, false, 2);
        AVChatManager.getInstance().stopVideoPreview();
        AVChatManager.getInstance().disableRtc();
        this.released = true;
    }

    @Override
    protected void onCloseLive(boolean isOwner) {
        super.onCloseLive(isOwner);
        finishWithConfirm(isOwner);
    }

    private void stopLive() {
        if (this.liveInfo == null) {
            // Without liveInfo there is no room to close, so the end screen is shown with no data.
            this.showLiveEnd(null);
        } else {
            // Closing the room and ending the broadcast both run; onLiveDetailLoaded then shows the end
            // screen, with end info when it exists.
            this.presenter.closeRoom("video", this.liveInfo.teamId);
            this.presenter.endBroadcast(this.liveInfo.roomId, this.liveInfo.ID);
        }
    }

    private void finishWithConfirm(boolean isOwner) {
        // When not live, the end screen shows at once. The owner gets a confirmation dialog, and
        // any other caller stops the stream without asking.
        if (!this.isLiving) {
            this.showLiveEnd(null);
        } else if (isOwner) {
            EasyAlertDialogHelper.createOkCancelDiolag(this, null, this.getString(R.string.finish_confirm), this.getString(R.string.ok), this.getString(R.string.cancel), true, new EasyAlertDialogHelper.OnDialogActionListener() {
                @Override
                public void doCancelAction() {
                }

                @Override
                public void doOkAction() {
                    AnchorLiveActivity.this.stopLive();
                }
            }).show();
        } else {
            this.stopLive();
        }

    }

    public void resumeVideo() {
        if (this.videoPaused) {
            // Restarts the preview and unmutes both video and audio, then tells the team chat that
            // the anchor is back.
            AVChatManager.getInstance().startVideoPreview();
            AVChatManager.getInstance().muteLocalVideo(false);
            AVChatManager.getInstance().muteLocalAudio(false);
            if (this.liveInfo != null) {
                LiveBackMsg msg = new LiveBackMsg();
                NimCustomMsgManager.sendCustomNotification(this.liveInfo.teamId, msg.toJson(true), SessionTypeEnum.Team);
            }

            this.videoPaused = false;
        }

    }

    public void pauseVideo() {
        // Guarded by the SDK's own mute state rather than by videoPaused, so a repeated call does
        // nothing.
        if (!AVChatManager.getInstance().isLocalVideoMuted()) {
            AVChatManager.getInstance().muteLocalVideo(true);
            AVChatManager.getInstance().stopVideoPreview();
            AVChatManager.getInstance().muteLocalAudio(true);
            this.videoPaused = true;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        this.resumeVideo();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only when isActive is false: the stream is paused and the team is told that the anchor
        // left. resumeVideo in onResume reverses this.
        if (!this.isActive) {
            this.pauseVideo();
            LiveLeaveMsg msg = new LiveLeaveMsg();
            if (this.liveInfo != null) {
                NimCustomMsgManager.sendCustomNotification(this.liveInfo.teamId, msg.toJson(true), SessionTypeEnum.Team);
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isLiving is cleared before release so that later close paths show the end screen instead
        // of asking for confirmation.
        this.isLiving = false;
        AVChatManager.getInstance().observeAVChatState(this, false);
        this.releaseRtc();
    }

    @Override
    public void joinImRoomSuccess() {
    }

    @Override
    public void onCallEstablished() {
        super.onCallEstablished();
        // Three seconds after the call is established, a snapshot of the anchor is requested. Its
        // result arrives in onTakeSnapshotResult.
        this.videoAnchorRender.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (AnchorLiveActivity.this.liveInfo != null && !TextUtils.isEmpty(AnchorLiveActivity.this.liveInfo.userid)) {
                    Log.e("onCallEstablished", "takeSnapshot :" + AnchorLiveActivity.this.liveInfo.userid);
                    AVChatManager.getInstance().takeSnapshot(AnchorLiveActivity.this.liveInfo.userid);
                }
            }
        }, 3000L);
    }

    @Override
    public void onTakeSnapshotResult(String accout, boolean success, String file) {
        if (this.pron != null && !this.isFinishing()) {
            // The snapshot file becomes the room cover through the push address and the live ID.
            this.presenter.updateRoomSettings(this.pron.addr, file, this.liveInfo.ID, true);
        }

    }

    @Override
    public void onUserJoined(String account) {
        this.remoteUserId = account;
        // The link id is read from stored preferences each time a user joins, and the kick-out
        // dialog uses it.
        this.voiceId = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.LIVING_VOICE_ID, null);
        // When liveType is 1, no link video is shown. For any other type, an existing remote
        // render is detached before the link view is bound, and then the link views are shown.
        if (this.liveType != 1) {
            AVChatManager.getInstance().setupRemoteVideoRender(account, null, false, 0);
            AVChatManager.getInstance().setupRemoteVideoRender(account, this.videoLinkRender, false, 2);
            this.videoLinkRender.setVisibility(View.VISIBLE);
            this.ivLinkCancel.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onUserLeave(String account, int event) {
        if (this.liveType != 1) {
            this.videoLinkRender.setVisibility(View.GONE);
            this.ivLinkCancel.setVisibility(View.GONE);
        }

        // The cover is refreshed for every leave, whatever the liveType, with the last joined
        // account.
        this.presenter.updateLiveCover(this.liveInfo.channelId, this.liveInfo.userid, this.remoteUserId, "video", this.liveType);
    }

    @Override
    public void onDisconnectServer(int event) {
        try {
            // Losing the server ends the broadcast directly, with no confirmation. Any failure is
            // only logged.
            this.stopLive();
        } catch (Exception e) {
            Log.e("onDisconnectServer", e.getMessage());
        }

    }

    private int networkQuality = -1;

    @Override
    public void onNetworkQuality(String s, int i, AVChatNetworkStats avChatNetworkStats) {
        networkQuality = i;
        // Only quality value 2 shows a toast, but every report is logged.
        if (networkQuality == 2) {
            ToastUtil.showToast("您当前的网络不流畅");
        }
        Log.e("anchor network",
                String.format("s=%s,i=%s,videoLostRate=%s,rtt=%s,audioLostRate=%s", s, i, avChatNetworkStats.videoLostRate, avChatNetworkStats.rtt, avChatNetworkStats.audioLostRate));
    }

    @Override
    public void onVideoFpsReported(String account, int fps) {
        Log.e("anchor fps", String.format("s=%s,i=%s,", account, fps));
    }

    @Override
    public boolean onAudioFrameFilter(AVChatAudioFrame avChatAudioFrame) {
        // Audio frames are never altered.
        return false;
    }

    // applies the beauty filter to each captured frame
    @Override
    public boolean onVideoFrameFilter(AVChatVideoFrame avChatVideoFrame, boolean b) {
        if (avChatVideoFrame != null) {
            // On API 18 and below, frames pass through without the beauty effect.
            if (Build.VERSION.SDK_INT <= 18) {
                return true;
            } else {
                // The effect is built once with beauty level 5 and filter level 0.1, and never
                // again after releaseRtc.
                if (this.mVideoEffect == null && !this.isUninitVideoEffect) {
                    LogUtil.d("AnchorLiveActivity", "create Video Effect");
                    this.mVideoEffectHandler = new Handler();
                    this.mVideoEffect = VideoEffectFactory.getVCloudEffect();
                    this.mVideoEffect.init(this, true, false);
                    this.mVideoEffect.setBeautyLevel(5);
                    this.mVideoEffect.setFilterLevel(0.1F);
                }

                if (this.mCurWidth != avChatVideoFrame.width || this.mCurHeight != avChatVideoFrame.height) {
                    this.mCurWidth = avChatVideoFrame.width;
                    this.mCurHeight = avChatVideoFrame.height;
                    this.notifyCapturerConfigChange();
                }

                if (this.mVideoEffect == null) {
                    return true;
                } else {
                    // Frame format 1 is read as YUV420 and every other value as NV21.
                    VideoEffect.DataFormat dataFormat = avChatVideoFrame.format == 1 ? VideoEffect.DataFormat.YUV420 : VideoEffect.DataFormat.NV21;
                    VideoEffect.YUVData[] outputData;
                    VideoEffect.YUVData[] output;
                    if (!this.rawYuvInput) {
                        byte[] rgba = this.mVideoEffect.filterBufferToRGBA(dataFormat, avChatVideoFrame.data, avChatVideoFrame.width, avChatVideoFrame.height);
                        if (!this.mHasSetFilterType) {
                            this.mHasSetFilterType = true;
                            this.mVideoEffect.setFilterType(VideoEffect.FilterType.nature);
                            // The first frame only switches on the nature filter and is sent
                            // unchanged.
                            return true;
                        }

                        // Slot 0 of the output holds the main frame. Slot 1 holds the mirror copy
                        // and is used only when the dual-input flag b is set.
                        output = this.mVideoEffect.TOYUV420(rgba, VideoEffect.DataFormat.RGBA, avChatVideoFrame.width, avChatVideoFrame.height, avChatVideoFrame.rotation, 90, avChatVideoFrame.width, avChatVideoFrame.height, b, true);
                    } else {
                        output = this.mVideoEffect.TOYUV420(avChatVideoFrame.data, dataFormat, avChatVideoFrame.width, avChatVideoFrame.height, avChatVideoFrame.rotation, 90, avChatVideoFrame.width, avChatVideoFrame.height, b, true);
                    }

                    synchronized (this) {
                        // Post-decrement: after the counter is set to 2, the next two frames see 2
                        // and 1 and are dropped. The third sees 0 and passes, and later frames
                        // keep passing as the counter goes negative.
                        if (this.mDropFramesWhenConfigChanged-- > 0) {
                            return false;
                        }
                    }

                    outputData = output;
                    // The filtered image is written back into the frame's own buffers. Rotation is
                    // reset to 0 and the format set to 1 to match the converted data.
                    System.arraycopy(outputData[0].data, 0, avChatVideoFrame.data, 0, outputData[0].data.length);
                    avChatVideoFrame.width = outputData[0].width;
                    avChatVideoFrame.height = outputData[0].height;
                    avChatVideoFrame.dataLen = outputData[0].data.length;
                    avChatVideoFrame.rotation = 0;
                    if (b) {
                        System.arraycopy(outputData[1].data, 0, avChatVideoFrame.dataMirror, 0, outputData[1].data.length);
                    }

                    avChatVideoFrame.dualInput = b;
                    avChatVideoFrame.format = 1;
                    return true;
                }
            }
        } else {
            return true;
        }
    }

    // drops the next frames after the capture size changed
    protected synchronized void notifyCapturerConfigChange() {
        // Synchronised with the drop check in onVideoFrameFilter so that the counter reset and the
        // decrement do not interleave.
        this.mDropFramesWhenConfigChanged = 2;
    }

    @Override
    public void switchCamera() {
        // Does nothing until init has stored a capturer.
        if (this.mVideoCapturer != null) {
            this.mVideoCapturer.switchCamera();
        }

    }

    @Override
    public void openFriendChat(String account) {
        super.openFriendChat(account);
        ToastUtil.showToast(this.getString(R.string.str_live_incoming_tips));
    }

    @Override
    public void onRoomSettingsUpdated() {
    }

    @Override
    public void onLiveCoverUpdated() {
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void onTipMsg(int resId) {
        ToastUtil.showToast(resId);
    }

    @Override
    public void onRequestFailed(String msg) {
        // Any request error also closes the loading dialog opened by the start button.
        ToastUtil.showToast(msg);
        this.loadingDialog.dismiss();
    }

    @Override
    public void onShareImageReady(ShareInfo info, String filePath) {
    }

    @Override
    public void onStartLiveSuccess(StartLiveResult result) {
        if (result != null && result.info != null) {
            StartLiveResult.StartLiveInfo startLiveInfo = result.info;
            // The session must have both a chat room id and a push address, and the RTC engine
            // must not be released. Otherwise the start counts as failed.
            if (!this.released && !TextUtils.isEmpty(startLiveInfo.msgRoomId) && !TextUtils.isEmpty(startLiveInfo.pushAddr)) {
                // shareType stays -1 until a share icon is picked, so sharing is skipped by default.
                // Values 0 and 1 go to the image-based share, and 2 and 3 go to the QQ share.
                if (this.shareType >= 0) {
                    this.shareLive(startLiveInfo.shareInfo);
                }

                // liveInfo is rebuilt from the server result and filled with the current user's
                // profile, the anchor's role and the push url before the room is created again.
                this.liveInfo = StartLiveResult.StartLiveInfo.toCommonInfo(startLiveInfo);
                UserInfo2 user = UserRepository.getUserInfo();
                this.liveInfo.avatar = user.getAvatar();
                this.liveInfo.nickname = user.getNickname();
                this.liveInfo.username = user.getUsername();
                this.liveInfo.userid = user.getUserid();
                this.liveInfo.role = LiveRoleEnum.Anchor.role;
                this.liveInfo.pushUrl = startLiveInfo.pushAddr;
                // This is the second entry into openLiveRoom, now with the team id taken from the
                // server result.
                this.openLiveRoom();
            } else {
                ToastUtil.showToast("开启直播失败");
                this.loadingDialog.dismiss();
            }

        }
    }

    @Override
    public void onCreateRoomFailed(int code) {
        // Code 408 is reported as a timeout and every other code is shown with its number; both
        // close the loading dialog.
        if (code == 408) {
            this.loadingDialog.dismiss();
            ToastUtil.showToast(String.format("开启直播超时，请重新登录再试!"));
        } else {
            this.loadingDialog.dismiss();
            ToastUtil.showToast(String.format("开始直播出错，error：%s", code));
        }

    }

    @Override
    public void resetLinkState() {
        // Clears the link state on the info view when the view exists.
        if (this.liveInfoView != null) {
            this.liveInfoView.setLinkState(false);
        }

    }

    @Override
    public void hideLinkViews() {
        this.ivLinkCancel.setVisibility(View.GONE);
        this.videoLinkRender.setVisibility(View.GONE);
    }

    @Override
    public void onLiveDetailLoaded(LiveDetail data) {
        if (data != null && data.info != null) {
            // The end screen receives the detail info serialised to JSON, or null when there is
            // none.
            this.showLiveEnd(GsonUtils.toJson(data.info));
        } else {
            this.showLiveEnd(null);
        }

    }

    @Override
    public void onCreateRoomSuccess(int i, AVChatChannelInfo info) {
        try {
            // Mirroring, default rotation and the push url must be set before joinRoom so that the
            // joined session pushes to the new address.
            AVChatManager.getInstance().setParameter(AVChatParameters.KEY_VIDEO_TRANSPORT_MIRROR, true);
            AVChatManager.getInstance().setParameter(AVChatParameters.KEY_DEVICE_DEFAULT_ROTATION, 0);
            AVChatManager.getInstance().setParameter(AVChatParameters.KEY_SESSION_LIVE_URL, this.liveInfo.pushUrl);
            this.presenter.joinRoom(this.liveInfo.teamId, true);
        } catch (Exception e) {
        }

    }

    @Override
    public void onJoinRoomSuccess(AVChatData data) {
        if (data != null) {
            // The chat id becomes the channelId that the kick-out and cover update calls send.
            this.liveInfo.channelId = String.valueOf(data.getChatId());
        }

        // isLiving is set before any view work so that closing from now on goes through
        // confirmation and stopLive.
        this.isLiving = true;
        this.initRoomViews();
        this.liveInfoView.setSessionId(this.liveInfo.teamId);
        this.onLiveStarted();
        // The team chat room is joined only after the AV room. Its failures are reported in
        // onJoinImRoomFailed.
        this.presenter.joinImRoom(this.liveInfo.teamId);
        this.startView.setVisibility(View.GONE);
        this.viewPager.setVisibility(View.VISIBLE);
        this.loadingDialog.dismiss();
    }

    @Override
    public void onJoinRoomFailed(int code) {
        this.loadingDialog.dismiss();
        ToastUtil.showToast(String.format("进入直播间失败，error:%s", code));
    }

    @Override
    public void onLeaveRoomSuccess() {
    }

    @Override
    public void onJoinImRoomFailed(int code) {
        // Each known code gets its own toast. Only 408 offers to retry the join through a dialog.
        if (code == 808) {
            ToastUtil.showToast(R.string.team_apply_to_join_send_success);
        } else if (code == 806) {
            ToastUtil.showToast(R.string.team_num_limit);
        } else if (code == 408) {
            this.showRetryJoinDialog(this.liveInfo.teamId, "进入直播聊天室超时,是否重试？");
        } else if (code == 803) {
            ToastUtil.showToast("加入的直播群不存在！");
        } else {
            ToastUtil.showToast("failed, error code =" + code);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_anchor_live;
    }

    @Override
    protected boolean isAnchorRole() {
        // Marks this screen as the anchor side for the base activity.
        return true;
    }

}
