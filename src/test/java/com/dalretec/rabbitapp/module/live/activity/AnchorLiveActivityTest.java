package com.dalretec.rabbitapp.module.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.user.ApiCalls;
import com.dalretec.rabbitapp.R;
import com.netease.nimlib.sdk.avchat.AVChatManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The anchor starts a live from the room screen: the backend opens the room, the AV room and the
 * IM team are joined, the mic button mutes the anchor; closing asks first, ends the live on the
 * backend and opens the finish page.
 */
public class AnchorLiveActivityTest extends LiveRoomTestBase {

    @Test
    public void anchorStartsTheLiveAndEndsItOnTheFinishPage() throws Exception {
        AccountInfo account = loggedIn("13800000151", "secret5", true);
        // The city is set so the finish page shows it after the user's ID.
        backend.user(account.getUserId()).addProperty("city", "Wuhan");
        final AnchorLiveActivity screen = Robolectric.buildActivity(AnchorLiveActivity.class).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.start_layout).getVisibility());

        click(screen.findViewById(R.id.btn_start));
        // isLiving turns true only after the backend opened the room and the rooms were joined.
        waitUntil(() -> screen.isLiving);

        assertEquals(View.GONE, screen.findViewById(R.id.start_layout).getVisibility());
        assertNotNull(screen.liveInfo.channelId);
        // The backend names the IM team after the anchor's user id.
        assertEquals("team" + account.getUserId(), screen.liveInfo.teamId);
        assertTrue(members(screen.liveInfo.teamId).contains(account.getNimAccount()));
        // The anchor's mic button mutes the microphone and unmutes it again.
        click(screen.liveInfoView.findViewById(R.id.iv_anchor_mic));
        assertTrue(AVChatManager.getInstance().isLocalAudioMuted());
        click(screen.liveInfoView.findViewById(R.id.iv_anchor_mic));
        assertFalse(AVChatManager.getInstance().isLocalAudioMuted());

        click(screen.findViewById(R.id.btn_close));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(confirm.isShowing());
        // Confirming ends the live on the backend and opens the finish page.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent finish = nextStarted();
        assertTrue(starts(finish, LiveFinishActivity.class));
        assertTrue(screen.isFinishing());
        // The finish page shows how long the live ran.
        LiveFinishActivity page = Robolectric.buildActivity(LiveFinishActivity.class, finish).setup().get();
        // Live time is shown as hh:mm:ss, two digits each.
        assertTrue(((TextView) page.findViewById(R.id.tv_live_time)).getText().toString().matches("\\d{2}:\\d{2}:\\d{2}"));
        assertEquals("ID:" + account.username + " | Wuhan", ((TextView) page.findViewById(R.id.tv_user_id)).getText().toString());
        // Entering the room after the end must be refused. Any RuntimeException counts as that
        // refusal; a normal return fails the test.
        try {
            answer(() -> ApiCalls.enterLiveRoom(screen.liveInfo.roomId, screen.liveInfo.ID, "video"));
            fail("the live still runs on the backend");
        } catch (RuntimeException ended) {
            // the backend answers that the live has ended
        }
    }
}
