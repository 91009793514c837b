/*
 * Checks that the first page of a user tab is stored in the local cache and that a follow shows up
 * in the follow list.
 */
package com.dalretec.modellib.user;

import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.SearchResult;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;

public class ListRepositoryTest extends BackendTestBase {

    @Test
    public void firstPageOfATabIsCachedAndFollowedUsersAreListed() {
        signIn("13800000021");
        // Page 0 of tab "new", asking for up to 20 users, returns the server's 5.
        SearchResult page = ApiCalls.fetchTabPage("new", 0, 0, 0f, 0f, 0, 0, 20, false, 0).blockingFirst();
        assertEquals(5, page.data.size());

        // One fetched page leaves one cached page holding the same 5 users.
        List<SearchResult> cached = ApiCalls.loadCachedTab("new").toList().blockingGet();
        assertEquals(1, cached.size());
        assertEquals(5, cached.get(0).data.size());

        String followed = page.data.get(0).userid;
        // Following the first listed user makes them the only entry in the follow list.
        UserRepository.addFollow(followed).blockingGet();
        List<MsgUserInfo> follows = UserRepository.getFollowList("0", "20").blockingFirst();
        assertEquals(1, follows.size());
        assertEquals(followed, follows.get(0).userid);
    }
}
