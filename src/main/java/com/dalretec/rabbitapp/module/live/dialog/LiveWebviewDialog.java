/*
 * Shows a web address in a dialog fragment as wide and tall as the screen and anchored to the
 * bottom. show() stores the address in the fragment's arguments, parseBundle reads it back, and
 * init loads it into the WebView with JavaScript enabled. Tapping rela_dissmis dismisses the
 * dialog, and onDestroyView destroys the WebView.
 */
package com.dalretec.rabbitapp.module.live.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.pingan.baselibs.base.BaseDialogFragment;
import com.pingan.baselibs.utils.ScreenUtil;
import com.dalretec.rabbitapp.R;

/**
 * A web page over the lower part of a live room (a link from the room's banner or messages), so
 * the live keeps playing above it. Tapping outside the page closes it.
 */
public class LiveWebviewDialog extends BaseDialogFragment {

    /**
     * Argument key shared by show() and parseBundle, so the two must agree on it.
     */
    private static final String KEY_URL = "url";

    WebView webview;
    RelativeLayout rela_dissmis;

    private String url;

    /**
     * The address travels in the arguments rather than a field, so it is read again whenever the
     * fragment is rebuilt from its arguments; the dialog is shown with no tag.
     */
    public static void show(FragmentActivity activity, String url) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_URL, url);
        LiveWebviewDialog dialog = new LiveWebviewDialog();
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), null);
    }

    @Override
    protected void parseBundle(@Nullable Bundle bundle) {
        if (bundle != null) {
            // Without the key, getString gives null and url stays null.
            url = bundle.getString(KEY_URL);
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_live_webview;
    }

    @Override
    protected int getDialogWidth() {
        return ScreenUtil.screenWidth;
    }

    @Override
    protected int getDiaLogHeight() {
        return ScreenUtil.screenHeight;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.full_screen_dialog;
    }

    @Override
    protected void init() {
        // A plain WebViewClient keeps links the page opens inside this WebView instead of handing
        // them to another app.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(url);
        rela_dissmis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The WebView is destroyed before the base class tears the view down.
        webview.destroy();
        super.onDestroyView();
    }
}
