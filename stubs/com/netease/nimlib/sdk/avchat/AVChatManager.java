// Stand-in for the NetEase AVChat SDK: the audio/video engine; no media flows, but rooms and call signalling between the accounts of this process are kept in memory, and the level fed to the microphone (feedMicrophoneLevel) is reported as the speaker level (onReportSpeaker).
package com.netease.nimlib.sdk.avchat;

import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.NimSession;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatChannelInfo;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatNotifyOption;
import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.netease.nimlib.sdk.avchat.video.AVChatCameraCapturer;
import com.netease.nrtc.video.render.IVideoRender;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AVChatManager {

    /** Room already exists. */
    private static final int ROOM_EXISTS = 417;

    private static final AVChatManager INSTANCE = new AVChatManager();

    private static final class Call {
        final String caller;
        final String callee;

        Call(String caller, String callee) {
            this.caller = caller;
            this.callee = callee;
        }
    }

    private static final class Room {
        final long chatId;
        final Set<String> members = new LinkedHashSet<>();

        Room(long chatId) {
            this.chatId = chatId;
        }
    }

    private final Map<NimSession, List<AVChatStateObserver>> stateObservers = new HashMap<>();
    private final Map<String, Room> rooms = new HashMap<>();
    private final Map<Long, Call> calls = new HashMap<>();
    private final Map<String, IVideoRender> remoteRenders = new HashMap<>();
    private final AVChatParameters parameters = new AVChatParameters();
    private AVChatCameraCapturer capturer;
    private IVideoRender localRender;
    private boolean rtcEnabled;
    private boolean videoEnabled;
    private boolean previewing;
    private boolean audienceRole;
    private boolean localAudioMuted;
    private boolean localVideoMuted;
    private boolean speaker;
    private long nextChatId = 1;

    public static AVChatManager getInstance() {
        return INSTANCE;
    }

    // ---- engine state of this device ----

    public synchronized boolean enableRtc() {
        rtcEnabled = true;
        return true;
    }

    public synchronized boolean disableRtc() {
        rtcEnabled = false;
        videoEnabled = false;
        previewing = false;
        return true;
    }

    public synchronized boolean enableVideo() {
        videoEnabled = rtcEnabled;
        return videoEnabled;
    }

    public synchronized boolean disableVideo() {
        videoEnabled = false;
        return true;
    }

    public synchronized boolean enableAudienceRole(boolean enable) {
        audienceRole = enable;
        return true;
    }

    public synchronized boolean setupVideoCapturer(AVChatCameraCapturer capturer) {
        this.capturer = capturer;
        return true;
    }

    public synchronized void setParameters(AVChatParameters values) {
        parameters.getValues().putAll(values.getValues());
    }

    public synchronized <T> void setParameter(String key, T value) {
        parameters.set(key, value);
    }

    /**
     * The mirror and scalingType arguments are ignored here, and the render is only stored,
     * because no frames are drawn; the real engine draws local video with that mirroring and
     * scaling.
     */
    public synchronized boolean setupLocalVideoRender(IVideoRender render, boolean mirror, int scalingType) {
        localRender = render;
        return true;
    }

    /**
     * As with the local render, mirror and scalingType are ignored here. A null render removes the
     * account's entry.
     */
    public synchronized boolean setupRemoteVideoRender(String account, IVideoRender render, boolean mirror, int scalingType) {
        if (render == null) {
            remoteRenders.remove(account);
        } else {
            remoteRenders.put(account, render);
        }
        return true;
    }

    public synchronized boolean startVideoPreview() {
        previewing = videoEnabled && capturer != null;
        return previewing;
    }

    public synchronized boolean stopVideoPreview() {
        previewing = false;
        return true;
    }

    public synchronized boolean muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
        return true;
    }

    public synchronized boolean isLocalAudioMuted() {
        return localAudioMuted;
    }

    public synchronized boolean muteLocalVideo(boolean mute) {
        localVideoMuted = mute;
        return true;
    }

    public synchronized boolean isLocalVideoMuted() {
        return localVideoMuted;
    }

    public synchronized void setSpeaker(boolean on) {
        speaker = on;
    }

    public synchronized boolean speakerEnabled() {
        return speaker;
    }

    /** No video frames exist here, so no snapshot can be taken. */
    public boolean takeSnapshot(String account) {
        return false;
    }

    // ---- rooms ----

    public void createRoom(String roomName, String extraMessage, AVChatCallback<AVChatChannelInfo> callback) {
        synchronized (this) {
            if (rooms.containsKey(roomName)) {
                callback.onFailed(ROOM_EXISTS);
                return;
            }
            rooms.put(roomName, new Room(nextChatId++));
        }
        // The callback runs on the calling thread before createRoom returns. The real SDK answers
        // later, once its server has replied.
        callback.onSuccess(new AVChatChannelInfo(roomName));
    }

    public void joinRoom2(String roomName, AVChatType type, AVChatCallback<AVChatData> callback) {
        String account = NimServer.getInstance().current().getAccount();
        Room room;
        List<String> others;
        synchronized (this) {
            room = rooms.get(roomName);
            if (account == null || room == null) {
                callback.onFailed(account == null ? ResponseCode.RES_EUNLOGIN : ResponseCode.RES_ENONEXIST);
                return;
            }
            others = new ArrayList<>(room.members);
            others.remove(account);
            room.members.add(account);
        }
        callback.onSuccess(new AVChatData(room.chatId, account, type));
        for (AVChatStateObserver observer : observersOf(account)) {
            observer.onCallEstablished();
            for (String other : others) {
                observer.onUserJoined(other);
            }
        }
        for (String other : others) {
            for (AVChatStateObserver observer : observersOf(other)) {
                observer.onUserJoined(account);
            }
        }
    }

    public void leaveRoom2(String roomName, AVChatCallback<Void> callback) {
        String account = NimServer.getInstance().current().getAccount();
        List<String> others;
        synchronized (this) {
            Room room = rooms.get(roomName);
            if (room == null || !room.members.remove(account)) {
                callback.onFailed(ResponseCode.RES_ENONEXIST);
                return;
            }
            others = new ArrayList<>(room.members);
            if (room.members.isEmpty()) {
                rooms.remove(roomName);
            }
        }
        callback.onSuccess(null);
        for (String other : others) {
            for (AVChatStateObserver observer : observersOf(other)) {
                observer.onUserLeave(account, 0);
            }
        }
    }

    // ---- calls between accounts ----

    public void call2(String account, AVChatType type, AVChatNotifyOption option, AVChatCallback<AVChatData> callback) {
        String caller = NimServer.getInstance().current().getAccount();
        NimSession callee = NimServer.getInstance().sessionOf(account);
        if (caller == null || callee == null) {
            callback.onFailed(caller == null ? ResponseCode.RES_EUNLOGIN : ResponseCode.RES_ENONEXIST);
            return;
        }
        long chatId;
        synchronized (this) {
            chatId = nextChatId++;
            calls.put(chatId, new Call(caller, account));
        }
        callback.onSuccess(new AVChatData(chatId, account, type));
        callee.notify(NimSession.INCOMING_CALL, new AVChatData(chatId, caller, type));
    }

    public void accept2(long chatId, AVChatCallback<Void> callback) {
        Call call;
        synchronized (this) {
            call = calls.get(chatId);
        }
        if (call == null || !call.callee.equals(NimServer.getInstance().current().getAccount())) {
            callback.onFailed(ResponseCode.RES_ENONEXIST);
            return;
        }
        callback.onSuccess(null);
        for (String side : new String[]{call.caller, call.callee}) {
            for (AVChatStateObserver observer : observersOf(side)) {
                observer.onCallEstablished();
            }
        }
    }

    /** Ends the call; the other side's hang-up observers are told. */
    public void hangUp2(long chatId, AVChatCallback<Void> callback) {
        String account = NimServer.getInstance().current().getAccount();
        Call call;
        synchronized (this) {
            call = calls.remove(chatId);
        }
        if (call == null) {
            callback.onFailed(ResponseCode.RES_ENONEXIST);
            return;
        }
        callback.onSuccess(null);
        NimSession other = NimServer.getInstance().sessionOf(call.caller.equals(account) ? call.callee : call.caller);
        if (other != null) {
            other.notify(NimSession.HANG_UP, new AVChatCommonEvent(chatId, account));
        }
    }

    // ---- observers ----

    public synchronized void observeAVChatState(AVChatStateObserver observer, boolean register) {
        NimSession session = NimServer.getInstance().current();
        List<AVChatStateObserver> list = stateObservers.get(session);
        if (list == null) {
            list = new ArrayList<>();
            stateObservers.put(session, list);
        }
        list.remove(observer);
        if (register) {
            list.add(observer);
        }
    }

    public void observeIncomingCall(Observer<AVChatData> observer, boolean register) {
        NimServer.getInstance().current().observe(NimSession.INCOMING_CALL, observer, register);
    }

    public void observeHangUpNotification(Observer<AVChatCommonEvent> observer, boolean register) {
        NimServer.getInstance().current().observe(NimSession.HANG_UP, observer, register);
    }

    private synchronized List<AVChatStateObserver> observersOf(String account) {
        NimSession session = NimServer.getInstance().sessionOf(account);
        List<AVChatStateObserver> list = session == null ? null : stateObservers.get(session);
        return list == null ? new ArrayList<AVChatStateObserver>() : new ArrayList<>(list);
    }

    // ---- the microphone ----

    /**
     * The microphone of this device picks up this level (the engine's amplitude). While the engine
     * runs with speaker reports on, the local audio is open and the local account speaks in a
     * room, the room's members are told it as the local account's speaker level.
     */
    public void feedMicrophoneLevel(int amplitude) {
        String account = NimServer.getInstance().current().getAccount();
        Set<String> members = new LinkedHashSet<>();
        synchronized (this) {
            if (account == null || !rtcEnabled || localAudioMuted || audienceRole
                    || !Boolean.TRUE.equals(parameters.getValues().get(AVChatParameters.KEY_AUDIO_REPORT_SPEAKER))) {
                return;
            }
            for (Room room : rooms.values()) {
                if (room.members.contains(account)) {
                    members.addAll(room.members);
                }
            }
        }
        // The real engine reports all speaking users in one map with their mixed energy. Here the
        // map holds only the local account, and mixedEnergy is that same amplitude. For example,
        // feeding 1200 gives every room member, the local account included, the map {local
        // account: 1200} and mixedEnergy 1200.
        Map<String, Integer> speakers = new HashMap<>();
        speakers.put(account, amplitude);
        for (String member : members) {
            for (AVChatStateObserver observer : observersOf(member)) {
                observer.onReportSpeaker(speakers, amplitude);
            }
        }
    }
}
