/*
 * Checks the gift list and account caches against the backend, and checks that a red packet the
 * sender cannot pay for ends in an ApiError.
 */
package com.dalretec.modellib.user;

import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.data.model.Gift;
import com.dalretec.modellib.net.ApiError;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class WalletRepositoryTest extends BackendTestBase {

    @Test
    public void giftsAndTheAccountAreCachedAndAShortBalanceIsAnApiError() {
        AccountInfo account = signIn("13800000051");
        List<Gift> gifts = FriendApi.loadModels(false, "").blockingFirst();
        // The cached copy must hold as many gifts as the list just loaded.
        assertEquals(gifts.size(), FriendApi.loadCachedModels().blockingFirst().size());

        try {
            // No gold has been added yet, so this send has to fail; reaching fail() means it went
            // through.
            UserRepository.sendRedPacket("r1", "50", "1", "hi").blockingGet();
            fail();
        } catch (ApiError e) {
            assertEquals(501, e.getCode());
        }
        server.addGold(account.userid, 80);
        // After gold is added, a fresh fetch and the cached account must agree on the balance.
        assertEquals(PayApi.fetchAccount().blockingGet().goldAmount, PayApi.getCachedAccount().goldAmount);
    }
}
