package com.pingan.baselibs.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels and dp conversions. The sizes start from the system metrics; init puts in
 * the app's own display metrics once the Application starts.
 */
public class ScreenUtil {

    public static int screenWidth;
    public static int screenHeight;
    public static float density;

    static {
        // Values from the system resources are ready before init. They may differ from the app's
        // own resources, which init puts in.
        setMetrics(Resources.getSystem().getDisplayMetrics());
    }

    public static void init(Context context) {
        setMetrics(context.getResources().getDisplayMetrics());
    }

    private static void setMetrics(DisplayMetrics metrics) {
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        density = metrics.density;
    }

    public static int dpToPx(float dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 is 27.5 + 0.5, which gives 28 px.
        return (int) (dp * density + 0.5f);
    }

    public static int pxToDp(float px) {
        return (int) (px / density + 0.5f);
    }
}
