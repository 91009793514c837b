package com.dalretec.rabbitapp.tag.action;

import android.app.Activity;

import com.dalretec.rabbitapp.IntentLauncher;
import android.net.Uri;


public class SendGroupMsgAction extends BaseAction2 {

    private String roomId;

    public static SendGroupMsgAction create(Activity activity, Uri uri) {
        return new SendGroupMsgAction(activity, uri.getQueryParameter("roomid"));
    }

    public SendGroupMsgAction(Activity activity, String roomId) {
        super(activity);
        this.roomId = roomId;
    }

    @Override
    public void run() {
        IntentLauncher.openTeamSession(context, roomId);
    }
}
