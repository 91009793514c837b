/*
 * Runs a render loop on its own thread. While running, each pass either locks the target canvas,
 * hands it to the draw listener and pads the frame to at least frameIntervalMs, or, when drawing
 * is disabled, just sleeps one interval. running ends the loop, while enabled only gates drawing,
 * so a pause keeps the thread alive. The draw listener is called without a null check; any
 * exception from a pass is caught and printed, and finally still posts the canvas.
 */
package com.pingan.dmlib2.controller;

import android.graphics.Canvas;

public class DrawThread extends Thread {
    private volatile boolean running = false;
    private volatile boolean enabled = false;
    /**
     * Minimum frame length: a 3 ms draw is padded with a 7 ms sleep, capping the loop at about 100
     * frames per second.
     */
    private int frameIntervalMs = 10;
    private final DrawTarget drawTarget;
    private OnDrawListener drawListener;
    private FrameListener frameListener;

    public DrawThread(DrawTarget drawTarget) {
        this.drawTarget = drawTarget;
    }

    @Override
    public synchronized void start() {
        // Both flags are set before the thread begins, so the first pass draws.
        running = true;
        enabled = true;
        super.start();
    }

    @Override
    public void run() {
        while (running) {
            draw();
        }
    }

    private void draw() {
        if (enabled && this.drawTarget != null) {
            long lastTime = System.currentTimeMillis();
            // The canvas is locked inside the try, and finally posts it back even if onDraw
            // throws.
            Canvas canvas = null;
            try {
                canvas = drawTarget.lockCanvas();
                synchronized (drawTarget) {
                    if (canvas != null)
                        this.drawListener.onDraw(canvas);
                    int elapsedTime = (int) (System.currentTimeMillis() - lastTime);
                    if (elapsedTime < frameIntervalMs) {
                        try {
                            Thread.sleep(this.frameIntervalMs - elapsedTime);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    if (this.frameListener != null) {
                        this.frameListener.onFrameDrawn(System.currentTimeMillis() - lastTime);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (canvas != null)
                    drawTarget.unlockCanvasAndPost(canvas);
            }
        } else {

            try {
                Thread.sleep(this.frameIntervalMs);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (this.frameListener != null) {
                // A disabled pass reports the fixed value 1000 instead of a measured time.
                this.frameListener.onFrameDrawn(1000);
            }
        }
    }

    public void setOnDrawListener(OnDrawListener drawListener) {
        this.drawListener = drawListener;
    }

    public void setFrameListener(FrameListener listener) {
        this.frameListener = listener;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public void setDrawEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isRunning() {
        return this.running;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public interface OnDrawListener {
        void onDraw(Canvas canvas);
    }

    public interface FrameListener {
        void onFrameDrawn(long time);
    }
}
