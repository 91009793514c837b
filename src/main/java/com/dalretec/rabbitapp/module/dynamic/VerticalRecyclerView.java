/*
 * A RecyclerView that stops intercepting a gesture once it turns horizontal, so children that
 * scroll sideways keep receiving it while vertical drags still scroll the list. The start point is
 * recorded on ACTION_DOWN, each ACTION_MOVE compares the distances moved, and the horizontal
 * decision sticks until ACTION_UP or ACTION_CANCEL clears it.
 */
package com.dalretec.rabbitapp.module.dynamic;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * @description: 根据onInterceptTouchEvent返回值过滤横向滑动，横向滑动时不拦截事件
 */
public class VerticalRecyclerView extends RecyclerView {
    private boolean isHorizontalScroll;// true:横向滑动 false:竖向滑动
    private float startX;//滑动起点x坐标
    private float startY;//滑动起点y坐标
    /**
     * Device-scaled distance a finger must move before a drag counts as a scroll.
     */
    private final int mTouchSlop;


    public VerticalRecyclerView(Context context) {
        super(context);
        ViewConfiguration conf = ViewConfiguration.get(context);
        mTouchSlop = conf.getScaledTouchSlop();
    }

    public VerticalRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration conf = ViewConfiguration.get(context);
        mTouchSlop = conf.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = e.getY();
                startX = e.getX();
                isHorizontalScroll = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (isHorizontalScroll) return false;//已判定为横向滑动时，不拦截
                float endY = e.getY();
                float endX = e.getX();
                float dx = Math.abs(endX - startX);
                float dy = Math.abs(endY - startY);
                // With a slop of 16 px, dx 30 and dy 10 counts as horizontal; dx 12 and dy 2 stays
                // below the slop and falls through to the normal interception.
                if (dx > mTouchSlop && dx > dy) {//判断手势为横向滑动时，不拦截
                    isHorizontalScroll = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isHorizontalScroll = false;
                break;
        }
        return super.onInterceptTouchEvent(e);
    }
}
