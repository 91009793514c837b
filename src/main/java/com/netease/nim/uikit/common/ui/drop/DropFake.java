/*
 * A TextView with no behaviour of its own; its two-argument constructor lets layouts inflate it
 * from XML with attributes.
 */
package com.netease.nim.uikit.common.ui.drop;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The unread-count badge of a conversation row.
 */
public class DropFake extends TextView {

    public DropFake(Context context) {
        super(context);
    }

    public DropFake(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
