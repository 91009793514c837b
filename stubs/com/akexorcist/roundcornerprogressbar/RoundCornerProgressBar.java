// Stand-in for RoundCornerProgressBar: a progress bar with round ends.
package com.akexorcist.roundcornerprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** Fills progress/max of its width in the progress colour over the background colour, both with round ends. */
public class RoundCornerProgressBar extends View {

    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float max = 100;
    private float progress;

    public RoundCornerProgressBar(Context context) {
        this(context, null);
    }

    public RoundCornerProgressBar(Context context, AttributeSet attrs) {
        // XML attributes are passed to View only. The library reads its own attributes, such as
        // progress, max, colours and radius, which this stub ignores.
        super(context, attrs);
        progressPaint.setColor(0xFF547AE8);
        backgroundPaint.setColor(0xFFD9D9D9);
    }

    /** Kept between 0 and max. */
    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    public void setProgressBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
        if (progress > 0) {
            rect.right = getWidth() * progress / max;
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}
