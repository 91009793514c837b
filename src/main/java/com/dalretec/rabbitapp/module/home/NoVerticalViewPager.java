/*
 * A ViewPager that declines to intercept a move that is more vertical than horizontal, leaving
 * such drags to its child views.
 */
package com.dalretec.rabbitapp.module.home;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 去除垂直滑动
 */

public class NoVerticalViewPager extends ViewPager {
    private float startX;
    private float startY;

    public NoVerticalViewPager(@NonNull Context context) {
        super(context);
    }

    public NoVerticalViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                startX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float endY = ev.getY();
                float endx = ev.getX();
                // Compares against the ACTION_DOWN point. For example, moving 30 px down and 10 px
                // across returns false, while 10 down and 30 across falls through to normal
                // ViewPager interception.
                if (Math.abs(endY - startY) > Math.abs(endx - startX)) {
                    return false;
                }
                break;
            default:
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }


}
