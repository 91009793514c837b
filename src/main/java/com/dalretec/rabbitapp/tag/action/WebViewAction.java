package com.dalretec.rabbitapp.tag.action;

import android.app.Activity;
import android.net.Uri;

import com.dalretec.rabbitapp.IntentLauncher;

public class WebViewAction extends BaseAction2 {

    private String url;
    private String title;

    private WebViewAction(Activity context, String url, String title) {
        super(context);
        this.url = url;
        this.title = title;
    }

    public static WebViewAction fromUri(Activity context, Uri uri) {
        return new WebViewAction(context, uri.getQueryParameter("url"),uri.getQueryParameter("title"));
    }

    @Override
    public void run() {
        if(IntentLauncher.isLiveRoom(context)) {
            IntentLauncher.openLiveWebview(context, url);
        }else{
            IntentLauncher.openBrowser(context, url, title, true);
        }
    }
}
