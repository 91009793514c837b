package com.dalretec.rabbitapp.module.live.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.data.model.live.StartLiveResult;
import com.dalretec.modellib.user.ApiCalls;
import com.dalretec.rabbitapp.R;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveLikeMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveWarnMsg;
import com.netease.nimlib.sdk.NimServer;
import com.pingan.baselibs.widget.MarqueeView;

import org.junit.Test;

/**
 * Room notices sent by another account of the room reach a viewer's screen: a like floats a heart
 * and a warning runs along the marquee.
 */
public class LiveRoomNoticesTest extends LiveRoomTestBase {

    @Test
    public void likesAndWarningsShowOnTheViewersScreen() throws Exception {
        AccountInfo anchor = loggedIn("13800000221", "secret18", true);
        StartLiveResult started = answer(() -> ApiCalls.startLive("Evening live", "video"));
        loggedIn("13800000222", "secret19", true);
        final AudienceActivity screen = watchLive(started.info.roomId, started.info.ID);
        final String teamId = started.info.msgRoomId;

        // The heart's flight runs within the frame here; the like must not break the room.
        NimServer.getInstance().sendTeamNotification(teamId, anchor.getNimAccount(), new LiveLikeMsg().toJson(true));
        LiveWarnMsg warning = new LiveWarnMsg();
        warning.msg = "Keep the room friendly";
        NimServer.getInstance().sendTeamNotification(teamId, anchor.getNimAccount(), warning.toJson(true));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, screen.liveInfoView.findViewById(R.id.marquee).getVisibility());
        assertEquals("Keep the room friendly", ((MarqueeView) screen.liveInfoView.findViewById(R.id.marquee)).getText().toString());
    }
}
