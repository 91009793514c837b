/*
 * Builds the dialog's view in code rather than from a layout: a centred vertical panel with 20 dp
 * padding, a translucent black fill with 8 dp corners, a default spinner and a white text line
 * under it. The one-argument constructor passes no message and cancelable true.
 */
package com.dalretec.apppublicmodule.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pingan.baselibs.R;
import com.pingan.baselibs.utils.ScreenUtil;

/**
 * The shared "please wait" dialog: a spinner and an optional message on a dark rounded panel.
 * Without a message it can be cancelled with the back key.
 */
public class LoadingDialog2 extends Dialog {

    public LoadingDialog2(Context context) {
        this(context, null, true);
    }

    public LoadingDialog2(Context context, String message, boolean cancelable) {
        super(context, R.style.baselibs_dialog);
        setCancelable(cancelable);
        // Touches outside never dismiss it, so even when cancelable is true only the back key can.
        setCanceledOnTouchOutside(false);

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        int padding = ScreenUtil.dpToPx(20);
        panel.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // The colour is ARGB, black with alpha 0xCC, which is 204 of 255 or about 80% opaque.
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(ScreenUtil.dpToPx(8));
        panel.setBackground(background);
        panel.addView(new ProgressBar(context));

        TextView tvMessage = new TextView(context);
        tvMessage.setTextColor(Color.WHITE);
        // The top padding spaces the text below the spinner and only counts while the text is
        // visible.
        tvMessage.setPadding(0, ScreenUtil.dpToPx(10), 0, 0);
        tvMessage.setText(message);
        // A null or empty message hides the text with GONE, which takes no space, so the panel
        // shrinks to the spinner alone.
        tvMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        panel.addView(tvMessage);
        setContentView(panel);
    }
}
