/*
 * Shows a placeholder for empty content: a text line from a layout, with an optional icon above it
 * and an optional action button. Each constructor passes its arguments to initView, using 0 or
 * null for the parts it leaves out. The getters expose both widgets so callers can change them
 * after construction.
 */
package com.dalretec.rabbitapp.widget;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalretec.rabbitapp.R;

public class CommonEmptyView extends FrameLayout{
    private TextView tvEmpty;
    private Button btnOption;

    public TextView getTvEmpty() {
        return tvEmpty;
    }

    public Button getBtnOption() {
        return btnOption;
    }

    public CommonEmptyView(@NonNull Context context) {
        super(context);
        initView(context, null, 0, null, null);
    }

    public CommonEmptyView(@NonNull Context context, String text) {
        super(context);
        initView(context, text, 0, null, null);
    }

    public CommonEmptyView(@NonNull Context context, String text, @DrawableRes int drawable) {
        super(context);
        initView(context, text, drawable, null, null);
    }

    public CommonEmptyView(@NonNull Context context, String text, String btnText, OnClickListener listener) {
        super(context);
        initView(context, text, 0, btnText, listener);
    }

    public CommonEmptyView(@NonNull Context context, String text, @DrawableRes int drawable, String btnText, OnClickListener listener) {
        super(context);
        initView(context, text, drawable, btnText, listener);
    }

    private void initView(@NonNull Context context, String text, @DrawableRes int drawable, String btnText, OnClickListener listener){
        // Inflating with this as the root attaches the layout as a child of this view, so the view
        // IDs below are found inside it.
        View layout = LayoutInflater.from(context).inflate(R.layout.view_live_list_empty, this);
        tvEmpty = (TextView) layout.findViewById(R.id.tv_empty);
        btnOption = (Button) layout.findViewById(R.id.btn_option);

        // An empty or null text keeps whatever text the layout defines.
        if(!TextUtils.isEmpty(text)){
            tvEmpty.setText(text);
        }
        if(drawable != 0){
            // Passing the resource only in the top slot places the icon above the text; a value of
            // 0 keeps the layout's drawables.
            tvEmpty.setCompoundDrawablesWithIntrinsicBounds(0, drawable, 0, 0);
        }
        // The button is set up and made visible only when both a listener and a non-empty label
        // are given. Otherwise its visibility stays as the layout sets it.
        if(listener != null && !TextUtils.isEmpty(btnText)){
            btnOption.setOnClickListener(listener);
            btnOption.setText(btnText);
            btnOption.setVisibility(VISIBLE);
        }
    }
}
