// Stand-in for PictureSelector 2.x: media duration text.
package com.luck.picture.lib.tools;

import java.util.Locale;

/** Formats media durations. */
public final class DateUtils {

    private DateUtils() {
    }

    /** A duration in ms as minutes and seconds, e.g. 65000 gives "01:05". */
    public static String timeParse(long duration) {
        long seconds = Math.round(duration / 1000d);
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
