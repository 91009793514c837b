package com.dalretec.rabbitapp.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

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
            // Also turns "+" into a space. UTF-8 is a charset every Java runtime must support, so
            // the catch never runs.
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
