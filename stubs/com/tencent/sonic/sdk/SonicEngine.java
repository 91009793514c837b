// Stand-in for VasSonic's SonicEngine: one engine per process that opens a plain session for each Sonic URL.
package com.tencent.sonic.sdk;

import android.util.Log;

public class SonicEngine {

    private static final String TAG = "SonicEngine";
    private static SonicEngine instance;

    private final SonicRuntime runtime;

    private SonicEngine(SonicRuntime runtime) {
        this.runtime = runtime;
    }

    /** Makes the engine once; the plain engine needs none of the config's settings. */
    public static synchronized SonicEngine createInstance(SonicRuntime runtime, SonicConfig config) {
        if (instance == null) {
            instance = new SonicEngine(runtime);
        }
        return instance;
    }

    public static synchronized SonicEngine getInstance() {
        if (instance == null) {
            throw new IllegalStateException("SonicEngine.createInstance was not called");
        }
        return instance;
    }

    /** A session for the URL, or null when the runtime does not take it as a Sonic URL. */
    public SonicSession createSession(String url, SonicSessionConfig sessionConfig) {
        if (!runtime.isSonicUrl(url)) {
            runtime.log(TAG, Log.INFO, "not a sonic url: " + url);
            return null;
        }
        return new SonicSession(url, runtime);
    }
}
