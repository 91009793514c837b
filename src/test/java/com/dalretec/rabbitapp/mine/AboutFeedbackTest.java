package com.dalretec.rabbitapp.mine;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.dialog.UpdateApkDialog;
import com.dalretec.rabbitapp.module.mine.AboutActivity;
import com.dalretec.rabbitapp.module.mine.FeedbackActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AboutFeedbackTest extends MineTestBase {

    @Test
    public void updateCheckAnswersNoUpdateThenShowsTheNewVersion() {
        AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
        click(about, R.id.tv_update);
        assertEquals(about.getString(R.string.no_update), ShadowToast.getTextOfLatestToast());

        server.publishUpgrade("2.0.0", "New version", "Faster rooms", 2);
        click(about, R.id.tv_update);
        UpdateApkDialog dialog = null;
        for (Fragment fragment : about.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UpdateApkDialog) dialog = (UpdateApkDialog) fragment;
        }
        View view = dialog.getDialog().getWindow().getDecorView();
        assertEquals("New version", ((TextView) view.findViewById(R.id.tv_title)).getText().toString());
        // A forced upgrade offers no way to dismiss it.
        assertEquals(View.GONE, view.findViewById(R.id.tv_dismiss).getVisibility());
    }

    @Test
    public void feedbackNeedsTextAndReachesTheServer() {
        FeedbackActivity feedback = Robolectric.setupActivity(FeedbackActivity.class);
        click(feedback, R.id.tv_title_right);
        assertEquals(feedback.getString(R.string.no_feedback_content), ShadowToast.getTextOfLatestToast());

        ((EditText) feedback.findViewById(R.id.editText_contact)).setText("me@mail.example");
        ((EditText) feedback.findViewById(R.id.editText_description)).setText("The list is empty");
        click(feedback, R.id.tv_title_right);
        assertArrayEquals(new String[]{account.userid, "me@mail.example", "The list is empty"}, server.feedback().get(0));
        assertTrue(feedback.isFinishing());
    }
}
