/*
 * Shows or hides the soft keyboard for a view through the system InputMethodManager, and does
 * nothing if that service is unavailable.
 */
package com.pingan.baselibs.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {
    public static void showSoftInput(Context context, View target) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(target, 0);
        }
    }

    public static void hideSoftInput(Context context, View target) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // isActive() skips the call when no view is currently served by the input method.
        if (imm != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(target.getWindowToken(),
                    InputMethodManager.RESULT_UNCHANGED_SHOWN);
        }
    }
}
