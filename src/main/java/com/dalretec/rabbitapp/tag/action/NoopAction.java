/*
 * Reads the url query parameter into a field but does nothing when run, so dispatching this action
 * has no effect.
 */
package com.dalretec.rabbitapp.tag.action;

import android.app.Activity;
import android.net.Uri;

public class NoopAction extends BaseAction2 {

    @SuppressWarnings("unused")
    private String url;

    private NoopAction(Activity context, String url) {
        super(context);
        this.url = url;
    }

    public static NoopAction fromUri(Activity context, Uri uri) {
        return new NoopAction(context, uri.getQueryParameter("url"));
    }

    @Override
    public void run() {

    }
}
