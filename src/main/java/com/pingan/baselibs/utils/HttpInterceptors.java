package com.pingan.baselibs.utils;

import okhttp3.Interceptor;

/**
 * The network interceptor the image loader's HTTP client adds, if the app sets one (for example to
 * send requests to a configured host).
 */
public class HttpInterceptors {

    /**
     * SvgaLoader builds its client once and reads this only then, so it must be set before the
     * first download.
     */
    private static Interceptor networkInterceptor;

    public static void setNetworkInterceptor(Interceptor interceptor) {
        networkInterceptor = interceptor;
    }

    public static Interceptor getNetworkInterceptor() {
        return networkInterceptor;
    }
}
