/*
 * Drives the register screen through its views. The phone is typed and get code tapped, the test
 * waits until the backend holds a code for that phone, then the code and password are entered and
 * register tapped. The next screen must be COMPLETE_INFO and the backend user must carry the
 * phone. A second test checks that the get-code button becomes usable again once a code has been
 * sent.
 */
package com.dalretec.rabbitapp.ui.login;

import android.view.View;
import android.widget.EditText;

import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.StartTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RegisterActivityTest extends StartTestBase {

    @Test
    public void codeFromTheBackendRegistersThePhone() throws Exception {
        RegisterActivity activity = Robolectric.setupActivity(RegisterActivity.class);
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800000041");
        activity.findViewById(R.id.tv_get_code).performClick();
        // Sending the code is asynchronous, so the backend is polled until it holds one for this
        // phone.
        waitUntil(() -> backend.verifyCode("13800000041") != null);

        ((EditText) activity.findViewById(R.id.et_code)).setText(backend.verifyCode("13800000041"));
        ((EditText) activity.findViewById(R.id.et_password)).setText("secret1");
        activity.findViewById(R.id.btn_register).performClick();

        assertTrue(starts(nextStarted(), COMPLETE_INFO));
        String userId = UserRepository.getCachedUser().getUserId();
        // The backend user is looked up by the id of the locally cached user, which ties the local
        // session to the new account.
        assertEquals("13800000041", backend.user(userId).get("mobile").getAsString());
    }

    /** A code that never arrives can be asked for again. */
    @Test
    public void getCodeCanBeTappedAgainOnceTheCodeIsSent() throws Exception {
        RegisterActivity activity = Robolectric.setupActivity(RegisterActivity.class);
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800000042");
        View getCode = activity.findViewById(R.id.tv_get_code);
        getCode.performClick();
        // Both conditions share one wait: the code reached the backend and the button is enabled
        // again.
        waitUntil(() -> backend.verifyCode("13800000042") != null && getCode.isEnabled());
    }
}
