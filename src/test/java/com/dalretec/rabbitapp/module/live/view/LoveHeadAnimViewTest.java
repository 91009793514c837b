/*
 * Robolectric test that LoveHeadAnimView, after playing two queued pairs of names and avatars,
 * still holds its four heart ImageViews as direct children.
 */
package com.dalretec.rabbitapp.module.live.view;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.widget.ImageView;

import com.dalretec.rabbitapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LoveHeadAnimViewTest {

    @Test
    public void theHeartBubblesStayForTheNextPair() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoveHeadAnimView view = new LoveHeadAnimView(activity);
        activity.setContentView(view);
        // Tasks posted while the content view is set run first, so the pairs are added to a view
        // that is already attached.
        ShadowLooper.idleMainLooper();
        view.addPair("Max", "Lily", "http://img/max.png", "http://img/lily.png");
        view.addPair("Leo", "Ava", "http://img/leo.png", "http://img/ava.png");

        // Both pairs play their heartbeat, name lines and hearts one after the other.
        ShadowLooper.idleMainLooper(6000, TimeUnit.MILLISECONDS);

        // The heart bubbles stay in the view, ready for the next pair.
        for (int id : new int[]{R.id.image1, R.id.image2, R.id.image3, R.id.image4}) {
            // Each heart id must still resolve inside the view after both animations have run.
            ImageView heart = view.findViewById(id);
            assertNotNull(heart);
            // assertSame on the parent means the heart is a direct child of the view, not just
            // found somewhere below it.
            assertSame(view, heart.getParent());
        }
    }
}
