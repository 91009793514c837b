/*
 * Checks the mine tab of MainActivity against the server profile of the user that MineTestBase
 * signs in. The first test seeds a nickname, checks the header texts, then checks that each entry
 * button starts its activity. That includes the verification recorder, whose target extra names
 * the playback screen. The other two tests cover a verification under review, with video_verified
 * at 2 on the server. There the status shows verify_now and tapping the verify row starts nothing,
 * whether the state was seeded directly or came from confirming a recording and returning to the
 * tab.
 */
package com.dalretec.rabbitapp.mine;

import com.dalretec.rabbitapp.web.BrowserActivity;
import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.module.MainActivity;
import com.dalretec.rabbitapp.module.mine.SettingsActivity;
import com.dalretec.rabbitapp.module.mine.recordvideo.VideoAuthPlayActivity;
import com.dalretec.rabbitapp.ui.activity.PriceSettingActivity;
import com.dalretec.record.activity.VideoRecordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class MineTabTest extends MineTestBase {

    @Test
    public void mineTabShowsTheServerProfileAndOpensItsEntries() {
        // Added after the base class cached the profile, so seeing Carrot on the tab shows the tab
        // loads the profile from the server, not only from the cache.
        server.user(account.userid).addProperty("nickname", "Carrot");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Lets the profile request's result reach the views on the main thread.
        idle();
        click(main, R.id.tv_tab_mine);
        assertEquals("Carrot", text(main, R.id.tv_name));
        // The id line is format_id filled with the server's username.
        assertEquals(main.getString(R.string.format_id, serverField("username")), text(main, R.id.tv_id));
        // An unverified user shows an empty status text.
        assertEquals("", text(main, R.id.tv_verify_status));

        ShadowActivity shadow = shadowOf(main);
        click(main, R.id.btn_price_setting);
        // getNextStartedActivity pops the queue of started intents, so each check sees only the
        // intent from the click just before it.
        assertEquals(PriceSettingActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        click(main, R.id.btn_settings);
        assertEquals(SettingsActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        click(main, R.id.btn_charge);
        // The charge screen is matched by its class name as a string.
        assertEquals("com.dalretec.apppublicmodule.module.mine.ChargeCoinActivity",
                shadow.getNextStartedActivity().getComponent().getClassName());
        click(main, R.id.btn_my_earnings);
        Intent page = shadow.getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), page.getComponent().getClassName());
        // My earnings opens the in-app browser with the income page in EXTRA_URL.
        assertEquals("https://pay.app.example/income.php", page.getStringExtra(BrowserActivity.EXTRA_URL));

        // An unverified user records a verification video, which then plays back for upload.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // With camera and audio granted, the verify row starts the recorder directly.
        click(main, R.id.videoVerifyLayout);
        Intent record = shadow.getNextStartedActivity();
        assertEquals(VideoRecordActivity.class.getName(), record.getComponent().getClassName());
        // The recorder carries, as EXTRA_TARGET, the component to open after recording, here the
        // playback screen.
        assertEquals(VideoAuthPlayActivity.class.getName(),
                record.<ComponentName>getParcelableExtra(VideoRecordActivity.EXTRA_TARGET).getClassName());
    }

    @Test
    public void verificationUnderReviewShowsItsStateAndStartsNoRecording() {
        // Seeds the same value that confirming a verification upload leaves in VideoUploadTest.
        server.user(account.userid).addProperty("video_verified", 2);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        idle();
        click(main, R.id.tv_tab_mine);
        assertEquals(main.getString(R.string.verify_now), text(main, R.id.tv_verify_status));
        click(main, R.id.videoVerifyLayout);
        // In the under-review state, tapping the row queues no intent.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void verificationUploadedFromTheTabShowsUnderReviewOnReturn() throws Exception {
        // The controller is kept so the tab can be stopped while the playback screen runs, then
        // restarted.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        idle();
        click(main, R.id.tv_tab_mine);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        click(main, R.id.videoVerifyLayout);
        assertEquals(VideoRecordActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Stops the tab as if the recorder had covered it; the recorder itself is not run, and the
        // playback screen is built directly below.
        controller.pause().stop();

        File recording = VideoUploadTest.clip(main, "verify.mp4");
        // Uses the same path and FROM_RECORD extras as VideoUploadTest, where confirming sets
        // video_verified to 2 on the server.
        VideoAuthPlayActivity play = Robolectric.buildActivity(VideoAuthPlayActivity.class,
                new Intent(main, VideoAuthPlayActivity.class).putExtra("video_path", recording.getPath())
                        .putExtra("from_tag", VideoAuthPlayActivity.FROM_RECORD)).setup().get();
        click(play, R.id.btn_confirm);
        // Restarting and resuming brings the tab back, and idle lets its refresh land; the status
        // must now read under review without any seeding.
        controller.restart().resume();
        idle();
        assertEquals(main.getString(R.string.verify_now), text(main, R.id.tv_verify_status));
        click(main, R.id.videoVerifyLayout);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * Reads a TextView's current text as a String.
     */
    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
