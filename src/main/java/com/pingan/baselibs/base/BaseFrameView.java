package com.pingan.baselibs.base;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

/**
 * A compound view: inflates getViewId into itself, binds it with ButterKnife, then runs init.
 */
public class BaseFrameView extends FrameLayout {

    public BaseFrameView(Context context) {
        this(context, null);
    }

    public BaseFrameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseFrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // getViewId is called here, while the superclass constructor runs and before a subclass's
        // own fields are set, so an override must return a constant.
        if (getViewId() != 0) {
            LayoutInflater.from(context).inflate(getViewId(), this, true);
        }
        // Binding comes after the inflate so ButterKnife can find the inflated children; init runs
        // last, when the views are bound.
        ButterKnife.bind(this);
        init();
    }

    /** The layout to inflate; 0 for a view that builds its children itself. */
    @LayoutRes
    protected int getViewId() {
        return 0;
    }

    protected void init() {
    }
}
