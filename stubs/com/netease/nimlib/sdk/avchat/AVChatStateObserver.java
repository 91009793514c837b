// Stand-in for the NetEase AVChat SDK: session events of the audio/video engine; each has an empty default.
package com.netease.nimlib.sdk.avchat;

import com.netease.nimlib.sdk.avchat.model.AVChatAudioFrame;
import com.netease.nimlib.sdk.avchat.model.AVChatNetworkStats;
import com.netease.nimlib.sdk.avchat.model.AVChatVideoFrame;

import java.util.Map;
import java.util.Set;

public interface AVChatStateObserver {

    default void onUserJoined(String account) {
    }

    default void onUserLeave(String account, int event) {
    }

    default void onCallEstablished() {
    }

    /**
     * The in-memory AVChatManager calls onUserJoined, onUserLeave, onCallEstablished and
     * onReportSpeaker, and none of the callbacks from here on. The real engine also reports server
     * disconnects, network quality and frames through them.
     */
    default void onDisconnectServer(int code) {
    }

    default void onNetworkQuality(String account, int quality, AVChatNetworkStats stats) {
    }

    default void onTakeSnapshotResult(String account, boolean success, String file) {
    }

    default void onVideoFpsReported(String account, int fps) {
    }

    default boolean onAudioFrameFilter(AVChatAudioFrame frame) {
        return true;
    }

    default boolean onVideoFrameFilter(AVChatVideoFrame frame, boolean maybeDualInput) {
        return true;
    }

    default void onReportSpeaker(Map<String, Integer> speakers, int mixedEnergy) {
    }

    default void onAudioDeviceChanged(int device, Set<Integer> devices, boolean microphone) {
    }

    default void onAudioEffectPlayEvent(int effectId, int event) {
    }

    default void onAudioEffectPreload(int effectId, int result) {
    }

    default void onPublishVideoResult(int result) {
    }

    default void onUnpublishVideoResult(int result) {
    }

    default void onRemotePublishVideo(String account, int[] videoTypes) {
    }

    default void onRemoteUnpublishVideo(String account) {
    }

    default void onSubscribeAudioResult(int result) {
    }

    default void onUnsubscribeAudioResult(int result) {
    }

    default void onSubscribeVideoResult(String account, int videoType, int result) {
    }

    default void onUnsubscribeVideoResult(String account, int videoType, int result) {
    }
}
