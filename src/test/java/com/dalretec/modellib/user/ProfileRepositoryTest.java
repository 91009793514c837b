/*
 * Checks that a fetched profile is cached and that a nickname change reaches the server record,
 * the cached profile and the next fetch.
 */
package com.dalretec.modellib.user;

import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.data.model.UserInfo2;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ProfileRepositoryTest extends BackendTestBase {

    @Test
    public void fetchedProfileIsCachedAndAnUpdateReachesServerAndCache() {
        AccountInfo account = signIn("13800000011");
        UserInfo2 info = UserRepository.fetchAndCacheUserInfo(account.userid).blockingGet();
        assertEquals(account.userid, info.userid);

        // updateNickname takes no user id; it changes the signed-in account, whose server record
        // is checked next.
        UserRepository.updateNickname("Neo").blockingGet();

        assertEquals("Neo", server.user(account.userid).get("nickname").getAsString());
        assertEquals("Neo", UserRepository.getUserInfo().nickname);
        assertEquals("Neo", UserRepository.fetchUserInfo(account.userid).blockingGet().nickname);
    }
}
