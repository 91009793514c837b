package com.dalretec.rabbitapp.module.audio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.pingan.baselibs.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Speaking waves around a seat's avatar: each reported volume above zero sends out a ring that
 * grows from the avatar's edge to the view's edge while it fades. A louder volume starts the ring
 * more opaque.
 */
public class WaveView extends View {

    /**
     * Each ring takes this long, in ms, to grow from the avatar's edge to the view's edge and fade
     * out.
     */
    private static final long WAVE_DURATION = 1000;
    private static final int MAX_VOLUME = 100;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Wave> waves = new ArrayList<>();
    private int initialRadius;
    private int waveColor = Color.WHITE;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * The avatar's width in dp, as the seat grid passes it: the rings start at the avatar's edge.
     */
    public void setInitialRadius(int radiusDp) {
        initialRadius = ScreenUtil.dpToPx(radiusDp) / 2;
        invalidate();
    }

    public void updateWave(int volume) {
        updateWave(volume, waveColor);
    }

    public void updateWave(int volume, int color) {
        // The color is stored even when the volume is zero, and onDraw paints every ring in flight
        // with it, so a silent update still recolors running rings.
        waveColor = color;
        if (volume <= 0) {
            return;
        }
        // Start opacity runs from 80 to 255. For example, volume 1 gives 81, volume 50 gives 80 +
        // 8750 / 100 = 167, and volumes of 100 or more give 255.
        int alpha = 80 + 175 * Math.min(volume, MAX_VOLUME) / MAX_VOLUME;
        waves.add(new Wave(SystemClock.uptimeMillis(), alpha));
        invalidate();
    }

    public void reset() {
        waves.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        // Clamped so an avatar wider than the view never makes rings shrink inward.
        float startRadius = Math.min(initialRadius, maxRadius);
        long now = SystemClock.uptimeMillis();
        // Walks backwards so removing an expired ring does not skip the next one.
        for (int i = waves.size() - 1; i >= 0; i--) {
            Wave wave = waves.get(i);
            float progress = (now - wave.start) / (float) WAVE_DURATION;
            if (progress >= 1f) {
                waves.remove(i);
                continue;
            }
            paint.setColor(waveColor);
            paint.setAlpha((int) (wave.alpha * (1f - progress)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f,
                    startRadius + (maxRadius - startRadius) * progress, paint);
        }
        // Redraws only while rings remain. After the last one expires, drawing stops until the
        // next volume arrives.
        if (!waves.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }

    private static class Wave {
        final long start;
        final int alpha;

        Wave(long start, int alpha) {
            this.start = start;
            this.alpha = alpha;
        }
    }
}
