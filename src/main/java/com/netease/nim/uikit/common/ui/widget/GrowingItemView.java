/*
 * Shows a vertical, centered item made of an image, a value and a label taken from a GrowingInfo.
 * The constructors chain to the three-argument one, which inflates growing_item into this view and
 * binds its children before any data is set. setGrowing stores the model, converts its dp width
 * and height to pixels, and loads the image resized to them.
 */
package com.netease.nim.uikit.common.ui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.R2;
import com.pingan.baselibs.utils.ImageLoader;
import com.dalretec.modellib.data.model.GrowingInfo;

public class GrowingItemView extends LinearLayout {

    @BindView(R2.id.iv_src)
    ImageView ivSrc;
    @BindView(R2.id.tv_value)
    TextView tvValue;
    @BindView(R2.id.tv_label)
    TextView tvLabel;

    /**
     * Last model passed to setGrowing; may be null.
     */
    private GrowingInfo growing;


    public GrowingItemView(Context context) {
        this(context, null);
    }

    public GrowingItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GrowingItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // attachToRoot true puts the layout's views directly under this LinearLayout, which is why
        // bind must follow inflation.
        LayoutInflater.from(getContext()).inflate(R.layout.growing_item, this, true);
        ButterKnife.bind(this);

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }

    public GrowingInfo getGrowing() {
        return growing;
    }

    public void setGrowing(GrowingInfo growing) {
        this.growing = growing;
        // A null model is still stored, but the views keep their previous image and text.
        if (growing != null) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // applyDimension scales dp by screen density and the cast truncates, so 30dp at
            // density 1.5 gives 45px.
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, growing.width, metrics);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, growing.height, metrics);
            ImageLoader.loadResized(growing.src, ivSrc, width, height);
            tvLabel.setText(growing.label);
            // value is converted with String.valueOf before display.
            tvValue.setText(String.valueOf(growing.value));
        }
    }
}
