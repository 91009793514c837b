package com.netease.nim.uikit.common.util.sys;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /**
     * The time of a message as a list shows it: the clock time today, "昨天" yesterday (with the
     * clock time unless abbreviated), month and day this year, the full date before.
     */
    public static String getTimeShowString(long milliseconds, boolean abbreviate) {
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(milliseconds);
        Date date = time.getTime();
        // Formatted in the device's default time zone and locale.
        String clock = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        // Calendar.add crosses the year boundary: on 1 January, yesterday is 31 December of the
        // year before, which sameDay also checks by year.
        Calendar yesterday = (Calendar) now.clone();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (sameDay(now, time)) {
            return clock;
        } else if (sameDay(yesterday, time)) {
            return abbreviate ? "昨天" : "昨天 " + clock;
        } else if (now.get(Calendar.YEAR) == time.get(Calendar.YEAR)) {
            String day = new SimpleDateFormat("M月d日", Locale.getDefault()).format(date);
            return abbreviate ? day : day + " " + clock;
        }
        String day = new SimpleDateFormat("yyyy年M月d日", Locale.getDefault()).format(date);
        return abbreviate ? day : day + " " + clock;
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        // Day of year alone repeats each year, so the year must match as well.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
