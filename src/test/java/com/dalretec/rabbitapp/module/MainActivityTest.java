/*
 * Checks MainActivity's tab bar and logout handling for a user set up through StartTestBase's
 * loggedIn. Switching to the mine tab changes getCurrentTab and the selected state of both tab
 * views. After recreate the mine tab is still current, and of the fragments tagged "tab" plus the
 * tab constant only the mine one is shown. A logout action delivered to the running screen through
 * newIntent starts TPLoginActivity, finishes the screen and clears the cached user.
 */
package com.dalretec.rabbitapp.module;

import android.content.Intent;

import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.StartTestBase;
import com.dalretec.rabbitapp.module.login.TPLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MainActivityTest extends StartTestBase {

    @Test
    public void tabBarSwitchesTheTabShown() {
        loggedIn("13800000061", "secret1", true);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The home tab is current right after setup.
        assertEquals(MainActivity.TAB_HOME, activity.getCurrentTab());

        activity.findViewById(R.id.tv_tab_mine).performClick();
        assertEquals(MainActivity.TAB_MINE, activity.getCurrentTab());
        assertTrue(activity.findViewById(R.id.tv_tab_mine).isSelected());
        assertFalse(activity.findViewById(R.id.tv_tab_home).isSelected());
    }

    @Test
    public void recreatedScreenKeepsOnlyTheSelectedTabShown() {
        loggedIn("13800000063", "secret1", true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Clicked without idling, so the switch must already be done when the click returns.
        controller.get().findViewById(R.id.tv_tab_mine).performClick();

        // recreate rebuilds the screen from saved state, and get returns the new instance.
        MainActivity activity = controller.recreate().get();
        assertEquals(MainActivity.TAB_MINE, activity.getCurrentTab());
        assertTrue(activity.findViewById(R.id.tv_tab_mine).isSelected());
        assertFalse(activity.findViewById(R.id.tv_tab_home).isSelected());
        // Both fragments come back under their tags; home stays hidden so only the selected tab
        // shows.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("tab" + MainActivity.TAB_HOME).isHidden());
        assertFalse(activity.getSupportFragmentManager().findFragmentByTag("tab" + MainActivity.TAB_MINE).isHidden());
    }

    @Test
    public void logoutActionGoesBackToLogin() throws Exception {
        loggedIn("13800000062", "secret1", true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();

        // The logout action arrives on the running instance as a new intent, not at launch.
        controller.newIntent(new Intent().putExtra(MainActivity.EXTRA_ACTION, MainActivity.ACTION_LOGOUT));
        assertTrue(starts(nextStarted(), TPLoginActivity.class));
        assertTrue(controller.get().isFinishing());
        assertNull(UserRepository.getCachedUser());
    }
}
