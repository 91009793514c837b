package com.dalretec.rabbitapp.module.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.data.model.live.StartLiveResult;
import com.dalretec.modellib.user.ApiCalls;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The anchor ends the live while a viewer watches: the room's close notice takes the viewer out of
 * the team and to the finish page, which shows the anchor's card with the follow button.
 */
public class LiveEndForViewerTest extends LiveRoomTestBase {

    /**
     * The anchor's city is set before the live starts, so the finish page shows it next to the ID.
     */
    @Test
    public void viewerIsTakenToTheFinishPageWhenTheLiveEnds() throws Exception {
        AccountInfo anchor = loggedIn("13800000191", "secret11", true);
        backend.user(anchor.getUserId()).addProperty("city", "Wuhan");
        StartLiveResult started = answer(() -> ApiCalls.startLive("Evening live", "video"));
        // loggedIn switches the cached user to the viewer, so watchLive joins as the viewer.
        AccountInfo viewer = loggedIn("13800000192", "secret12", true);
        final AudienceActivity screen = watchLive(started.info.roomId, started.info.ID);
        final String teamId = started.info.msgRoomId;

        // The anchor's own app ends the live on the backend (LiveControlPresenter.endBroadcast).
        UserRepository.setCachedUser(anchor);
        answer(() -> ApiCalls.endBroadcast(started.info.roomId, started.info.ID));
        UserRepository.setCachedUser(viewer);

        Intent finish = nextStarted();
        assertTrue(starts(finish, LiveFinishActivity.class));
        // The default passed is true, so this passes only if the extra is explicitly false.
        assertFalse(finish.getBooleanExtra(LiveFinishActivity.EXTRA_ANCHOR, true));
        assertTrue(screen.isFinishing());
        // The close notice also takes the viewer out of the live's chat team.
        assertFalse(members(teamId).contains(viewer.getNimAccount()));

        LiveFinishActivity page = Robolectric.buildActivity(LiveFinishActivity.class, finish).setup().get();
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_audience_info).getVisibility());
        assertEquals("Kim", ((TextView) page.findViewById(R.id.tv_nick)).getText().toString());
        // The line is "ID:", the anchor's username, " | " and the city.
        assertEquals("ID:" + anchor.username + " | Wuhan", ((TextView) page.findViewById(R.id.tv_user_id)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.btn_focus).getVisibility());
    }
}
