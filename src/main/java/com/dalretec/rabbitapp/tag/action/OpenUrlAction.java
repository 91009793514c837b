/*
 * Copies the url query parameter at construction and, when run, hands it with the activity to
 * IntentLauncher.openUrl.
 */
package com.dalretec.rabbitapp.tag.action;

import android.app.Activity;
import android.net.Uri;

import com.dalretec.rabbitapp.IntentLauncher;

public class OpenUrlAction extends BaseAction2 {
    /**
     * Null if the Uri carries no url parameter; it is forwarded without checks.
     */
    private String url;

    private OpenUrlAction(Activity context, String url) {
        super(context);
        this.url = url;
    }

    public static OpenUrlAction fromUri(Activity context, Uri uri) {
        return new OpenUrlAction(context, uri.getQueryParameter("url"));
    }

    @Override
    public void run() {
        IntentLauncher.openUrl(context, url);
    }
}
