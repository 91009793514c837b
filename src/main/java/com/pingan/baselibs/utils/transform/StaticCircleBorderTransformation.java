/*
 * Glide transformation that crops the loaded bitmap to a centered square of its shorter side and
 * paints it as a circle with a stroked ring. The ring color and width are static fields shared by
 * every instance. getInstance resets them to a transparent zero-width ring, getInstanceWithBorder
 * sets them, and both return a single lazily created instance. cropCircle reads these values each
 * time it runs, so the ring it draws follows the most recent factory call before the transform
 * executes.
 */
package com.pingan.baselibs.utils.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class StaticCircleBorderTransformation extends BitmapTransformation {


	/**
	 * An alpha of 00 makes the default ring fully transparent.
	 */
	private static final int DEFAULT_BORDER_COLOR = Color.parseColor("#00ffffff");
	private static final int DEFAULT_BORDER_WIDTH = 0;
	private static int mBorderColor = DEFAULT_BORDER_COLOR;
	/**
	 * The width is in pixels and is used directly as the stroke width, with no dp conversion.
	 */
	private static int mBorderWidth = DEFAULT_BORDER_WIDTH;

	private static StaticCircleBorderTransformation instance = null;

	public static StaticCircleBorderTransformation getInstance(Context context){
		if(instance == null){
			instance = new StaticCircleBorderTransformation(context);
		}
		mBorderColor = DEFAULT_BORDER_COLOR;
		mBorderWidth = DEFAULT_BORDER_WIDTH;
		return instance;
	}

	public static StaticCircleBorderTransformation getInstanceWithBorder(Context context ,int borderColor,int borderWidth){
		if(instance == null){
			instance = new StaticCircleBorderTransformation(context);
		}
		mBorderColor = borderColor;
		mBorderWidth = borderWidth;
		return instance;
	}
	/**
	 * The context is not used. Instances built here still draw with the shared static border
	 * values.
	 */
	public StaticCircleBorderTransformation(Context context) {
		super();
	}

	@Override
	protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
		return cropCircle(pool, toTransform);
	}

	private static Bitmap cropCircle(BitmapPool pool, Bitmap source) {
		if (source == null)  {
			return null;
		}

		// For example, a 300x200 source gives a 200 px side, cropped from x offset 50 and y offset
		// 0.
		int sideLength = Math.min(source.getWidth(), source.getHeight());
		Bitmap bitmap = Bitmap.createBitmap(source,
				(source.getWidth() - sideLength) / 2,
				(source.getHeight() - sideLength) / 2,
				sideLength,
				sideLength);
		Bitmap result = pool.get(sideLength, sideLength, Bitmap.Config.ARGB_8888);
		if (result == null) {
			result = Bitmap
					.createBitmap(sideLength, sideLength, Bitmap.Config.ARGB_8888);
		}

		Paint mBorderPaint = new Paint();
		mBorderPaint.setDither(true);
		mBorderPaint.setAntiAlias(true);
		mBorderPaint.setStyle(Paint.Style.STROKE);
		// In Android a stroke width of 0 draws a one-pixel hairline, which the default transparent
		// color hides.
		mBorderPaint.setStrokeWidth(mBorderWidth);
		mBorderPaint.setColor(mBorderColor);

		Canvas canvas = new Canvas(result);
		Paint paint = new Paint();
		paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		paint.setAntiAlias(true);

		float r = sideLength / 2f;
		canvas.drawCircle(r, r, r, paint);
		// mBorderWidth / 2 is integer division, so a 5 px ring is inset by 2 px and lies just
		// inside the edge.
		canvas.drawCircle(r, r, r-mBorderWidth/2, mBorderPaint);
		return result;
	}

	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest) {

	}
}
