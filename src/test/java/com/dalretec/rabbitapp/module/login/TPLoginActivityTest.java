/*
 * Checks where the login screen sends a user at start: it stays open with no cached user, and
 * opens the main screen for a cached user with a profile or the profile-completion screen for one
 * without, finishing itself in both cases. It also checks the notice that a logout extra with the
 * kick-out code shows, and the WeChat login path through its action screen.
 */
package com.dalretec.rabbitapp.module.login;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.StartTestBase;
import com.dalretec.rabbitapp.module.MainActivity;
import com.dalretec.rabbitapp.thirdparty.wx.WXActionActivity;
import com.netease.nimlib.sdk.StatusCode;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class TPLoginActivityTest extends StartTestBase {

    @Test
    public void withoutCachedUserTheLoginScreenStays() {
        TPLoginActivity activity = Robolectric.setupActivity(TPLoginActivity.class);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void cachedUserGoesOnToMainActivity() throws Exception {
        loggedIn("13800000021", "secret1", true);
        TPLoginActivity activity = Robolectric.setupActivity(TPLoginActivity.class);
        assertTrue(starts(nextStarted(), MainActivity.class));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cachedUserWithoutProfileGoesToCompleteInfo() throws Exception {
        // Logged in with the profile flag off, so the screen routes to profile completion instead
        // of the main screen.
        loggedIn("13800000022", "secret1", false);
        TPLoginActivity activity = Robolectric.setupActivity(TPLoginActivity.class);
        assertTrue(starts(nextStarted(), COMPLETE_INFO));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void kickedOutUserSeesTheNotice() {
        // The logout extra holds the kick-out status code's value, which selects the notice
        // dialog.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TPLoginActivity.class)
                .putExtra(TPLoginActivity.EXTRA_LOGOUT, StatusCode.KICKOUT.getValue());
        Robolectric.buildActivity(TPLoginActivity.class, intent).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // The notice text is the kick-out string formatted with an empty argument.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.kickout_content, ""), message);
    }

    @Test
    public void wechatLoginWithoutWechatSaysSo() throws Exception {
        TPLoginActivity activity = Robolectric.setupActivity(TPLoginActivity.class);
        activity.findViewById(R.id.btn_wx_login).performClick();
        Intent wechat = nextStarted();
        assertTrue(starts(wechat, WXActionActivity.class));
        // The action screen must be built from the started intent to run; it toasts that WeChat is
        // not installed and finishes straight away.
        WXActionActivity action = Robolectric.buildActivity(WXActionActivity.class, wechat).setup().get();
        assertEquals(activity.getString(R.string.wechat_not_installed), ShadowToast.getTextOfLatestToast());
        assertTrue(action.isFinishing());
    }
}
