package com.pingan.baselibs.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Watches a screen's visible height to tell when the soft keyboard opens or closes (the window
 * must resize for it, adjustResize).
 */
public class ActivityUtil {

    public interface KeyboardListener {
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden(int keyboardHeight);
    }

    // Held weakly: the layout listener reaches the activity through the decor view, and the
    // decor view's observer keeps it while the activity lives.
    private static final Map<Context, WeakReference<ViewTreeObserver.OnGlobalLayoutListener>> LISTENERS = new WeakHashMap<>();

    /** Replaces any listener already registered for the activity. */
    public static void registerKeyboard(final Activity activity, final KeyboardListener listener) {
        unregisterKeyboard(activity);
        final View root = activity.getWindow().getDecorView();
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean shown;
            private int lastHeight;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                int keyboardHeight = root.getHeight() - visible.bottom;
                // Below a quarter of the screen it is the navigation bar, not a keyboard.
                boolean nowShown = keyboardHeight > root.getHeight() / 4;
                if (nowShown && (!shown || keyboardHeight != lastHeight)) {
                    listener.onKeyboardShown(keyboardHeight);
                } else if (!nowShown && shown) {
                    listener.onKeyboardHidden(lastHeight);
                }
                shown = nowShown;
                if (nowShown) {
                    lastHeight = keyboardHeight;
                }
            }
        };
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        LISTENERS.put(activity, new WeakReference<ViewTreeObserver.OnGlobalLayoutListener>(layoutListener));
    }

    public static void unregisterKeyboard(Context context) {
        WeakReference<ViewTreeObserver.OnGlobalLayoutListener> registered = LISTENERS.remove(context);
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = registered == null ? null : registered.get();
        if (layoutListener != null && context instanceof Activity) {
            ((Activity) context).getWindow().getDecorView().getViewTreeObserver()
                    .removeOnGlobalLayoutListener(layoutListener);
        }
    }
}
