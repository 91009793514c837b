/*
 * Crops the loaded bitmap to a centered square and paints it as a filled circle, optionally
 * stroked with a colored ring whose width is given in dp. The one-argument constructor leaves the
 * paint unset and the width at zero, so that instance draws only the circle. outWidth and
 * outHeight are ignored, and the side length comes from the source alone.
 */
package com.pingan.baselibs.utils.transform;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class CircleBorderTransformation extends BitmapTransformation {


	private float mBorderWidth;

	private Paint mBorderPaint;

	public CircleBorderTransformation(Context ctx) {}

	public CircleBorderTransformation(Context ctx, int borderWidth, int borderColor) {
		// Converts dp to pixels with the system density; for example, 2 dp at density 3 gives a 6
		// px stroke.
		mBorderWidth = Resources.getSystem().getDisplayMetrics().density * borderWidth;
		mBorderPaint = new Paint();
		mBorderPaint.setDither(true);
		mBorderPaint.setAntiAlias(true);
		mBorderPaint.setColor(borderColor);
		mBorderPaint.setStyle(Paint.Style.STROKE);
		mBorderPaint.setStrokeWidth(mBorderWidth);
	}

	@Override
	protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
		return cropCircle(pool, toTransform);
	}

	private Bitmap cropCircle(BitmapPool pool, Bitmap source) {
		if (source == null)  {
			return null;
		}

		// The side is the shorter edge minus half the stroke, truncated; for example, 300x200 with
		// a 6 px stroke gives 197.
		int sideLength = (int) (Math.min(source.getWidth(), source.getHeight()) - mBorderWidth / 2);
		// The offsets center the square, (300-197)/2 = 51 and (200-197)/2 = 1 in the example
		// above.
		Bitmap bitmap = Bitmap.createBitmap(source,
				(source.getWidth() - sideLength) / 2,
				(source.getHeight() - sideLength) / 2,
				sideLength,
				sideLength);
		Bitmap result = pool.get(sideLength, sideLength, Bitmap.Config.ARGB_8888);
		// When the pool yields no bitmap, a fresh one of the same size is created.
		if (result == null) {
			result = Bitmap
					.createBitmap(sideLength, sideLength, Bitmap.Config.ARGB_8888);
		}

		Canvas canvas = new Canvas(result);
		Paint paint = new Paint();
		paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		paint.setAntiAlias(true);
		float r = sideLength / 2f;
		canvas.drawCircle(r, r, r, paint);

		if (mBorderPaint != null) {
			// A stroke straddles its path, so shrinking the radius by half its width keeps the
			// whole ring inside the bitmap.
			canvas.drawCircle(r, r, r - mBorderWidth / 2, mBorderPaint);
		}

		return result;
	}

	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest) {

	}
}
