/*
 * Runs a DMSurfaceView's controller against a real Surface and Robolectric's fake surface holder,
 * adding a TextView as a danmaku item. Because the waits depend on wall-clock time, the tests
 * sleep and idle the main looper in polling loops with deadlines. The first test expects one item
 * shown, then finished, after a time that grows with the surface and item widths. The second
 * expects an item added while the surface is destroyed to stay unshown until the surface is
 * created again.
 */
package com.pingan.dmlib2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.Surface;
import android.widget.TextView;

import com.pingan.dmlib2.controller.DanmakuController;
import com.pingan.dmlib2.controller.DrawTarget;
import com.pingan.dmlib2.entity.DanmakuItem;
import com.pingan.dmlib2.listener.AddListener;
import com.pingan.dmlib2.widget.DMSurfaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DanmakuTest {

    /** Draws onto a Surface, collecting the shown items; finished once the queue drains after one. */
    private static void drawAndReport(DanmakuController controller, final List<DanmakuItem> shown, final boolean[] finished) {
        // Robolectric's SurfaceHolder hands out no canvas; a Surface does.
        controller.setDrawTarget(new DrawTarget(new Surface(new SurfaceTexture(0))));
        // Both callbacks write into the caller's list and flag. A later empty drain after the item
        // was shown leaves finished true.
        controller.setOnDMAddListener(new AddListener() {
            @Override
            public void onItemShown(DanmakuItem dmItem) {
                shown.add(dmItem);
            }

            @Override
            public void onFinished() {
                // The first frame, before the item arrives, also drains an empty queue.
                finished[0] = !shown.isEmpty();
            }
        });
    }

    @Test
    public void addedViewCrossesTheSurfaceAndIsReportedShownThenFinished() throws Exception {
        DMSurfaceView view = new DMSurfaceView(RuntimeEnvironment.getApplication());
        DanmakuController controller = view.getController();
        final List<DanmakuItem> shown = new ArrayList<>();
        // A one-element array so the anonymous listener can set the flag.
        final boolean[] finished = {false};
        drawAndReport(controller, shown, finished);
        int width = 120;
        // Gives the surface a size of 120 × 100.
        shadowOf(view).getFakeSurfaceHolder().emitSurfaceChanged(0, width, 100);

        TextView text = new TextView(RuntimeEnvironment.getApplication());
        text.setText("hello barrage");
        controller.add(text);
        // Runs main-looper work posted within 1200 ms of simulated time.
        ShadowLooper.idleMainLooper(1200, TimeUnit.MILLISECONDS);

        // The poll is capped at 20 s of real time. start marks when the item was first seen shown,
        // so elapsed runs from showing to finishing.
        long deadline = System.currentTimeMillis() + 20000;
        long start = 0;
        while (!finished[0] && System.currentTimeMillis() < deadline) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
            if (start == 0 && !shown.isEmpty()) {
                start = System.currentTimeMillis();
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        // Torn down before the assertions, so it happens even when one of them fails.
        view.destroy();

        assertEquals(1, shown.size());
        DanmakuItem item = shown.get(0);
        assertEquals(text, item.view);
        assertTrue(item.rect.width() > 0);
        assertTrue("finished", finished[0]);
        // Speed 3 px a frame of at least 10 ms: the item needs about (surface + item width) / 3
        // frames to leave through the left edge; half of that leaves room for the polling above.
        assertTrue(elapsed >= (long) ((width + item.rect.right) / 3) * 10 / 2);
    }

    @Test
    public void viewAddedWhileTheSurfaceIsGoneIsShownOnceItIsBack() throws Exception {
        DMSurfaceView view = new DMSurfaceView(RuntimeEnvironment.getApplication());
        DanmakuController controller = view.getController();
        final List<DanmakuItem> shown = new ArrayList<>();
        drawAndReport(controller, shown, new boolean[1]);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
        // The fake holder's callbacks are driven on the view directly: created, sized, then
        // destroyed, leaving no surface when the item is added.
        view.surfaceCreated(holder);
        holder.emitSurfaceChanged(0, 120, 100);
        view.surfaceDestroyed(holder);

        TextView text = new TextView(RuntimeEnvironment.getApplication());
        text.setText("hello barrage");
        controller.add(text);
        // Both simulated time and half a second of real time pass, giving any drawing a chance to
        // happen while it should not.
        ShadowLooper.idleMainLooper(1200, TimeUnit.MILLISECONDS);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("shown while the surface is gone", shown.isEmpty());

        // Recreating and resizing the surface should let the held item be shown; the poll waits up
        // to 5 s of real time.
        view.surfaceCreated(holder);
        holder.emitSurfaceChanged(0, 120, 100);
        long deadline = System.currentTimeMillis() + 5000;
        while (shown.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        view.destroy();
        assertEquals(1, shown.size());
    }
}
