// Stand-in for VasSonic's SonicSession: a plain session that has its bound client's WebView load the URL; it caches nothing.
package com.tencent.sonic.sdk;

import android.util.Log;

public class SonicSession {

    private static final String TAG = "SonicSession";

    private final String url;
    private final SonicRuntime runtime;
    private SonicSessionClient sessionClient;
    private boolean destroyed;

    SonicSession(String url, SonicRuntime runtime) {
        this.url = url;
        this.runtime = runtime;
    }

    /** Binds the client whose WebView shows the page; false when one is bound already or the session ended. */
    public boolean bindClient(SonicSessionClient client) {
        if (destroyed || sessionClient != null) {
            return false;
        }
        sessionClient = client;
        client.bindSession(this);
        return true;
    }

    public SonicSessionClient getSessionClient() {
        return sessionClient;
    }

    public void destroy() {
        destroyed = true;
        sessionClient = null;
    }

    /** The client is ready: its WebView loads the URL. */
    boolean onClientReady() {
        if (destroyed || sessionClient == null) {
            return false;
        }
        sessionClient.loadUrl(url, null);
        return true;
    }

    void onClientPageFinished(String pageUrl) {
        runtime.log(TAG, Log.DEBUG, "page finished: " + pageUrl);
    }
}
