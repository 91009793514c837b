package com.pingan.baselibs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A root layout that reports the soft keyboard opening (the layout shrinks by more than a quarter
 * of its height, as with adjustResize) and closing (it grows back). Each is reported once, while
 * the keyboard is known to be in the other state.
 */
public class ResizeLayout extends RelativeLayout {

    public interface OnInputMethodShowListener {
        void onInputMethodShow(boolean show);
    }

    private OnInputMethodShowListener listener;
    private boolean inputMethodShowing;

    public ResizeLayout(Context context) {
        super(context);
    }

    public ResizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnInputMethodShowListener(OnInputMethodShowListener listener) {
        this.listener = listener;
    }

    /** Sets what the layout takes the keyboard's state to be. */
    public void setInputMethodShowing(boolean showing) {
        // Use this when the keyboard changed without a resize, so the next change is judged
        // against the right state.
        inputMethodShowing = showing;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The first layout (old height 0) and width changes such as rotation are ignored, since
        // those change the height for other reasons.
        if (listener == null || oldh == 0 || w != oldw) {
            return;
        }
        // Old height 2000 and new 1200 shrink it by 800 > 500, so the keyboard counts as shown.
        // Growing back is measured against the new height.
        if (oldh - h > oldh / 4 && !inputMethodShowing) {
            inputMethodShowing = true;
            listener.onInputMethodShow(true);
        } else if (h - oldh > h / 4 && inputMethodShowing) {
            inputMethodShowing = false;
            listener.onInputMethodShow(false);
        }
    }
}
