package com.pingan.baselibs.widget;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pingan.baselibs.R;

/**
 * Title bar: a back arrow on the left (shown once it has a click listener), the title in the
 * middle, an optional right text button and a divider line at the bottom. Setters return the bar
 * so they can be chained.
 */
public class TitleLayout extends RelativeLayout {

    private ImageView ivBack;
    private TextView tvTitle;
    private TextView tvRight;
    private View divider;

    public TitleLayout(Context context) {
        this(context, null);
    }

    public TitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attachToRoot true, so the layout's views become children of this bar. The
        // ids below must exist in that layout, or the setters throw on null.
        LayoutInflater.from(context).inflate(R.layout.baselibs_title_layout, this, true);
        ivBack = findViewById(R.id.iv_title_back);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_title_right);
        divider = findViewById(R.id.v_title_divider);
    }

    public TitleLayout setTitle(CharSequence title) {
        tvTitle.setText(title);
        return this;
    }

    public TitleLayout setTitle(@StringRes int titleId) {
        tvTitle.setText(titleId);
        return this;
    }

    public TitleLayout setTitleColorRes(@ColorRes int colorId) {
        // Takes a colour resource id, not a colour value.
        tvTitle.setTextColor(ContextCompat.getColor(getContext(), colorId));
        return this;
    }

    public TitleLayout setDividerColorRes(@ColorRes int colorId) {
        divider.setBackgroundColor(ContextCompat.getColor(getContext(), colorId));
        return this;
    }

    public TitleLayout setLeftClickListener(OnClickListener listener) {
        // The arrow becomes visible only here, and stays visible even if the listener is null.
        ivBack.setVisibility(VISIBLE);
        ivBack.setOnClickListener(listener);
        return this;
    }

    public TitleLayout setRightText(CharSequence text, OnClickListener listener) {
        tvRight.setText(text);
        // The right text becomes visible when it is set, even if the text is empty.
        tvRight.setVisibility(VISIBLE);
        tvRight.setOnClickListener(listener);
        return this;
    }

    public TitleLayout setRightText(@StringRes int textId, OnClickListener listener) {
        // Resolved here so the CharSequence overload does all the work.
        return setRightText(getContext().getString(textId), listener);
    }

    public TitleLayout setRightTextColorRes(@ColorRes int colorId) {
        tvRight.setTextColor(ContextCompat.getColor(getContext(), colorId));
        return this;
    }
}
