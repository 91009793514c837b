/*
 * A text view for the combo count; updateNumber sets the given string as its text.
 */
package com.netease.nim.uikit.rabbit.giftanim.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 连击数字
 */
public class NumberTextView extends AppCompatTextView {

    public NumberTextView(Context context) {
        super(context);
    }

    public NumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateNumber(String number) {
        setText(number);
    }
}
