package com.dalretec.rabbitapp.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Calendar;

/**
 * String helpers of the app.
 */
public class StringUtils {

    /** The text itself, or "" for null. */
    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    /** The URL-encoded (UTF-8) text decoded. */
    public static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Java always supports UTF-8, so this is never reached.
            throw new IllegalStateException(e);
        }
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * Full years from a "year-month-day" birthday to today; 0 for a text that is no such date or a
     * date after today.
     */
    public static int getAge(String birthday) {
        // For example, "1990-05-20" splits into three parts. Any other count gives 0.
        String[] parts = birthday == null ? new String[0] : birthday.split("-");
        if (parts.length != 3) {
            return 0;
        }
        try {
            int year = Integer.parseInt(parts[0].trim());
            int month = Integer.parseInt(parts[1].trim());
            int day = Integer.parseInt(parts[2].trim());
            Calendar today = Calendar.getInstance();
            int age = today.get(Calendar.YEAR) - year;
            // Calendar.MONTH counts from 0, so 1 is added to compare with the month in the text.
            int todayMonth = today.get(Calendar.MONTH) + 1;
            // One year is taken off when this year's birthday is still ahead. A birthday on month
            // 5 day 20, checked on month 5 day 19 thirty-four years later, gives 33.
            if (todayMonth < month || (todayMonth == month && today.get(Calendar.DAY_OF_MONTH) < day)) {
                age--;
            }
            // A birthday in the future gives a negative age, which becomes 0.
            return Math.max(age, 0);
        } catch (NumberFormatException e) {
            // Month and day are not range-checked. Only a non-numeric part gives 0 here.
            return 0;
        }
    }
}
