package com.netease.nim.demo;

import com.netease.nim.demo.avchat.AVChatProfile;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

/**
 * Receives the incoming audio and video calls of the logged-in account. While a room screen that
 * takes calls is open (it sets itself as the listener), the call goes to that screen; otherwise
 * the call screen opens.
 */
public class NIMInitManager {

    public interface InComingCallListener {
        void onIncomingCall(AVChatData avChatData);
    }

    /**
     * One instance for the app, so every screen sets the same listener.
     */
    private static final NIMInitManager INSTANCE = new NIMInitManager();

    private InComingCallListener comingCallListener;

    private final Observer<AVChatData> incomingCallObserver = new Observer<AVChatData>() {
        @Override
        public void onEvent(AVChatData data) {
            // Read once into a local, so a cancel in between can't null it between the check and
            // the call.
            InComingCallListener listener = comingCallListener;
            if (listener != null) {
                listener.onIncomingCall(data);
            } else if (!AVChatProfile.getInstance().isAVChatting()) {
                AVChatProfile.getInstance().launchActivity(data, 0, true);
            }
        }
    };

    public static NIMInitManager getInstance() {
        return INSTANCE;
    }

    private NIMInitManager() {
    }

    /**
     * Starts listening for incoming calls; called once the account is logged in.
     */
    public void init() {
        // Unregisters first, so calling init again does not add the observer twice.
        AVChatManager.getInstance().observeIncomingCall(incomingCallObserver, false);
        AVChatManager.getInstance().observeIncomingCall(incomingCallObserver, true);
    }

    public void setComingCallListener(InComingCallListener listener) {
        this.comingCallListener = listener;
    }

    public void cancelComingCallLister() {
        this.comingCallListener = null;
    }
}
