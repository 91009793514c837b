package com.dalretec.rabbitapp.utils;

/**
 * String helpers of the app.
 */
public class StringUtils {

    /** The text itself, or "" for null. */
    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }
}
