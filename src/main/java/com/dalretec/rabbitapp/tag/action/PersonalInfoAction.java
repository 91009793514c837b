/*
 * Shows a user's profile for the userid query parameter, choosing the form by the hosting
 * activity: a dialog inside TeamMessageActivity, otherwise a details screen via
 * IntentLauncher.openFriendDetails.
 */
package com.dalretec.rabbitapp.tag.action;

import android.app.Activity;
import android.net.Uri;

import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.dalretec.rabbitapp.IntentLauncher;

public class PersonalInfoAction extends BaseAction2 {

    private String userid;

    private PersonalInfoAction(Activity context, String userid) {
        super(context);
        this.userid = userid;
    }

    public static PersonalInfoAction fromUri(Activity context, Uri uri) {
        return new PersonalInfoAction(context, uri.getQueryParameter("userid"));
    }

    @Override
    public void run() {
        // Guards the cast and launch below; with no activity the action is silently dropped.
        if (context == null) return;
        //群聊中弹窗显示资料，其他情况打开资料页
        if (context instanceof TeamMessageActivity) {
            ((TeamMessageActivity)context).showPersonalInfoDialog(userid);
        } else {
            IntentLauncher.openFriendDetails(context, userid);
        }
    }
}
