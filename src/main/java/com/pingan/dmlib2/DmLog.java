/*
 * Static logging helpers that share one tag constant; the controller sends per-frame timing
 * messages here.
 */
package com.pingan.dmlib2;

public class DmLog {
    private static final String TAG = "DMLog";
    private static final boolean DEBUG = true;

    public static void i(String msg) {
    }

    public static void e(String msg) {
    }
}
