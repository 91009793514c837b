/*
 * Places a video call to the user in the Uri's userid parameter by handing the activity, that id
 * and AVChatType.VIDEO to CallLauncher.dialCall.
 */
package com.dalretec.rabbitapp.tag.action;

import android.app.Activity;
import android.net.Uri;

import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.dalretec.rabbitapp.session.CallLauncher;

/**
 * 视频通话
 */
public class VideoCallAction extends BaseAction2 {

    /**
     * An absent parameter yields null, which is forwarded unchanged.
     */
    private String userid;

    private VideoCallAction( Activity context, String userid) {
        super(context);
        this.userid = userid;
    }

    public static VideoCallAction fromUri(Activity context, Uri uri) {
        return new VideoCallAction(context, uri.getQueryParameter("userid"));
    }

    @Override
    public void run() {
        CallLauncher.dialCall(context, userid, AVChatType.VIDEO);
    }
}
