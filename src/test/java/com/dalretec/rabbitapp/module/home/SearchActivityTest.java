/*
 * Tests the user search screen against the backend: an empty query gives a prompt toast, an
 * unknown id gives the backend's not-found toast and opens nothing, and a known id opens that
 * user's profile with the user id as an extra.
 */
package com.dalretec.rabbitapp.module.home;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.StartTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class SearchActivityTest extends StartTestBase {

    @Test
    public void searchByIdOpensTheFoundUsersProfile() throws Exception {
        loggedIn("13800000071", "secret1", false);
        SearchActivity activity = Robolectric.setupActivity(SearchActivity.class);
        EditText userId = activity.findViewById(R.id.et_userid);

        activity.findViewById(R.id.btn_search).performClick();
        // The prompt toast appears at once, before any request is made.
        assertEquals(activity.getString(R.string.input_correct_userid_please), ShadowToast.getTextOfLatestToast());

        // Pending main-thread work runs before each further tap.
        shadowOf(Looper.getMainLooper()).idle();
        userId.setText("999999");
        activity.findViewById(R.id.btn_search).performClick();
        waitUntil(() -> "user not found".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The backend's first seeded user has the ID number 110001 and the user id 10001.
        shadowOf(Looper.getMainLooper()).idle();
        // The surrounding spaces must not stop the lookup, and the ID number maps to a different
        // user id, which the extra below must carry.
        userId.setText(" 110001 ");
        activity.findViewById(R.id.btn_search).performClick();
        Intent profile = nextStarted();
        assertEquals("com.dalretec.rabbitapp.module.home.FriendDetailsActivity", profile.getComponent().getClassName());
        assertEquals("10001", profile.getStringExtra("userid"));
    }
}
