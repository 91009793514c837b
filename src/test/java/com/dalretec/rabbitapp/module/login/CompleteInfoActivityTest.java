/*
 * Checks the profile-completion screen for a user logged in with an incomplete profile: a start
 * tap without a gender only toasts the hint and opens nothing, and a tap after choosing female
 * sends gender 2 to the backend stub, caches it in UserRepository and opens the main screen.
 */
package com.dalretec.rabbitapp.module.login;

import android.os.Looper;

import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.StartTestBase;
import com.dalretec.rabbitapp.module.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CompleteInfoActivityTest extends StartTestBase {

    @Test
    public void chosenGenderIsSentAndTheMainScreenOpens() throws Exception {
        // The false flag logs in without a completed profile, the case in which this screen is
        // shown.
        AccountInfo account = loggedIn("13800000051", "secret1", false);
        CompleteInfoActivity activity = Robolectric.setupActivity(CompleteInfoActivity.class);

        activity.findViewById(R.id.btn_start).performClick();
        assertEquals(activity.getString(R.string.complete_sex_hint), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();   // the button takes clicks again

        // Female is stored as 2, as both the backend record and the cached profile show.
        activity.findViewById(R.id.rb_female).performClick();
        activity.findViewById(R.id.btn_start).performClick();
        assertTrue(starts(nextStarted(), MainActivity.class));
        assertEquals(2, backend.user(account.getUserId()).get("gender").getAsInt());
        assertEquals(2, UserRepository.getUserInfo().getGender());
    }
}
