/*
 * Tests a viewer joining a running live. The anchor logs in, an observer collects parsed custom
 * notifications in roomInbox, and the live is started before the viewer logs in. The viewer then
 * opens the live through its deep link, and the test waits for team membership and a visible
 * pager. It checks the room's anchor, a sent chat message, the share sheet's link, and that
 * closing the room removes the viewer from the team.
 */
package com.dalretec.rabbitapp.module.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.data.model.live.LiveShareInfo;
import com.dalretec.modellib.data.model.live.StartLiveResult;
import com.dalretec.modellib.user.ApiCalls;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.module.live.dialog.LiveShareDialog;
import com.dalretec.rabbitapp.tag.DeepLinkRouter;
import com.netease.nim.uikit.rabbit.custommsg.CustomMsgParser;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveTextMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * A viewer opens a running live from its link: the stream plays, the room shows its anchor, the
 * viewer's chat reaches the room's team, the share sheet carries the room's address, and leaving
 * quits the team.
 */
public class AudienceActivityTest extends LiveRoomTestBase {

    @Test
    public void viewerWatchesChatsAndLeaves() throws Exception {
        AccountInfo anchor = loggedIn("13800000161", "secret6", true);
        final List<BaseCustomMsg> roomInbox = new ArrayList<>();
        // The observer is registered before any message is sent and only collects; the message
        // checks below read what it gathered.
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(
                (CustomNotification notification) -> roomInbox.add(CustomMsgParser.parseMsg(notification.getContent())), true);
        StartLiveResult started = answer(() -> ApiCalls.startLive("Evening live", "video"));
        AccountInfo viewer = loggedIn("13800000162", "secret7", true);

        // A bare Activity serves as the context the deep link is routed from, and the link carries
        // the room id, the stream id and the category.
        Activity list = Robolectric.setupActivity(Activity.class);
        DeepLinkRouter.handleUri(list, "mimilive://livejoinroom?roomid=" + started.info.roomId
                + "&streams_id=" + started.info.ID + "&live_category=video");
        Intent open = nextStarted();
        assertTrue(starts(open, AudienceActivity.class));
        final AudienceActivity screen = Robolectric.buildActivity(AudienceActivity.class, open).setup().get();
        // The IM team of the room is the live's msgRoomId, which membership and the chat's target
        // are checked against.
        final String teamId = started.info.msgRoomId;
        // Both conditions must hold together: the viewer has joined the team and the room's pager
        // is shown.
        waitUntil(() -> members(teamId).contains(viewer.getNimAccount())
                && screen.findViewById(R.id.viewPager).getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, screen.findViewById(R.id.rl_preview).getVisibility());
        assertEquals(anchor.getUserId(), screen.liveInfo.userid);
        assertEquals("Kim", ((TextView) screen.liveInfoView.findViewById(R.id.tv_nick)).getText().toString());

        // The edit hint is tapped first so the message field is in use before it gets text.
        click(screen.liveInfoView.findViewById(R.id.iv_edit_hint));
        ((EditText) screen.liveInfoView.findViewById(R.id.et_message)).setText("hello room");
        click(screen.liveInfoView.findViewById(R.id.btn_send));
        waitUntil(() -> !roomInbox.isEmpty());
        // The last received message is the one checked, because other notifications can arrive
        // earlier.
        LiveTextMsg chat = (LiveTextMsg) roomInbox.get(roomInbox.size() - 1);
        assertEquals("hello room", chat.msg);
        assertEquals(teamId, chat.to);
        assertEquals(viewer.getUserId(), chat.from);

        click(screen.liveInfoView.findViewById(R.id.iv_share));
        // The share sheet's arguments carry the LiveShareInfo under data; its link must end with
        // this room's id.
        LiveShareInfo share = (LiveShareInfo) shown(screen, LiveShareDialog.class).getArguments().getSerializable("data");
        assertTrue(share.url.endsWith("roomid=" + started.info.roomId));

        click(screen.findViewById(R.id.btn_close));
        assertTrue(screen.isFinishing());
        // Closing must take the viewer out of the team, not just finish the screen.
        assertFalse(members(teamId).contains(viewer.getNimAccount()));
    }
}
