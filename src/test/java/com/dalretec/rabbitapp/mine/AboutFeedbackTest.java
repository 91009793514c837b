/*
 * Covers the About screen's update check, the upgrade offer at login and the Feedback screen, each
 * against the backend. The server first has nothing to offer, then publishes an upgrade with a
 * version, title, text, a mode number and the file's bytes. The optional upgrade starts
 * DownFileService, which is then run here to save the file and open the installer. Feedback is
 * refused while empty and reaches the server once both fields are filled. The activities come from
 * Robolectric, and the click, idle, signIn, account and mobile members they use are inherited.
 */
package com.dalretec.rabbitapp.mine;

import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.dialog.UpdateApkDialog;
import com.dalretec.rabbitapp.download.DownFileService;
import com.dalretec.rabbitapp.module.MainActivity;
import com.dalretec.rabbitapp.module.mine.AboutActivity;
import com.dalretec.rabbitapp.module.mine.FeedbackActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AboutFeedbackTest extends MineTestBase {

    /**
     * These bytes are published as the upgrade file and compared byte for byte with what the
     * download saves.
     */
    private static final byte[] APK = "PK rabbitapp upgrade".getBytes(StandardCharsets.UTF_8);

    @Test
    public void updateCheckAnswersNoUpdateThenShowsTheNewVersion() {
        AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
        click(about, R.id.tv_update);
        // With nothing published yet, the check answers with the no-update toast.
        assertEquals(about.getString(R.string.no_update), ShadowToast.getTextOfLatestToast());

        // A mode of 2 here, against the 1 in the optional case below, gives the forced upgrade
        // checked at the end of this test.
        server.publishUpgrade("2.0.0", "New version", "Faster rooms", 2, APK);
        click(about, R.id.tv_update);
        UpdateApkDialog dialog = null;
        // The loop keeps the last UpdateApkDialog among the fragments; if none were shown, dialog
        // would stay null and the next line would throw.
        for (Fragment fragment : about.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UpdateApkDialog) dialog = (UpdateApkDialog) fragment;
        }
        View view = dialog.getDialog().getWindow().getDecorView();
        assertEquals("New version", ((TextView) view.findViewById(R.id.tv_title)).getText().toString());
        // A forced upgrade offers no way to dismiss it.
        assertEquals(View.GONE, view.findViewById(R.id.tv_dismiss).getVisibility());
    }

    @Test
    public void optionalUpdateStartsTheDownloadAndCloses() throws Exception {
        server.publishUpgrade("2.1.0", "New version", "Faster rooms", 1, APK);
        AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
        click(about, R.id.tv_update);
        // The upgrade dialog is expected to be the screen's only fragment.
        UpdateApkDialog dialog = (UpdateApkDialog) about.getSupportFragmentManager().getFragments().get(0);
        dialog.getDialog().findViewById(R.id.tv_option).performClick();
        idle();
        assertEquals("正在下载中...", ShadowToast.getTextOfLatestToast());
        Intent download = shadowOf(about.getApplication()).getNextStartedService();
        // The download address is the server's base address followed by the file name, which
        // carries the published version, 2.1.0.
        assertEquals(server.url() + "/download/rabbitapp-2.1.0.apk", download.getStringExtra(DownFileService.EXTRA_URL));
        // The dialog counts as closed if it is either detached or no longer added.
        assertTrue(dialog.isDetached() || !dialog.isAdded());

        // The service saves the published file and opens the installer on it.
        Robolectric.buildService(DownFileService.class, download).create().startCommand(0, 1);
        Intent install = null;
        // The download finishes off the main thread, so the test polls for up to 500 rounds of 10
        // ms, about 5 s, for the installer intent.
        for (int i = 0; i < 500 && install == null; i++) {
            Thread.sleep(10);
            install = shadowOf(about.getApplication()).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The file is saved in the app's external downloads folder under the same name as in the
        // address.
        File saved = new File(about.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "rabbitapp-2.1.0.apk");
        assertArrayEquals(APK, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void newVersionAtLoginIsOfferedOnTheMainScreen() {
        server.publishUpgrade("2.2.0", "New version", "Faster rooms", 1, APK);
        // An upgrade published before login is offered once the main screen starts.
        signIn(mobile);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        idle();
        UpdateApkDialog dialog = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UpdateApkDialog) dialog = (UpdateApkDialog) fragment;
        }
        View view = dialog.getDialog().getWindow().getDecorView();
        assertEquals("New version", ((TextView) view.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void feedbackNeedsTextAndReachesTheServer() {
        FeedbackActivity feedback = Robolectric.setupActivity(FeedbackActivity.class);
        // Submitting with both fields empty only shows the no-content toast.
        click(feedback, R.id.tv_title_right);
        assertEquals(feedback.getString(R.string.no_feedback_content), ShadowToast.getTextOfLatestToast());

        ((EditText) feedback.findViewById(R.id.editText_contact)).setText("me@mail.example");
        ((EditText) feedback.findViewById(R.id.editText_description)).setText("The list is empty");
        click(feedback, R.id.tv_title_right);
        // The server records each entry as the user id, the contact and the description, in that
        // order.
        assertArrayEquals(new String[]{account.userid, "me@mail.example", "The list is empty"}, server.feedback().get(0));
        // A successful submit closes the screen.
        assertTrue(feedback.isFinishing());
    }
}
