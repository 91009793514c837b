/*
 * Reports the current connection as one of three int codes, checking Wi-Fi first and then mobile.
 */
package com.dalretec.rabbitapp.module.live.video;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {
    public static final int NETWORK_WIFI = 998;
    public static final int NETWORK_UNAVAILABLE = 997;
    public static final int NETWORK_MOBILE = 999;

    public static int getNetworkType(Context ctx) {
        int netType = NETWORK_UNAVAILABLE;
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo no = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // Wi-Fi wins when both are connected. A null NetworkInfo, as returned for a network type
        // the device lacks, counts as not connected, so the result falls back to
        // NETWORK_UNAVAILABLE.
        if (null != ni && ni.isConnected()) {
            netType = NETWORK_WIFI;
        } else if (null != no && no.isConnected()) {
            netType = NETWORK_MOBILE;
        }
        return netType;
    }
}
