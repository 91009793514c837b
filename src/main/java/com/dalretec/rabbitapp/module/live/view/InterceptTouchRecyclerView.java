/*
 * RecyclerView that stops its parent and the parent's ancestors from taking over touch gestures,
 * so gestures that begin on this list are scrolled by the list itself.
 */
package com.dalretec.rabbitapp.module.live.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 请求父布局不拦截触摸事件，避免嵌套滑动冲突
 */

public class InterceptTouchRecyclerView extends RecyclerView {

    public InterceptTouchRecyclerView(Context context){
        this(context,null);
    }

    public InterceptTouchRecyclerView(Context context, @Nullable AttributeSet attrs){
        this(context,attrs,0);
    }

    public InterceptTouchRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs for every event, not just ACTION_DOWN, because a ViewGroup clears this flag when a
        // new gesture starts; setting it again on each dispatch keeps the parent from intercepting
        // for the whole gesture.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }
}
