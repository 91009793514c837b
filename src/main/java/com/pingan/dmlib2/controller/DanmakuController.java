/*
 * Lays out and scrolls View-based items, drawn as bitmaps, across a drawing surface. add and
 * addView turn views into DanmakuItem objects on an executor thread and queue them in
 * pendingItems. On each frame the DrawThread calls drawFrame, which advances one shared offset,
 * draws shownItems translated by it, drops items that have left the screen, and tries to place one
 * pending item in a free lane through placeNext. Drawing switches off once nothing is pending or
 * shown, and enqueue or resume switch it back on. setDrawTarget must run before start, pause,
 * reset or destroy, which is why Builder calls it first.
 */
package com.pingan.dmlib2.controller;

import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.View;

import com.pingan.dmlib2.Direction;
import com.pingan.dmlib2.DmLog;
import com.pingan.dmlib2.entity.DanmakuItem;
import com.pingan.dmlib2.listener.AddListener;
import com.pingan.dmlib2.listener.ViewProvider;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DanmakuController {
    private DrawThread drawThread;
    /**
     * This is the scroll position shared by every shown item. Item rects stay fixed in layout
     * space and only the canvas is translated by this value, so moving everything costs one
     * addition per frame.
     */
    private float offset;//视图偏移
    private int mWidth, mHeight;
    private Handler mMainHandler;
    private Direction direction = Direction.RIGHT_LEFT;

    /**
     * Executor threads add to these queues while the draw thread reads both, so they use
     * concurrent queues.
     */
    private Queue<DanmakuItem> pendingItems = new ConcurrentLinkedQueue<>();
    private Queue<DanmakuItem> shownItems = new ConcurrentLinkedQueue<>();
    private int horizontalSpacing = 20;
    private int verticalSpacing = 20;
    /**
     * Gives pixels per frame when duration is 0. resetOffset sets its sign to match direction, and
     * setSpeed keeps whatever sign is current.
     */
    private float speed = 5;
    /**
     * When duration is positive, motion is time-based at timeSpeed = speed / duration per
     * millisecond; for example, speed -5 and duration 10 give -0.5, so a 16 ms frame moves the
     * offset by -8.
     */
    private int duration = 0;
    private float timeSpeed = 0;
    private ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Set only in setDirection: true for LEFT_RIGHT and RIGHT_LEFT. It chooses whether lanes are
     * rows keyed by top or columns keyed by left.
     */
    private boolean horizontal;
    private long lastTime = 0;
    private AddListener addListener;
    /**
     * volatile because enqueue reads it on executor threads while pause and resume write it.
     */
    private volatile boolean paused;

    /**
     * Instances are made through Builder.
     */
    private DanmakuController() {
    }

    public void setDrawTarget(DrawTarget drawTarget) {
        drawThread = new DrawThread(drawTarget);
    }

    public void setSize(int width, int height) {
        mWidth = width;
        mHeight = height;
        resetOffset();
    }

    /**
     * Moves offset to the entry edge and matches the sign of speed to it. For RIGHT_LEFT at width
     * 1080 with speed 5, offset becomes 1080 and speed becomes -5; entries from the left or top
     * start at 0 and grow.
     */
    public void resetOffset() {
        switch (direction) {
            case RIGHT_LEFT:
                offset = mWidth;
                if (speed > 0) {
                    speed = -speed;
                }
                break;
            case UP_DOWN:
            case LEFT_RIGHT:
                offset = 0;
                if (speed < 0) {
                    speed = -speed;
                }
                break;
            case DOWN_UP:
                offset = mHeight;
                if (speed > 0) {
                    speed = -speed;
                }
                break;
        }
        // Recomputed because the sign of speed may just have flipped.
        updateTimeSpeed();
    }

    public void start() {
        // Calling start a second time while the loop runs does nothing.
        if (this.drawThread.isRunning()) {
            return;
        }
        this.drawThread.setOnDrawListener(new DrawThread.OnDrawListener() {
            @Override
            public void onDraw(Canvas canvas) {
                drawFrame(canvas);
            }
        });
        this.drawThread.start();
    }

    /**
     * When mMainHandler is null, a new main-looper Handler is built, so posted listener callbacks
     * run on the main thread.
     */
    private Handler getHandler() {
        if (mMainHandler == null) {
            return new Handler(Looper.getMainLooper());
        } else {
            return mMainHandler;
        }
    }


    private void drawFrame(Canvas canvas) {
        // In time mode, offset moves by elapsed time rather than by a fixed step per frame.
        if (duration > 0) {
            long curTime = SystemClock.uptimeMillis();
            long disTime = curTime - lastTime;
            // The first frame (lastTime is 0) and any gap of 100 ms or more, such as after a
            // pause, add nothing, so the offset does not jump after a stall.
            if (lastTime != 0 && disTime < 100) {
                offset += timeSpeed * disTime;
            }
            DmLog.i("disTime = " + disTime + ", offset = " + offset + ", speed = " + timeSpeed);
            lastTime = curTime;
        } else {
            offset += speed;
        }
        drawItems(canvas, offset, false);
        boolean success = placeNext();
        // Finishes only when no item is pending and none is on screen. A pending item that finds
        // no room keeps drawing alive while other items still scroll.
        if (!success && shownItems.size() == 0) {
            // Drawing is disabled before onFinished is posted, and a later enqueue resets offset
            // and turns drawing back on.
            drawThread.setDrawEnabled(false);
            if (addListener != null) {
                getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        addListener.onFinished();
                    }
                });
            }
        }
    }

    private void drawItems(Canvas canvas, float offset, boolean clearOnly) {
        // The whole canvas is cleared to transparent first, since a locked surface may still hold
        // the previous frame.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        if (clearOnly) {
            return;
        }
        canvas.save();
        if (horizontal) {
            canvas.translate(offset, 0);
        } else {
            canvas.translate(0, offset);
        }
        for (Iterator<DanmakuItem> iterator = shownItems.iterator(); iterator.hasNext(); ) {
            DanmakuItem entity = iterator.next();
            boolean remove = false;
            switch (direction) {
                case RIGHT_LEFT:
                    // An item leaves once its far edge has crossed the exit edge; in RIGHT_LEFT,
                    // with rect.right 1500, it is dropped when offset falls below -1500, where its
                    // screen right edge offset + right is below 0.
                    remove = this.offset < -entity.rect.right;
                    break;
                case LEFT_RIGHT:
                    remove = this.offset > mWidth + entity.rect.right;
                    break;
                case UP_DOWN:
                    remove = this.offset > mHeight + entity.rect.bottom;
                    break;
                case DOWN_UP:
                    remove = this.offset < -entity.rect.bottom;
                    break;
            }

            // The removed item is still drawn once in this pass, and by then it is already off
            // screen.
            if (remove) {
                iterator.remove();
            }
            switch (direction) {
                case LEFT_RIGHT:
                    // LEFT_RIGHT and UP_DOWN store positive layout coordinates but draw them
                    // mirrored. With left 20 and width 100, the bitmap lands at screen x = offset
                    // - 120, so it comes in from the left edge as offset grows.
                    canvas.drawBitmap(entity.bitmap, -entity.rect.left - entity.rect.width(), entity.rect.top, null);
                    break;
                case RIGHT_LEFT:
                case DOWN_UP:
                    canvas.drawBitmap(entity.bitmap, entity.rect.left, entity.rect.top, null);
                    break;
                case UP_DOWN:
                    canvas.drawBitmap(entity.bitmap, entity.rect.left, -entity.rect.top - entity.rect.height(), null);
                    break;
            }
        }
        canvas.restore();
    }

    /**
     * getView and the conversion to an item both run on an executor thread.
     */
    public void addView(final ViewProvider provider) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                DanmakuItem entity = new DanmakuItem(provider.getView());
                enqueue(entity);
            }
        });
    }

    /**
     * The view is captured now, but it becomes an item only after 1200 ms on the main looper and
     * then on an executor thread.
     */
    public void add(final View view) {
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        DanmakuItem entity = new DanmakuItem(view);
                        enqueue(entity);
                    }
                });
            }
        }, 1200);
    }

    /**
     * Called from executor threads, which pendingItems tolerates because it is a concurrent queue.
     * If drawing is off and not paused, offset restarts from the entry edge and drawing resumes.
     */
    public void enqueue(DanmakuItem entity) {
        if (entity == null) {
            throw new RuntimeException("entity cannot null");
        }
        pendingItems.add(entity);
        if (!drawThread.isEnabled() && !paused) {
            resetOffset();
            drawThread.setDrawEnabled(true);
        }
    }

    // 尝试为下一条待显示弹幕找到空位，找不到时返回 false
    private boolean placeNext() {
        // Only the head of pendingItems is tried, so at most one item enters per frame.
        DanmakuItem entity = pendingItems.peek();
        if (entity == null) {
            return false;
        }
        // start is the layout coordinate that maps to just outside the entry edge at the current
        // offset, and end is one screen further in. In RIGHT_LEFT with width 1080 and offset 800,
        // start is 280, which draws at screen x 1080, and end is 1360.
        float start = 0, end = 0;
        switch (direction) {
            case RIGHT_LEFT:
                start = mWidth - offset;
                end = mWidth + start;
                break;
            case LEFT_RIGHT:
                start = offset;
                end = mWidth + start;
                break;
            case UP_DOWN:
                start = offset;
                end = mHeight + start;
                break;
            case DOWN_UP:
                start = mHeight - offset;
                end = mHeight + start;
                break;
        }
        // On an empty screen the item is shown with the rect it already has, without being moved
        // to start.
        if (shownItems.size() == 0) {
            markShown(entity);
            return true;
        }
        DanmakuItem lastEntity = null;
        // Groups shown items into lanes keyed by top (rows) or left (columns). addFirst makes the
        // most recently shown item the head of each lane, and SparseArray keeps keys sorted, so
        // lanes are visited from the top or left edge outward.
        rowItems.clear();
        if (horizontal) {
            for (DanmakuItem item : shownItems) {
                if (rowItems.get((int) item.rect.top) == null) {
                    rowItems.put((int) item.rect.top, new LinkedList<DanmakuItem>());
                }
                rowItems.get((int) item.rect.top).addFirst(item);
            }
        } else {
            for (DanmakuItem item : shownItems) {
                if (rowItems.get((int) item.rect.left) == null) {
                    rowItems.put((int) item.rect.left, new LinkedList<DanmakuItem>());
                }
                rowItems.get((int) item.rect.left).addFirst(item);
            }
        }
        for (int i = 0; i < rowItems.size(); i++) {
            LinkedList<DanmakuItem> list = rowItems.get(rowItems.keyAt(i));
            if (list.size() != 0) {
                DanmakuItem currEntity = list.getFirst();
                if (horizontal) {
                    // If the first lane starts at least an item size plus spacing in from 0, a new
                    // lane opens at 0; with height 40 and spacing 20, a first lane at top 60 lets
                    // the new item take top 0.
                    if (lastEntity == null && currEntity.rect.top >= currEntity.rect.height() + verticalSpacing) {
                        entity.rect.offsetTo(start, 0);
                        markShown(entity);
                        return true;
                    }
                } else if (lastEntity == null && currEntity.rect.left >= currEntity.rect.width() + horizontalSpacing) {
                    entity.rect.offsetTo(0, start);
                    markShown(entity);
                    return true;
                }
                if (horizontal) {
                    // If the space between the previous lane's far edge and this lane is more than
                    // one item size, a new lane opens at the previous edge plus spacing.
                    if (lastEntity != null && lastEntity.rect.bottom + currEntity.rect.height() < currEntity.rect.top) {
                        entity.rect.offsetTo(start, lastEntity.rect.bottom + verticalSpacing);
                        markShown(entity);
                        return true;
                    }
                } else if (lastEntity != null && lastEntity.rect.right + currEntity.rect.width() < currEntity.rect.left) {
                    entity.rect.offsetTo(lastEntity.rect.right + horizontalSpacing, start);
                    markShown(entity);
                    return true;
                }
                if (horizontal) {
                    // Appends to this lane if its newest item ends before end. With newest right
                    // 1300, start 280 and spacing 20, the new left is 1320; if the newest right
                    // were 200, the new left would be 300.
                    if (currEntity.rect.right < end) {
                        entity.rect.offsetTo(Math.max(currEntity.rect.right, start) + horizontalSpacing, currEntity.rect.top);
                        markShown(entity);
                        return true;
                    }
                } else if (currEntity.rect.bottom < end) {
                    entity.rect.offsetTo(currEntity.rect.left, Math.max(currEntity.rect.bottom, start) + verticalSpacing);
                    markShown(entity);
                    return true;
                }
                // Remembers this lane's newest item for the gap test on the next lane and for the
                // new-lane test after the loop.
                lastEntity = currEntity;
            }
        }
        if (lastEntity == null) {
            throw new RuntimeException("lastDm can not null");
        }
        if (horizontal) {
            // Opens a lane past the last one if it fits; with height 720, item height 40 and last
            // bottom 650, 650 < 680 holds and the new top is 670.
            if (lastEntity.rect.bottom < mHeight - lastEntity.rect.height()) {
                entity.rect.offsetTo(start, lastEntity.rect.bottom + verticalSpacing);
                markShown(entity);
                return true;
            }
        } else if (lastEntity.rect.right < mWidth - lastEntity.rect.width()) {
            entity.rect.offsetTo(lastEntity.rect.right + horizontalSpacing, start);
            markShown(entity);
            return true;
        }
        // No room: the item stays at the head of pendingItems and is tried again on the next
        // frame.
        return false;
    }

    /**
     * Scratch map reused on each placeNext call to avoid building new lane structures every frame.
     */
    private SparseArray<LinkedList<DanmakuItem>> rowItems = new SparseArray<>();

    /**
     * Moves the item from pending to shown, clears rowItems so it keeps no lane lists after
     * placement, and posts onItemShown to the main thread.
     */
    private synchronized void markShown(final DanmakuItem item) {
        if (item == null) {
            return;
        }
        pendingItems.remove(item);
        shownItems.add(item);
        rowItems.clear();
        if (addListener != null) {
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    addListener.onItemShown(item);
                }
            });
        }
    }

    public void setOnDMAddListener(AddListener listener) {
        this.addListener = listener;
    }

    /**
     * Toggles drawing; offset restarts from the entry edge if nothing is shown. The thread keeps
     * looping and sleeps while disabled.
     */
    public void resume() {
        paused = false;
        if (shownItems.isEmpty()) {
            resetOffset();
        }
        drawThread.setDrawEnabled(true);
    }

    public void pause() {
        // Setting paused stops enqueue from turning drawing back on when new items arrive.
        paused = true;
        drawThread.setDrawEnabled(false);
    }

    public void reset() {
        // Both queues empty with drawing off, so the next enqueue restarts from the entry edge.
        pendingItems.clear();
        shownItems.clear();
        drawThread.setDrawEnabled(false);
        resetOffset();
    }

    public void destroy() {
        reset();
        mMainHandler = null;
        // running false ends the loop after the current pass, and interrupt cuts short a sleep in
        // progress.
        drawThread.setRunning(false);
        drawThread.interrupt();
    }

    /**
     * offset and the sign of speed are not touched here; they follow the new direction at the next
     * resetOffset, such as from setSize.
     */
    public void setDirection(Direction direction) {
        this.direction = direction;
        horizontal = (this.direction == Direction.LEFT_RIGHT || this.direction == Direction.RIGHT_LEFT);
    }

    public void setHorizontalSpacing(int horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
    }

    public void setVerticalSpacing(int verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
    }

    /**
     * 0 becomes 2. The current sign is kept, so with speed at -5 a call with 8 stores -8.
     */
    public void setSpeed(int speed) {
        if (speed == 0) {
            speed = 2;
        }
        this.speed = this.speed < 0 ? -speed : speed;
        updateTimeSpeed();
    }

    public void setDuration(int duration) {
        this.duration = duration;
        updateTimeSpeed();
    }

    private void updateTimeSpeed() {
        // A duration of 0 or less leaves timeSpeed as it was, and drawFrame then moves by speed
        // per frame instead.
        if (duration > 0 && speed != 0) {
            this.timeSpeed = speed / duration;
        }
    }

    /**
     * Fields left unset stay 0 and still reach the controller: spacing 0 replaces the controller's
     * 20, and speed 0 becomes 2 through setSpeed.
     */
    public static class Builder {
        private int width;
        private int height;
        private Direction direction;
        private int span;
        private int defaultDuration;
        private int duration;
        private int verticalSpacing;
        private int horizontalSpacing;
        private DrawTarget drawTarget;
        private AddListener addListener;

        public Builder setDrawTarget(DrawTarget drawTarget) {
            this.drawTarget = drawTarget;
            return this;
        }

        public Builder setDirection(Direction direction) {
            this.direction = direction;
            return this;
        }

        public Builder setSpeed(int span) {
            this.span = span;
            return this;
        }

        public Builder setDefaultDuration(int defaultDuration) {
            this.defaultDuration = defaultDuration;
            return this;
        }

        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder setVerticalSpacing(int verticalSpacing) {
            this.verticalSpacing = verticalSpacing;
            return this;
        }

        public Builder setHorizontalSpacing(int horizontalSpacing) {
            this.horizontalSpacing = horizontalSpacing;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public void setOnDMAddListener(AddListener listener) {
            this.addListener = listener;
        }

        public DanmakuController build() {
            DanmakuController controller = new DanmakuController();
            controller.setDrawTarget(drawTarget);
            // Direction is applied before setSize so that the resetOffset inside setSize picks the
            // right entry edge and sign of speed.
            controller.setDirection(direction != null ? direction : controller.direction);
            controller.setSpeed(span);
            // A duration of 0 falls back to defaultDuration.
            controller.setDuration(duration == 0 ? defaultDuration : duration);
            controller.setVerticalSpacing(verticalSpacing);
            controller.setHorizontalSpacing(horizontalSpacing);
            // Called after speed and duration so that resetOffset fixes the sign of speed and
            // recomputes timeSpeed from the final values.
            controller.setSize(width, height);
            controller.setOnDMAddListener(addListener);
            return controller;
        }
    }


}
