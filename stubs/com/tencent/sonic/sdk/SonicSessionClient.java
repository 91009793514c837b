// Stand-in for VasSonic's SonicSessionClient: the WebView side of a session; implementations load URLs into their WebView.
package com.tencent.sonic.sdk;

import android.os.Bundle;

public abstract class SonicSessionClient {

    private SonicSession session;

    void bindSession(SonicSession session) {
        this.session = session;
    }

    /** Tells the session that the WebView is set up; the session then has it load the page. */
    public boolean clientReady() {
        return session != null && session.onClientReady();
    }

    public void pageFinish(String url) {
        if (session != null) {
            session.onClientPageFinished(url);
        }
    }

    /** A response for the WebView to show instead of fetching; the plain session caches nothing, so always null. */
    public Object requestResource(String url) {
        return null;
    }

    public void destroy() {
        session = null;
    }

    public abstract void loadUrl(String url, Bundle extraData);
}
