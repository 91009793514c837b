package com.pingan.dmlib2.entity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

/**
 * One barrage item: a snapshot of its view, and its rect in the controller's band coordinates.
 */
public class DanmakuItem {
    public final View view;
    public final Bitmap bitmap;
    public final RectF rect;

    /**
     * Measures and lays out an unattached view at its wanted size, then draws it into the bitmap.
     */
    public DanmakuItem(View view) {
        this.view = view;
        // A view that already has a size is drawn as it is. Otherwise it is measured unspecified,
        // so it takes its wanted size.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(unspecified, unspecified);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // At least 1px each way, because createBitmap throws on a zero width or height.
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A one-time snapshot: later changes to the view do not show in the bitmap.
        view.draw(new Canvas(bitmap));
        rect = new RectF(0, 0, width, height);
    }
}
