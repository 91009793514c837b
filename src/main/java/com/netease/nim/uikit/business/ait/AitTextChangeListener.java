package com.netease.nim.uikit.business.ait;

/**
 * The text field that "@" mentions are written into.
 */
public interface AitTextChangeListener {

    /** Puts the text at the position. */
    void onTextAdd(String content, int start, int length);

    /** Takes the length of text away at the position. */
    void onTextDelete(int start, int length);
}
