package com.dalretec.modellib.user;

import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.data.model.SystemSettings;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

public class SettingsRepositoryTest extends BackendTestBase {

    @Test
    public void optionChangeIsStoredOnServerAndLocally() {
        AccountInfo account = signIn("13800000071");
        FeedbackApi.updateOptions(0, null, null).blockingGet();

        assertEquals(0, server.user(account.userid).get("msgaccept").getAsInt());
        SystemSettings local = FeedbackApi.loadCachedMediaInfo().blockingFirst();
        assertEquals(0, local.msgaccept);
        assertEquals(1, local.callaccept);
    }

    @Test
    public void feeRateChoiceAndFeedbackReachTheServer() {
        AccountInfo account = signIn("13800000072");
        assertEquals(4, FeedbackApi.loadByType(FeedbackApi.MediaType2.AUDIO, false).blockingFirst().size());
        FeedbackApi.fetchDetail(FeedbackApi.MediaType2.AUDIO, "a3").blockingGet();
        assertEquals("a3", server.user(account.userid).get("audio_fee").getAsString());

        FeedbackApi.submitFeedback("me@mail.example", "The list is empty").blockingGet();
        assertArrayEquals(new String[]{account.userid, "me@mail.example", "The list is empty"}, server.feedback().get(0));
    }
}
