// Stand-in for PictureSelector 2.x: the double-click guard.
package com.luck.picture.lib.tools;

/** Tells whether a click comes too soon after the last accepted one. */
public final class DoubleUtils {

    private static final long TIME = 800;
    private static long lastClickTime;

    private DoubleUtils() {
    }

    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(TIME);
    }

    /** True within {@code interval} ms of the last accepted click; otherwise accepts this one. */
    public static boolean isFastDoubleClick(long interval) {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < interval) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
