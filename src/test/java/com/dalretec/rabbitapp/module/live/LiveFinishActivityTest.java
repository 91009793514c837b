/*
 * Tests the finish page an anchor sees after a live. The live is started and ended through the API
 * calls synchronously; the returned detail is passed to LiveFinishActivity as JSON together with
 * the anchor flag. The page must show the anchor section with the live's figures and close when
 * back is tapped.
 */
package com.dalretec.rabbitapp.module.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dalretec.modellib.data.model.live.LiveDetail;
import com.dalretec.modellib.data.model.live.StartLiveResult;
import com.dalretec.modellib.user.ApiCalls;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.StartTestBase;
import com.dalretec.rabbitapp.module.live.activity.LiveFinishActivity;
import com.pingan.baselibs.utils.GsonUtils;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The anchor ends a live on the backend and its finish page shows the live's figures.
 */
public class LiveFinishActivityTest extends StartTestBase {

    /**
     * Reads a TextView's current text as a String, so its contents can be compared with the
     * detail's fields.
     */
    private static String text(LiveFinishActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void anchorSeesTheEndedLivesFigures() {
        loggedIn("13800000141", "secret3", true);
        // With the main-thread scheduler replaced by trampoline, any work the calls put on the
        // Android main thread runs on the calling thread, which lets blockingGet return here.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        StartLiveResult started = ApiCalls.startLive("Evening live", "video").blockingGet();
        // What the anchor's room asks when the live ends (LiveControlPresenter.endBroadcast).
        LiveDetail detail = ApiCalls.endBroadcast(started.info.roomId, started.info.ID).blockingGet();
        // The normal scheduler is restored before the activity runs.
        RxAndroidPlugins.reset();

        // The live's info goes in as JSON under EXTRA_INFO, the same form the page reads back.
        // EXTRA_ANCHOR selects the anchor layout.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveFinishActivity.class)
                .putExtra(LiveFinishActivity.EXTRA_INFO, GsonUtils.toJson(detail.info))
                .putExtra(LiveFinishActivity.EXTRA_ANCHOR, true);
        LiveFinishActivity screen = Robolectric.buildActivity(LiveFinishActivity.class, intent).setup().get();

        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_anchor_info).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_audience_info).getVisibility());
        assertEquals(detail.info.nickname, text(screen, R.id.tv_nick));
        // No viewer joined this live, so the audience count is 0.
        assertEquals("0", text(screen, R.id.tv_audience_num));
        assertEquals(detail.info.timeLong, text(screen, R.id.tv_live_time));
        assertEquals(detail.info.points, text(screen, R.id.tv_point));

        // Pending main-thread work runs before the tap on back.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_back).performClick();
        assertTrue(screen.isFinishing());
    }
}
