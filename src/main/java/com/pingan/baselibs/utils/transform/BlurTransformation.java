/*
 * Glide bitmap transformation that center-crops the loaded image to the requested output size and
 * then blurs a reduced copy of it. transform does the crop and passes the result to blur. blur
 * shrinks the image by the sampling factor into a pooled bitmap and then blurs it with the given
 * radius. The returned bitmap keeps the reduced size rather than the requested output size.
 */
package com.pingan.baselibs.utils.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.renderscript.RSRuntimeException;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.pingan.baselibs.utils.BlurUtils;

import java.security.MessageDigest;

public class BlurTransformation extends BitmapTransformation {

    private Context context;
    private static final int DEFAULT_RADIUS = 50;
    /**
     * A sampling of 1 keeps the full cropped size; larger values divide both dimensions before
     * blurring.
     */
    private static int defaultSampling = 1;

    private int radius;
    private int sampling;

    public BlurTransformation(Context context) {
        this.context = context;
        this.radius = DEFAULT_RADIUS;
        this.sampling = defaultSampling;
    }

    public BlurTransformation(Context context, int radius) {
        this.context = context;
        this.radius = radius;
        this.sampling = defaultSampling;
    }

    /**
     * sampling divides the cropped width and height in blur, so 4 gives a bitmap a quarter as wide
     * and a quarter as tall.
     */
    public BlurTransformation(Context context, int radius, int sampling) {
        this.context = context;
        this.radius = radius;
        this.sampling = sampling;
    }


    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return blur(pool, source);
    }

    private Bitmap blur(BitmapPool pool, Bitmap source) {
        // If we're running on Null it can't blur.
        if (source == null) {
            return null;
        }
        // Figure out how big we need to make our target bitmap.
        int scaledWidth = source.getWidth() / sampling;
        // Integer division truncates, for example a 401x300 crop with sampling 2 becomes 200x150.
        int scaledHeight = source.getHeight() / sampling;

        Bitmap bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/sampling lets the full-size source, drawn at the origin, exactly
        // fill the smaller target bitmap.
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);

        Paint paint = new Paint();
        // Bitmap filtering smooths the downscale, so the blur starts from an averaged image rather
        // than skipped pixels.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(source, 0, 0, paint);

        // API 18 及以上使用 RenderScript 模糊，失败或更低版本时回退到 Java 模糊算法
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            try {
                bitmap = jp.wasabeef.glide.transformations.internal.RSBlur.blur(context, bitmap, radius);
            } catch (RSRuntimeException e) {
                bitmap = BlurUtils.blur(bitmap, radius, true);
            }
        } else {
            bitmap = BlurUtils.blur(bitmap, radius, true);
        }

        // The result has the scaled dimensions, not outWidth by outHeight.
        return bitmap;
    }


    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
