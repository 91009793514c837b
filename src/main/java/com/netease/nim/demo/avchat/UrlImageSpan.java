/*
 * An ImageSpan that either wraps a given drawable, or starts with an empty LevelListDrawable and
 * lets Glide load the image from its URL. getDrawable prefers the loaded image over that holder.
 * When the load completes, the callback scales the image to the TextView's text height, switches
 * the holder to level 1 and sets the text again, so the span is measured and drawn anew.
 */
package com.netease.nim.demo.avchat;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 文本中的图片：直接给出图片，或按地址异步加载，加载完成后让TextView重新排版以显示图片
 */
public class UrlImageSpan extends ImageSpan {

    /**
     * Null until an image is given or Glide delivers one; while it is null, getDrawable falls back
     * to the holder.
     */
    private Drawable loaded;

    public UrlImageSpan(Drawable drawable) {
        super(drawable);
        loaded = drawable;
    }

    public UrlImageSpan(Context context, String url, final TextView textView) {
        super(new LevelListDrawable());
        // The placeholder is square at the text size, e.g. a 42 px font gives 42x42 bounds,
        // applied at the end of the constructor.
        int size = (int) textView.getTextSize();
        final LevelListDrawable holder = (LevelListDrawable) super.getDrawable();
        // Level 0 is a transparent colour, shown until the load completes.
        holder.addLevel(0, 0, new ColorDrawable(0));
        Glide.with(context).load(url).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // 按文字高度等比缩放
                int height = (int) textView.getTextSize();
                // Keeps the aspect ratio: a 200x100 image at a text height of 40 becomes 80x40; a
                // drawable reporting no intrinsic height is drawn square.
                int width = resource.getIntrinsicHeight() > 0
                        ? resource.getIntrinsicWidth() * height / resource.getIntrinsicHeight() : height;
                resource.setBounds(0, 0, width, height);
                loaded = resource;
                holder.addLevel(1, 1, resource);
                holder.setLevel(1);
                holder.setBounds(0, 0, width, height);
                // Setting the same text again makes the TextView lay out the span with its new
                // size.
                textView.setText(textView.getText());
            }
        });
        // getDrawable() here returns the loaded image if the load has already finished, else the
        // holder; either way it gets square text-size bounds.
        getDrawable().setBounds(0, 0, size, size);
    }

    @Override
    public Drawable getDrawable() {
        return loaded != null ? loaded : super.getDrawable();
    }
}
