package com.pingan.baselibs.utils;

import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.widget.Toast;

import com.pingan.baselibs.AppContextProvider;

/**
 * Short toasts over the application context. One toast is reused, so a new message replaces the
 * one still showing instead of queueing behind it. Empty texts show nothing.
 */
public class ToastUtil {

    private static Toast toast;

    public static void showToast(CharSequence text) {
        // Calls made before the provider has a context are dropped instead of failing.
        if (TextUtils.isEmpty(text) || AppContextProvider.getContext() == null) {
            return;
        }
        if (toast == null) {
            // The first call creates the one reused toast; later calls only swap its text, so the
            // duration stays short.
            toast = Toast.makeText(AppContextProvider.getContext(), text, Toast.LENGTH_SHORT);
        } else {
            toast.setText(text);
        }
        toast.show();
    }

    public static void showToast(@StringRes int textId) {
        if (AppContextProvider.getContext() != null) {
            // getString throws for an id that is not a string resource.
            showToast(AppContextProvider.getContext().getString(textId));
        }
    }
}
