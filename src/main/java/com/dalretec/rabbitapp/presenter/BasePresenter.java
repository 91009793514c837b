/*
 * Wraps the NetEase AVChat and team SDK calls that a live audio/video screen needs. These cover
 * configuring and previewing local video, creating, joining and leaving a video room, joining and
 * quitting the IM team, and muting local audio. Results arrive on SDK callbacks and go to the
 * AvChatView that RxPresenter holds as mView. closeRoom undoes the enableVideo and enableRtc calls
 * made by startLocalVideo and setupLiveMode.
 */
package com.dalretec.rabbitapp.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.netease.nim.uikit.rabbit.custommsg.NimCustomMsgManager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatChannelInfo;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatLiveCompositingLayout;
import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.netease.nimlib.sdk.avchat.video.AVChatCameraCapturer;
import com.netease.nimlib.sdk.avchat.video.AVChatVideoCapturerFactory;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nrtc.video.render.IVideoRender;
import com.pingan.baselibs.base.mvp.presenter.RxPresenter;
import com.dalretec.rabbitapp.contract.AvChatView;

public class BasePresenter<T extends AvChatView> extends RxPresenter<T> {

    /**
     * 启动本地视频
     *
     * @param capturer 视频采集模块
     * @param render   本地预览画布
     */
    public AVChatCameraCapturer startLocalVideo(AVChatCameraCapturer capturer, IVideoRender render, int captureOrientation, boolean frameFilter) {
        // init av
        AVChatManager.getInstance().enableRtc();
        // create video module
        if (capturer == null) {
            // A new capturer is created and registered only when none is passed in, so passing
            // back the capturer from an earlier call skips both steps.
            capturer = AVChatVideoCapturerFactory.createCameraCapturer(true);
            AVChatManager.getInstance().setupVideoCapturer(capturer);
        }
        // set MODE
        AVChatParameters parameters = new AVChatParameters();
        // Live mode, user role 0, software MediaCodec encoding, quality level 4, 15 frames per
        // second and compositing layout 0 are collected in one parameters object and applied
        // together by the setParameters call below.
        parameters.setBoolean(AVChatParameters.KEY_SESSION_LIVE_MODE, true);
        parameters.setInteger(AVChatParameters.KEY_SESSION_MULTI_MODE_USER_ROLE, 0);
        parameters.setString(AVChatParameters.KEY_VIDEO_ENCODER_MODE, "media_codec_software");
        parameters.setInteger(AVChatParameters.KEY_VIDEO_QUALITY, 4);
        parameters.setInteger(AVChatParameters.KEY_VIDEO_FRAME_RATE, 15);
        parameters.set(AVChatParameters.KEY_SESSION_LIVE_COMPOSITING_LAYOUT, new AVChatLiveCompositingLayout(0));
        parameters.setInteger(AVChatParameters.KEY_VIDEO_FIXED_CROP_RATIO, 1);
        parameters.setBoolean(AVChatParameters.KEY_VIDEO_ROTATE_IN_RENDING, true);
        // captureOrientation is the only caller-supplied value in this set.
        parameters.setInteger(AVChatParameters.KEY_VIDEO_CAPTURE_ORIENTATION, captureOrientation);
        AVChatManager.getInstance().setParameter(AVChatParameters.KEY_AUDIO_REPORT_SPEAKER, true);
        parameters.setBoolean(AVChatParameters.KEY_VIDEO_FRAME_FILTER, true);
        AVChatManager.getInstance().setParameters(parameters);

        // init preview
        AVChatManager.getInstance().enableVideo();
        // The local render is attached after enableVideo and before startVideoPreview.
        AVChatManager.getInstance().setupLocalVideoRender(render, false, 2);
        AVChatManager.getInstance().startVideoPreview();

        // Returns the capturer that was passed in, or the newly created one, so the caller can
        // pass it to later calls.
        return capturer;
    }

    /**
     * Prepares the session for live mode without creating a capturer or starting a preview. It
     * enables RTC and video, then applies live mode, role 0, software encoding, automatic decoding
     * and speaker audio reports in a single setParameters call.
     */
    public void setupLiveMode() {
        AVChatManager.getInstance().enableRtc();
        AVChatManager.getInstance().enableVideo();

        // mode params
        AVChatParameters parameters = new AVChatParameters();
        parameters.setBoolean(AVChatParameters.KEY_SESSION_LIVE_MODE, true);
        parameters.setInteger(AVChatParameters.KEY_SESSION_MULTI_MODE_USER_ROLE, 0);

        // encoder mode
        parameters.setString(AVChatParameters.KEY_VIDEO_ENCODER_MODE, "media_codec_software");
        parameters.setString(AVChatParameters.KEY_VIDEO_DECODER_MODE, "media_codec_auto");

        // set audio report.
        parameters.setBoolean(AVChatParameters.KEY_AUDIO_REPORT_SPEAKER, true);

        AVChatManager.getInstance().setParameters(parameters);
    }

    /**
     * 创建视频房间
     *
     * @param channelName 房间名称
     */
    public void createRoom2(String channelName) {
        // Creates the channel with no extra data; on success the view receives code 0 and the
        // channel info.
        AVChatManager.getInstance().createRoom(channelName, null, new AVChatCallback<AVChatChannelInfo>() {
            @Override
            public void onSuccess(AVChatChannelInfo channelInfo) {
                mView.onCreateRoomSuccess(0, channelInfo);
            }

            @Override
            public void onFailed(int i) {
                // 417: room already exists
                if (i == 417) {
                    // This code goes through the success callback with a null channel info, so
                    // onCreateRoomSuccess must handle a null second argument.
                    mView.onCreateRoomSuccess(i, null);
                } else {
                    // Every other error code goes to onCreateRoomFailed.
                    mView.onCreateRoomFailed(i);
                }
            }

            @Override
            public void onException(Throwable throwable) {
            }
        });
    }

    /**
     * 加入视频房间
     * JOIN VIDEO CHANNEL
     *
     * @param channelName channel name
     */
    public void joinRoom(String channelName, boolean isVideo) {
        // A null channel name returns without any callback, so the view is never told; an empty
        // string is still passed on.
        if (channelName == null)
            return;
        // isVideo selects the VIDEO or AUDIO channel type.
        AVChatManager.getInstance().joinRoom2(channelName, isVideo ? AVChatType.VIDEO : AVChatType.AUDIO, new AVChatCallback<AVChatData>() {
            @Override
            public void onSuccess(AVChatData avChatData) {
                mView.onJoinRoomSuccess(avChatData);
            }

            @Override
            public void onFailed(int code) {
                mView.onJoinRoomFailed(code);
            }

            @Override
            public void onException(Throwable throwable) {
                // The exception message may be null and is passed to the view as it is.
                mView.onTipMsg(throwable.getMessage());
            }
        });
    }

    /**
     * 关闭连接
     * LEAVE VIDEO CHANNEL
     */
    public void closeRoom(String avChatType, String videoChannelInfo) {
        // Only an exact "video" match tears down the render, preview and video; any other value,
        // including null, goes straight to disabling RTC.
        if ("video".equals(avChatType)) {
            AVChatManager.getInstance().setupLocalVideoRender(null, false, 2);
            AVChatManager.getInstance().stopVideoPreview();
            AVChatManager.getInstance().disableVideo();
        }
        AVChatManager.getInstance().disableRtc();
        // RTC is disabled even when there is no channel to leave; a null or empty name returns
        // here, so onLeaveRoomSuccess is never called.
        if (TextUtils.isEmpty(videoChannelInfo))
            return;
        AVChatManager.getInstance().leaveRoom2(videoChannelInfo, new AVChatCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                mView.onLeaveRoomSuccess();
            }

            @Override
            public void onFailed(int i) {
                // Failures are only logged and the view is not notified.
                Log.e("leaveRoom2", String.valueOf(i));
            }

            @Override
            public void onException(Throwable throwable) {
                Log.e("leaveRoom2", throwable.getMessage());
            }
        });
    }

    /**
     * Applies to join the team with a null postscript.
     */
    public void joinImRoom(String imRoom) {
        NIMClient.getService(TeamService.class).applyJoinTeam(imRoom, null)
                .setCallback(new RequestCallback<Team>() {
                    @Override
                    public void onSuccess(Team team) {
                        // After a fresh join, the team's notifications are muted before the view
                        // is told.
                        muteTeam2(imRoom);
                        mView.joinImRoomSuccess();
                    }

                    @Override
                    public void onFailed(int code) {
                        // 809: already a member of the team
                        if (code == 809) {
                            // This path reports success without calling muteTeam2.
                            mView.joinImRoomSuccess();
                        } else {
                            mView.onJoinImRoomFailed(code);
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {

                    }
                });

    }

    /**
     * Sets the team's notify type to Mute; the outcome is ignored because all three callbacks are
     * empty.
     */
    private void muteTeam2(String imRoom) {
        NIMClient.getService(TeamService.class).muteTeam(imRoom, TeamMessageNotifyTypeEnum.Mute)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {

                    }

                    @Override
                    public void onFailed(int i) {

                    }

                    @Override
                    public void onException(Throwable throwable) {

                    }
                });
    }

    public void quitTeam2(String mRoomId, String owner) {
        // The result of quitTeam is not observed, and the quit message is sent right after the
        // request is issued.
        NIMClient.getService(TeamService.class).quitTeam(mRoomId);
        NimCustomMsgManager.sendQuitMsg(mRoomId, owner);
    }

    /**
     * 打开关闭自己的声音
     */
    public boolean muteLocalAudio2(boolean enable) {
        // Returns the requested state when the SDK call does not throw and false when it does.
        // With enable false the result is false either way, so the value cannot tell a failure
        // from an unmute.
        try {
            AVChatManager.getInstance().muteLocalAudio(enable);
            return enable;
        } catch (Exception e) {
            return false;
        }
    }

}
