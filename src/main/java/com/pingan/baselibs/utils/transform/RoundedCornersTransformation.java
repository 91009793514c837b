/*
 * Center-crops the loaded bitmap to the requested size through the inherited CenterCrop step. It
 * then repaints the result into a bitmap of the same size with rounded corners, using a radius
 * given in dp. The no-argument constructor uses 4 dp.
 */
package com.pingan.baselibs.utils.transform;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.security.MessageDigest;

public class RoundedCornersTransformation extends CenterCrop {

    /**
     * The corner radius in pixels, held separately by each instance.
     */
    private float radius;

    public RoundedCornersTransformation() {
        this(4);
    }

    public RoundedCornersTransformation(int dp) {
        // The dp value is converted with the system display density; for example, 4 dp at density
        // 2.75 gives an 11 px radius.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // CenterCrop scales and crops the source so that it fills outWidth by outHeight before the
        // corners are rounded.
        Bitmap transformedBitmap = super.transform(pool, toTransform, outWidth, outHeight);
        return roundCorners(pool, transformedBitmap);
    }

    private Bitmap roundCorners(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }


        // When the pool yields no bitmap, a fresh one of the same size is created.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap
                    .createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        // The clamped bitmap shader paints the source only inside the rounded rectangle, so pixels
        // outside the corner arcs are not drawn.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
