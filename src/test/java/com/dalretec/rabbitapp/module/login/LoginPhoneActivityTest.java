/*
 * Exercises the phone login screen against the backend stub: fillIn opens a fresh screen, types
 * both fields and taps login. Accounts are first created with loggedIn and then logged out, so
 * each screen starts with no cached user; a right pair must cache that user, log in to NIM and
 * open the main screen, and a refused pair must leave nothing cached or started.
 */
package com.dalretec.rabbitapp.module.login;

import android.widget.EditText;

import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.StartTestBase;
import com.dalretec.rabbitapp.module.MainActivity;
import com.dalretec.rabbitapp.session.AccountManager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginPhoneActivityTest extends StartTestBase {

    private LoginPhoneActivity fillIn(String phone, String password) {
        LoginPhoneActivity activity = Robolectric.setupActivity(LoginPhoneActivity.class);
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
        return activity;
    }

    @Test
    public void phoneAndPasswordLogInAndOpenTheMainScreen() throws Exception {
        AccountInfo account = loggedIn("13800000031", "secret1", true);
        AccountManager.logout();

        LoginPhoneActivity activity = fillIn("13800000031", "secret1");
        assertTrue(starts(nextStarted(), MainActivity.class));
        assertTrue(activity.isFinishing());
        assertEquals(account.getUserId(), UserRepository.getCachedUser().getUserId());
        assertEquals(StatusCode.LOGINED, NIMClient.getStatus());
    }

    @Test
    public void wrongPasswordOrShortFieldIsRefused() throws Exception {
        loggedIn("13800000032", "secret1", true);
        AccountManager.logout();

        fillIn("13800000032", "wrong-password");
        // A wrong password is refused by the backend, so its toast arrives only after the answer
        // and is waited for.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNull(UserRepository.getCachedUser());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Cleared so the checks below read the toasts of these taps, not the earlier one.
        ShadowToast.reset();
        // A seven-digit phone and then an empty password are refused at once on the screen, with
        // no wait needed.
        LoginPhoneActivity activity = fillIn("1380000", "secret1");
        assertEquals(activity.getString(R.string.input_correct_phone_please), ShadowToast.getTextOfLatestToast());
        fillIn("13800000032", "");
        assertEquals(activity.getString(R.string.input_correct_password_please), ShadowToast.getTextOfLatestToast());
    }
}
