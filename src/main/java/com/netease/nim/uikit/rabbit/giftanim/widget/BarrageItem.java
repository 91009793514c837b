/*
 * Fills one inflated barrage row from a BarrageModel: a circular avatar, a title and a subtitle
 * each in its own colour, and a rounded translucent strip behind them. Any colour that is missing
 * or cannot be parsed falls back to a default.
 */
package com.netease.nim.uikit.rabbit.giftanim.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.rabbit.custommsg.msg.BarrageModel;
import com.pingan.baselibs.utils.transform.ImageLoader;

/**
 * One full-screen barrage: the sender's avatar, a title and a subtitle on a rounded strip in the
 * barrage's colours.
 */
public class BarrageItem extends LinearLayout {

    private final ImageView avatarView;
    private final TextView titleView;
    private final TextView subtitleView;

    public BarrageItem(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_barrage, this, true);
        avatarView = findViewById(R.id.iv_barrage_avatar);
        titleView = findViewById(R.id.tv_barrage_title);
        subtitleView = findViewById(R.id.tv_barrage_subtitle);
    }

    public void setData(BarrageModel model) {
        String avatar = model.avatar;
        // The model's own avatar wins; the sender's profile avatar is used only when that one is
        // empty and from_userinfo is present.
        if (TextUtils.isEmpty(avatar) && model.from_userinfo != null) {
            avatar = model.from_userinfo.avatar;
        }
        ImageLoader.loadCircle(avatar, avatarView);
        titleView.setText(model.title);
        titleView.setTextColor(parseColor(model.title_color, Color.WHITE));
        subtitleView.setText(model.subtitle);
        subtitleView.setTextColor(parseColor(model.subtitle_color, Color.WHITE));
        GradientDrawable background = new GradientDrawable();
        // The corner radius is 20 dp converted to pixels, so at density 3.0 it is 60 px.
        background.setCornerRadius(getResources().getDisplayMetrics().density * 20);
        // The default background is black at alpha 0x99, which is 153 of 255, or about 60% opaque.
        background.setColor(parseColor(model.bgcolor, 0x99000000));
        setBackground(background);
        // Only a positive opacity is applied; a value of 0 or below leaves the view's alpha as it
        // already was.
        if (model.opacity > 0) {
            setAlpha(model.opacity);
        }
    }

    /** A missing or unreadable colour gives the default. */
    private static int parseColor(String color, int defaultColor) {
        try {
            // A format that Color.parseColor rejects, such as "#12", throws
            // IllegalArgumentException and ends up at the default below.
            return TextUtils.isEmpty(color) ? defaultColor : Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }
}
