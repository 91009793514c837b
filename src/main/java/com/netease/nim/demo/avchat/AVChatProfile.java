package com.netease.nim.demo.avchat;

import android.content.Context;
import android.content.Intent;

import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nim.demo.avchat.activity.AVChatActivity;
import com.pingan.baselibs.AppContextProvider;

/**
 * Whether a call is going on, and the way into the call screen for a call taken from elsewhere
 * (an incoming call, or one accepted from a room's dialog).
 */
public class AVChatProfile {

    private static final AVChatProfile INSTANCE = new AVChatProfile();

    /**
     * The incoming-call observer reads this to decide whether to open the call screen.
     */
    private boolean isAVChatting;

    public static AVChatProfile getInstance() {
        return INSTANCE;
    }

    private AVChatProfile() {
    }

    public boolean isAVChatting() {
        return isAVChatting;
    }

    public void setAVChatting(boolean chatting) {
        isAVChatting = chatting;
    }

    /**
     * Opens the call screen for the call: incoming is a call to this user, source where it was
     * taken from (0 from a notice or room, 1 dialled here).
     */
    public void launchActivity(AVChatData data, int source, boolean incoming) {
        Context context = AppContextProvider.getContext();
        Intent intent = new Intent(context, AVChatActivity.class);
        intent.putExtra(AVChatActivity.KEY_CHAT_DATA, data);
        intent.putExtra(AVChatActivity.KEY_ACCOUNT, data.getAccount());
        // The call type goes as its int value.
        intent.putExtra(AVChatActivity.KEY_CALL_TYPE, data.getChatType().getValue());
        intent.putExtra(AVChatActivity.KEY_SOURCE, source);
        intent.putExtra(AVChatActivity.KEY_INCOMING, incoming);
        // Started from the application context, not an activity, which Android only allows with
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
