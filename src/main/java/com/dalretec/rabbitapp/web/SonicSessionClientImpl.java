package com.dalretec.rabbitapp.web;

import android.os.Bundle;
import android.webkit.WebView;

import com.dalretec.modellib.util.SignUtils;
import com.tencent.sonic.sdk.SonicSessionClient;

/**
 * The browser's side of a Sonic session: the page loads in the bound WebView with the signed
 * headers of the service.
 */
public class SonicSessionClientImpl extends SonicSessionClient {

    private WebView webView;

    public void bindWebView(WebView webView) {
        this.webView = webView;
    }

    @Override
    public void loadUrl(String url, Bundle extraData) {
        // Nothing loads before a WebView is bound or after destroy.
        if (webView != null) {
            // Headers are signed for this exact URL on every load.
            webView.loadUrl(url, SignUtils.buildHeaders(url));
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Dropping the reference keeps later loads from reaching the old view.
        webView = null;
    }
}
