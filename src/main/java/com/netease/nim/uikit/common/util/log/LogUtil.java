package com.netease.nim.uikit.common.util.log;

import android.util.Log;

/**
 * The UIKit's log helper: debug and error lines under a tag, through android.util.Log.
 */
public class LogUtil {

    public static void d(String tag, String msg) {
        // A null message is logged as the text "null".
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
