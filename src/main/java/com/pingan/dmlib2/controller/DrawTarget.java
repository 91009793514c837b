/*
 * Wraps either a SurfaceHolder or a bare Surface behind one lock-and-post pair. The holder is used
 * when set; otherwise the Surface is locked with a null dirty rect, meaning the whole surface.
 */
package com.pingan.dmlib2.controller;

import android.graphics.Canvas;
import android.view.Surface;
import android.view.SurfaceHolder;

public class DrawTarget {

    private SurfaceHolder holder;
    private Surface mSurface;

    public DrawTarget(Surface surface) {
        mSurface = surface;
    }

    public DrawTarget(SurfaceHolder holder) {
        this.holder = holder;
    }

    public Canvas lockCanvas() {
        if (this.holder != null) {
            return this.holder.lockCanvas();
        } else {
            return mSurface.lockCanvas(null);
        }
    }

    public void unlockCanvasAndPost(Canvas canvas) {
        if (this.holder != null)
            this.holder.unlockCanvasAndPost(canvas);
        else {
            mSurface.unlockCanvasAndPost(canvas);
        }
    }
}
