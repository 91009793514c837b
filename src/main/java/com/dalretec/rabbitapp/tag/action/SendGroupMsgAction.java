/*
 * Opens the team chat session whose id is the link's "roomid" query parameter.
 */
package com.dalretec.rabbitapp.tag.action;

import android.app.Activity;
import android.net.Uri;

import com.netease.nim.demo.session.SessionHelper;

public class SendGroupMsgAction extends BaseAction2 {

    private String roomId;

    public static SendGroupMsgAction create(Activity activity, Uri uri) {
        // getQueryParameter returns null when roomid is absent, and that null is passed on to
        // startTeamSession unchanged.
        return new SendGroupMsgAction(activity, uri.getQueryParameter("roomid"));
    }

    public SendGroupMsgAction(Activity activity, String roomId) {
        super(activity);
        this.roomId = roomId;
    }

    @Override
    public void run() {
        SessionHelper.startTeamSession(context, roomId, null);
    }
}
