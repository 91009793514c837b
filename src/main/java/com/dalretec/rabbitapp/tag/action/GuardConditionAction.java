/*
 * Reads the userid query parameter from a tag Uri and, when run, passes it with the activity to
 * GuardUtils.requestGuardCondition.
 */
package com.dalretec.rabbitapp.tag.action;

import android.app.Activity;
import android.net.Uri;

import com.netease.nim.uikit.rabbit.guard.GuardUtils;

public class GuardConditionAction extends BaseAction2 {

    /**
     * Null when the Uri has no userid parameter, because getQueryParameter returns null for an
     * absent key.
     */
    private String userid;

    private GuardConditionAction(Activity context, String userid) {
        super(context);
        this.userid = userid;
    }

    public static GuardConditionAction fromUri(Activity context, Uri uri) {
        return new GuardConditionAction(context, uri.getQueryParameter("userid"));
    }


    @Override
    public void run() {
        GuardUtils.requestGuardCondition(context, userid);
    }
}
