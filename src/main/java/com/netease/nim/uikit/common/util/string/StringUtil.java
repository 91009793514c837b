package com.netease.nim.uikit.common.util.string;

/**
 * Text helpers of the message input.
 */
public class StringUtil {

    /**
     * The length of the text in characters (a character outside the basic plane counts once).
     */
    public static int counterChars(String text) {
        // A pair of surrogate chars, like many emoji, counts once: "a😀" has length 3 but counts 2.
        return text == null ? 0 : text.codePointCount(0, text.length());
    }

    /**
     * The text without its blanks (spaces, tabs, line breaks); null stays null.
     */
    public static String removeBlanks(String text) {
        // Java's \s covers only space, tab, line feed, carriage return, form feed and vertical
        // tab; a full-width space stays.
        return text == null ? null : text.replaceAll("\\s", "");
    }
}
