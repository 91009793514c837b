/*
 * Starts a one-to-one chat with the user named by the Uri's userid parameter by calling
 * NimUIKit.startP2PSession when run.
 */
package com.dalretec.rabbitapp.tag.action;

import android.app.Activity;
import android.net.Uri;

import com.netease.nim.uikit.api.NimUIKit;

public class P2PSessionAction extends BaseAction2 {

    /**
     * Taken verbatim from the query string; if the parameter is absent, null is passed on as is.
     */
    private String userid;

    private P2PSessionAction(Activity context, String userid) {
        super(context);
        this.userid = userid;
    }

    public static P2PSessionAction fromUri(Activity context, Uri uri) {
        return new P2PSessionAction(context, uri.getQueryParameter("userid"));
    }


    @Override
    public void run() {
        NimUIKit.startP2PSession(context, userid);
    }
}
