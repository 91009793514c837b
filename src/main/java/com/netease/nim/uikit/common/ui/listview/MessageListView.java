/*
 * A RecyclerView that arranges its children vertically. The shorter constructors chain down to the
 * three-argument one, which gives every instance a LinearLayoutManager, including those inflated
 * from layouts.
 */
package com.netease.nim.uikit.common.ui.listview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A vertical list of chat messages, laid out from the top.
 */
public class MessageListView extends RecyclerView {

    public MessageListView(Context context) {
        this(context, null);
    }

    public MessageListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context));
    }
}
