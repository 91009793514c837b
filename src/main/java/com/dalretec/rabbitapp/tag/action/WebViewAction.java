/*
 * Shows a web page from the url and title query parameters, picking the container by the hosting
 * activity.
 */
package com.dalretec.rabbitapp.tag.action;

import android.app.Activity;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;

import com.dalretec.rabbitapp.IntentLauncher;
import com.dalretec.rabbitapp.module.live.activity.AnchorLiveActivity;
import com.dalretec.rabbitapp.module.live.activity.AudienceActivity;
import com.dalretec.rabbitapp.module.live.dialog.LiveWebviewDialog;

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
        // Inside the audience or anchor live screens, the page opens as a LiveWebviewDialog over
        // the room and the title is not used. The cast relies on both screens being
        // FragmentActivity subclasses.
        if(context instanceof AudienceActivity || context instanceof AnchorLiveActivity) {
            LiveWebviewDialog.show((FragmentActivity) context, url);
        }else{
            // Any other host, including a null context, opens the browser screen with the title
            // and a true flag.
            IntentLauncher.openBrowser(context, url, title, true);
        }
    }
}
