/*
 * Robolectric tests that push room notices as team notifications from the test IM server and check
 * what a viewer's AudienceActivity then shows. Every test first calls viewerOfNewLive, which logs
 * in the anchor, starts a live, stores the anchor and the live's team id in fields, then logs in a
 * second account and opens the live as a viewer. Each notice is sent from the anchor's NIM account
 * to that team. The main looper is then idled so the queued UI work runs before the asserts. Each
 * test uses its own pair of phone numbers.
 */
package com.dalretec.rabbitapp.module.live.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.live.StartLiveResult;
import com.dalretec.modellib.user.ApiCalls;
import com.dalretec.rabbitapp.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.rabbit.custommsg.msg.BarrageModel;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveDiceMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveKickOutMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveLikeMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveWarnMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TeamJoinMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.UserInfo;
import com.netease.nimlib.sdk.NimServer;
import com.pingan.baselibs.widget.MarqueeView;
import com.pingan.dmlib2.controller.DanmakuController;
import com.pingan.dmlib2.entity.DanmakuItem;
import com.pingan.dmlib2.widget.DMSurfaceView;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Room notices sent by another account of the room reach a viewer's screen: a like floats a heart
 * and a warning runs along the marquee; a barrage flies over the video, a join slides in its banner,
 * dice roll into the chat and a kick notice is shown.
 */
public class LiveRoomNoticesTest extends LiveRoomTestBase {

    /**
     * Set by viewerOfNewLive; its NIM account is the sender of every notice in these tests.
     */
    private AccountInfo anchor;
    /**
     * The live's message room id, which is the team every notice is sent to; it holds a value only
     * after viewerOfNewLive has run.
     */
    private String teamId;

    /** An anchor starts a live and a second account watches it from the room's team. */
    private AudienceActivity viewerOfNewLive(String anchorPhone, String viewerPhone) throws Exception {
        // The live is started after the anchor's login and before the viewer's, so the viewer
        // below joins a live that the anchor started.
        anchor = loggedIn(anchorPhone, "secret18", true);
        StartLiveResult started = answer(() -> ApiCalls.startLive("Evening live", "video"));
        // msgRoomId is the notice target, while roomId and ID are what watchLive needs to open the
        // room.
        teamId = started.info.msgRoomId;
        loggedIn(viewerPhone, "secret19", true);
        return watchLive(started.info.roomId, started.info.ID);
    }

    @Test
    public void likesAndWarningsShowOnTheViewersScreen() throws Exception {
        final AudienceActivity screen = viewerOfNewLive("13800000221", "13800000222");

        // The heart floats up and is gone within the frame here, so its coming is counted.
        final List<View> hearts = new ArrayList<>();
        ((ViewGroup) screen.liveInfoView.findViewById(R.id.view_prize)).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                hearts.add(child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        // The like carries no fields of its own; it only has to arrive at the team to make one
        // heart.
        NimServer.getInstance().sendTeamNotification(teamId, anchor.getNimAccount(), new LiveLikeMsg().toJson(true));
        LiveWarnMsg warning = new LiveWarnMsg();
        warning.msg = "Keep the room friendly";
        NimServer.getInstance().sendTeamNotification(teamId, anchor.getNimAccount(), warning.toJson(true));
        // Idling runs everything the two notices queued on the main thread, so both the heart and
        // the marquee are in place before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one heart for the one like sent.
        assertEquals(1, hearts.size());
        assertEquals(View.VISIBLE, screen.liveInfoView.findViewById(R.id.marquee).getVisibility());
        assertEquals("Keep the room friendly", ((MarqueeView) screen.liveInfoView.findViewById(R.id.marquee)).getText().toString());
    }

    @Test
    public void barrageJoinsDiceAndKickShowOnTheViewersScreen() throws Exception {
        final AudienceActivity screen = viewerOfNewLive("13800000223", "13800000224");
        NimServer server = NimServer.getInstance();

        // The server sends a barrage with the model's fields beside the cmd.
        BarrageModel barrage = new BarrageModel();
        barrage.title = "Anchor";
        barrage.subtitle = "Hello everyone";
        // The body is built by hand rather than with a toJson helper: the barrage's fields are
        // serialised by Gson, cmd is added beside them, and the result is wrapped as info under
        // type 100, e.g. {"type":100,"info":{"title":"Anchor","subtitle":"Hello
        // everyone",…,"cmd":"DANMU_GENERAL"}}.
        JsonObject info = new Gson().toJsonTree(barrage).getAsJsonObject();
        info.addProperty("cmd", "DANMU_GENERAL");
        JsonObject body = new JsonObject();
        body.addProperty("type", 100);
        body.add("info", info);
        server.sendTeamNotification(teamId, anchor.getNimAccount(), body.toString());
        TeamJoinMsg join = new TeamJoinMsg();
        join.userinfo = new UserInfo();
        join.userinfo.nickname = "Newcomer";
        server.sendTeamNotification(teamId, anchor.getNimAccount(), join.toJson(true));
        // The banner slides through within the next frames, so it is read as it comes in.
        ViewGroup joinBanner = screen.liveInfoView.findViewById(R.id.view_join);
        assertEquals("Newcomer", ((TextView) joinBanner.findViewById(R.id.tv_nick)).getText().toString());
        RecyclerView chat = screen.liveInfoView.findViewById(R.id.msg_list);
        // The count is taken after the barrage and the join were sent, so lines + 1 below checks
        // only the dice row.
        int lines = chat.getAdapter().getItemCount();
        LiveDiceMsg dice = new LiveDiceMsg();
        dice.from = anchor.getNimAccount();
        dice.fromUser = new MsgUserInfo();
        dice.fromUser.nickname = "Anchor";
        // A roll of 4 from a sender that carries a nickname card.
        dice.dicePoint = 4;
        server.sendTeamNotification(teamId, anchor.getNimAccount(), dice.toJson(true));
        shadowOf(Looper.getMainLooper()).idle();

        // One dice view for the one roll.
        assertEquals(1, ((ViewGroup) screen.liveInfoView.findViewById(R.id.rl_dice)).getChildCount());
        assertEquals(lines + 1, chat.getAdapter().getItemCount());
        // The barrage joins the flying items 1.2 s later, built on the controller's own thread.
        ShadowLooper.idleMainLooper(1200, TimeUnit.MILLISECONDS);
        DMSurfaceView barrageView = screen.liveInfoView.findViewById(R.id.barrage);
        // waitUntil polls because the items are built off the main thread. flying reads both the
        // waiting and the flying queues, so the check passes whether or not the item has started
        // to move.
        waitUntil(() -> flying(barrageView).contains("Hello everyone"));

        LiveKickOutMsg kick = new LiveKickOutMsg();
        kick.msg = "You were asked to leave";
        // The kick text is checked through the latest toast after the idle below.
        server.sendTeamNotification(teamId, anchor.getNimAccount(), kick.toJson(true));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("You were asked to leave", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chatAndDiceWithoutSenderShowInTheViewersChat() throws Exception {
        final AudienceActivity screen = viewerOfNewLive("13800000225", "13800000226");
        NimServer server = NimServer.getInstance();
        RecyclerView chat = screen.liveInfoView.findViewById(R.id.msg_list);
        int lines = chat.getAdapter().getItemCount();

        // A text and a roll that come without the sender's card.
        LiveTextMsg text = new LiveTextMsg();
        text.from = anchor.getNimAccount();
        text.to = teamId;
        text.msg = "hello without card";
        // No fromUser is set on this text or on the roll below; only the sender's account goes
        // with them.
        server.sendTeamNotification(teamId, anchor.getNimAccount(), text.toJson(true));
        LiveDiceMsg dice = new LiveDiceMsg();
        dice.from = anchor.getNimAccount();
        dice.dicePoint = 3;
        server.sendTeamNotification(teamId, anchor.getNimAccount(), dice.toJson(true));
        shadowOf(Looper.getMainLooper()).idle();
        // Measuring and laying out in a 1000 by 1000 box makes the RecyclerView bind its rows, so
        // getChildAt returns rows showing the new items.
        chat.measure(0, 0);
        chat.layout(0, 0, 1000, 1000);

        assertEquals(lines + 2, chat.getAdapter().getItemCount());
        List<String> shown = new ArrayList<>();
        // Child index is read as adapter position, which holds only while every row fits in the
        // laid-out box. For example, with lines = 2 the text is row 2 and the roll is row 3.
        for (int i = 0; i < chat.getChildCount(); i++) {
            shown.add(((TextView) chat.getChildAt(i).findViewById(R.id.tv_msg_content)).getText().toString());
        }
        assertEquals("hello without card", shown.get(lines));
        // The dice row shows the rolled point as plain text.
        assertEquals("3", shown.get(lines + 1));
    }

    /** The subtitles of the barrage items waiting or flying over the video. */
    private static String flying(DMSurfaceView barrageView) throws Exception {
        StringBuilder subtitles = new StringBuilder();
        // The two queues are private fields of DanmakuController, read by reflection. The
        // subtitles are joined without a separator, so callers test with contains rather than
        // equals.
        for (String queue : new String[]{"pendingItems", "shownItems"}) {
            Field field = DanmakuController.class.getDeclaredField(queue);
            field.setAccessible(true);
            for (Object item : (Collection<?>) field.get(barrageView.getController())) {
                subtitles.append(((TextView) ((DanmakuItem) item).view.findViewById(R.id.tv_barrage_subtitle)).getText());
            }
        }
        return subtitles.toString();
    }
}
