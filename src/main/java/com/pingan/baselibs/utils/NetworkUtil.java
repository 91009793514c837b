/*
 * Both queries read the active network from the ConnectivityManager of the application context and
 * count it only when it is connected. isNetAvailable reduces that to a flag, and getNetworkType
 * reduces it to its type.
 */
package com.pingan.baselibs.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The device's current network connection.
 */
public class NetworkUtil {

    /**
     * The ConnectivityManager type constants are not negative, so -1 cannot be mistaken for a real
     * type.
     */
    public static final int NETWORK_NONE = -1;
    public static final int NETWORK_MOBILE = ConnectivityManager.TYPE_MOBILE;
    public static final int NETWORK_WIFI = ConnectivityManager.TYPE_WIFI;

    public static boolean isNetAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    /** NETWORK_NONE without a connection, else the ConnectivityManager type (NETWORK_WIFI, NETWORK_MOBILE...). */
    public static int getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() ? info.getType() : NETWORK_NONE;
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // When the service is missing, the result is treated as no connection.
        return manager != null ? manager.getActiveNetworkInfo() : null;
    }
}
