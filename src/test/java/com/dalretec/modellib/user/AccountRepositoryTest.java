/*
 * Covers sign-up and login through UserRepository against the local backend, and the ApiError a
 * refused code or password produces. signIn registers with the password "secret", and each later
 * login is expected to return a new token and update the cached user.
 */
package com.dalretec.modellib.user;

import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.net.ApiError;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

public class AccountRepositoryTest extends BackendTestBase {

    @Test
    public void registersByCodeThenLogsInByPasswordAndCachesTheAccount() {
        AccountInfo account = signIn("13800000001");
        assertNotNull(account.token);

        // The password is the "secret" that signIn registered with.
        AccountInfo again = UserRepository.login("13800000001", "", "secret", "").blockingGet();
        assertEquals(account.userid, again.userid);
        // Logging in by user id uses the password the previous login returned.
        AccountInfo byId = UserRepository.loginByAccount(account.userid, again.password).blockingGet();
        assertEquals(byId.token, UserRepository.getCachedUser().token);
        assertNotEquals(account.token, byId.token);
    }

    @Test
    public void wrongCodeOrPasswordIsAnApiErrorWithTheServerMessage() {
        // A code is sent first so the registration fails on the code "0" alone, carrying the
        // server's message.
        UserRepository.sendVerifyCode(1, "13800000002").blockingGet();
        try {
            UserRepository.register("13800000002", "0", "secret", "").blockingGet();
            fail();
        } catch (ApiError e) {
            assertEquals("wrong verify code", e.getMsg());
        }
        try {
            // A wrong password is expected to come back as code 1.
            UserRepository.login("13800000002", "", "other", "").blockingGet();
            fail();
        } catch (ApiError e) {
            assertEquals(1, e.getCode());
        }
    }
}
