// Stand-in for Agora 3.x's RtcEngine: one engine per process that joins and leaves channels locally and reports it as the real engine would; no media is sent, received or drawn.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.SurfaceView;

import java.util.Random;

import io.agora.rtc.video.VideoCanvas;

public class RtcEngine {

    private static final int ERR_INVALID_ARGUMENT = -2;
    private static final int ERR_REFUSED = -5;
    private static final int MAX_SIGNAL_VOLUME = 400;

    private static RtcEngine instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final IRtcEngineEventHandler eventHandler;
    private int channelProfile = Constants.CHANNEL_PROFILE_COMMUNICATION;
    private int clientRole = Constants.CLIENT_ROLE_AUDIENCE;
    /** The channel joined, or null outside a channel. */
    private String channel;
    private int localUid;
    private long joinedAtMs;

    private RtcEngine(IRtcEngineEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    /** The process's engine, made on the first call; its callbacks run on the main thread. */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler)
            throws Exception {
        if (context == null || TextUtils.isEmpty(appId)) {
            throw new IllegalArgumentException("A context and an app id are needed");
        }
        if (instance == null) {
            instance = new RtcEngine(handler);
        }
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.handler.removeCallbacksAndMessages(null);
            instance = null;
        }
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    /** Must be chosen before joining. */
    public int setChannelProfile(int profile) {
        if (profile != Constants.CHANNEL_PROFILE_COMMUNICATION && profile != Constants.CHANNEL_PROFILE_LIVE_BROADCASTING) {
            return ERR_INVALID_ARGUMENT;
        }
        if (channel != null) {
            return ERR_REFUSED;
        }
        channelProfile = profile;
        return 0;
    }

    /** Roles exist in live broadcasting only; a change made in a channel is reported by onClientRoleChanged. */
    public int setClientRole(int role) {
        if (role != Constants.CLIENT_ROLE_BROADCASTER && role != Constants.CLIENT_ROLE_AUDIENCE) {
            return ERR_INVALID_ARGUMENT;
        }
        if (channelProfile != Constants.CHANNEL_PROFILE_LIVE_BROADCASTING) {
            return ERR_REFUSED;
        }
        final int oldRole = clientRole;
        clientRole = role;
        if (channel != null && oldRole != role) {
            handler.post(() -> {
                if (eventHandler != null) {
                    eventHandler.onClientRoleChanged(oldRole, role);
                }
            });
        }
        return 0;
    }

    public int enableVideo() {
        // No camera is opened: there are no frames to capture or send.
        return 0;
    }

    /**
     * Joins the channel as the given uid, or as a uid picked by the engine when it is 0; the uid is
     * reported by onJoinChannelSuccess. Nobody else is in the channel.
     */
    public int joinChannel(String token, final String channelName, String optionalInfo, int optionalUid) {
        if (TextUtils.isEmpty(channelName)) {
            return ERR_INVALID_ARGUMENT;
        }
        if (channel != null) {
            return ERR_REFUSED;
        }
        channel = channelName;
        localUid = optionalUid != 0 ? optionalUid : new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
        joinedAtMs = SystemClock.uptimeMillis();
        handler.post(() -> {
            if (channelName.equals(channel) && eventHandler != null) {
                eventHandler.onJoinChannelSuccess(channelName, localUid, (int) (SystemClock.uptimeMillis() - joinedAtMs));
            }
        });
        return 0;
    }

    /** Leaves the channel; onLeaveChannel reports the time spent in it. */
    public int leaveChannel() {
        if (channel == null) {
            return 0;
        }
        final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((SystemClock.uptimeMillis() - joinedAtMs) / 1000);
        channel = null;
        handler.post(() -> {
            if (eventHandler != null) {
                eventHandler.onLeaveChannel(stats);
            }
        });
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        // No remote user is in the channel to be told.
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        // No remote user is in the channel to be told.
        return 0;
    }

    /** volume: 0 to 400, 100 keeping the original level. */
    public int adjustRecordingSignalVolume(int volume) {
        return volume >= 0 && volume <= MAX_SIGNAL_VOLUME ? 0 : ERR_INVALID_ARGUMENT;
    }

    /** volume: 0 to 400, 100 keeping the original level. */
    public int adjustPlaybackSignalVolume(int volume) {
        return volume >= 0 && volume <= MAX_SIGNAL_VOLUME ? 0 : ERR_INVALID_ARGUMENT;
    }

    public int enableAudioVolumeIndication(int interval, int smooth) {
        // No microphone is recorded and nobody else speaks, so there are no volumes to report.
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        // No camera frames: the canvas's view stays empty.
        return canvas != null ? 0 : ERR_INVALID_ARGUMENT;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        // No remote user sends video: the canvas's view stays empty.
        return canvas != null ? 0 : ERR_INVALID_ARGUMENT;
    }
}
