package com.pingan.baselibs.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * An image button whose placeholder art carries no word: its content description is written
 * across the middle of the image, in white on a dark shadow.
 */
public class LabeledImageView extends AppCompatImageView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LabeledImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        // The black shadow keeps the white text readable on light images.
        paint.setShadowLayer(2, 0, 0, Color.BLACK);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CharSequence label = getContentDescription();
        // Without a content description only the image is drawn.
        if (TextUtils.isEmpty(label)) {
            return;
        }
        // As large as the view lets the whole word fit on one line, at most a third of its height.
        paint.setTextSize(Math.min(getHeight() / 3f, getWidth() / (label.length() + 0.5f)));
        // The baseline is set so the text box is centred vertically (ascent is negative): height
        // 90, ascent -22, descent 6 gives (90 + 22 - 6) / 2 = 53.
        canvas.drawText(label.toString(), getWidth() / 2f, (getHeight() - paint.ascent() - paint.descent()) / 2f, paint);
    }
}
