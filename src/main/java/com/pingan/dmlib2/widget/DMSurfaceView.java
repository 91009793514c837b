package com.pingan.dmlib2.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.pingan.dmlib2.ControllerProvider;
import com.pingan.dmlib2.Direction;
import com.pingan.dmlib2.controller.DanmakuController;
import com.pingan.dmlib2.controller.DrawTarget;

/**
 * A transparent surface that the barrage controller draws on. The controller exists from
 * construction, so items can be added before the surface is ready; drawing starts with the surface.
 */
public class DMSurfaceView extends SurfaceView implements ControllerProvider, SurfaceHolder.Callback {
    private final DanmakuController controller;

    public DMSurfaceView(Context context) {
        this(context, null);
    }

    public DMSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Drawn above the window, and with the translucent format the content below shows through
        // where nothing is drawn.
        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        getHolder().addCallback(this);
        controller = new DanmakuController.Builder()
                .setDrawTarget(new DrawTarget(getHolder()))
                .setDirection(Direction.RIGHT_LEFT)
                .setSpeed(3)
                .setHorizontalSpacing(20)
                .setVerticalSpacing(10)
                .build();
    }

    @Override
    public DanmakuController getController() {
        return controller;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Drawing resumes with a new surface, while sizing and starting wait for surfaceChanged.
        controller.resume();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // The size is set before start so the controller lays out with the surface's real size.
        // This runs again on every size change.
        controller.setSize(width, height);
        controller.start();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Drawing pauses when the surface goes, while queued items stay in the controller.
        controller.pause();
    }

    public void destroy() {
        // The controller outlives the surface, so the owner must call this itself.
        controller.destroy();
    }
}
