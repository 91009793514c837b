/*
 * A vertical scroll container that decides for each gesture whether to take over touch moves. It
 * records where a finger goes down, and on each move compares the total horizontal and vertical
 * travel from that point. Small moves and mostly horizontal ones stay with the children. Mostly
 * vertical ones are taken only while setNeedScroll has left needScroll true.
 */
package com.dalretec.rabbitapp.module.home;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class JudgeNestedScrollView extends NestedScrollView {
    private float lastX = 0;
    private float lastY = 0;
    private float deltaX = 0;
    private float deltaY = 0;

    /**
     * Distance in pixels a finger must travel before a move counts as a drag, taken from the
     * platform for this context.
     */
    private int touchSlop;

    private boolean needScroll = true;

    public JudgeNestedScrollView(Context context) {
        this(context, null);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attributeSet, int def) {
        super(context, attributeSet, def);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                deltaY = 0;
                deltaX = 0;
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            // Move events return from this case and never reach the superclass's interception
            // logic; down and all other actions fall through to it.
            case MotionEvent.ACTION_MOVE:
                float curX = ev.getX();
                float curY = ev.getY();

                // Deltas are measured from DOWN. Example: (100,200) to
                // (110,204) gives 10 > 4, so the move is left to the children.
                deltaX = Math.abs(curX - lastX);
                deltaY = Math.abs(curY - lastY);

                if (deltaX < touchSlop && deltaY < touchSlop) {
                    return false;
                }
                if (deltaX > deltaY) {
                    // 有横滑动
                    return false;
                }
                // Equal travel on both axes counts as vertical and reaches this line.
                return needScroll;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Passing false leaves vertical drags to the children as well, so this view then intercepts no
     * move events.
     */
    public void setNeedScroll(boolean need) {
        this.needScroll = need;
    }
}
