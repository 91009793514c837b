// Stand-in for VasSonic's SonicSessionConfig: per-session settings; the plain session has no local server or cache for them to change.
package com.tencent.sonic.sdk;

import java.util.Map;

public class SonicSessionConfig {

    private SonicSessionConfig() {
    }

    public static class Builder {

        public Builder setSupportLocalServer(boolean supportLocalServer) {
            // No local server: every page and resource comes from the network through the WebView.
            return this;
        }

        public Builder setCustomRequestHeaders(Map<String, String> headers) {
            // The session sends no requests of its own; the WebView's loads carry the client's headers.
            return this;
        }

        public SonicSessionConfig build() {
            return new SonicSessionConfig();
        }
    }
}
