// Stand-in for AndroidPicker: unit conversion.
package cn.qqtheme.framework.util;

import android.content.Context;

/** Unit conversion. */
public final class ConvertUtils {

    private ConvertUtils() {
    }

    /** Density-independent pixels to pixels, rounded. */
    public static int toPx(Context context, float dpValue) {
        return Math.round(dpValue * context.getResources().getDisplayMetrics().density);
    }
}
