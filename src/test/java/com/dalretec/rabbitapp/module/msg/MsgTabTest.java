package com.dalretec.rabbitapp.module.msg;

import static org.junit.Assert.assertEquals;
import static com.netease.nim.uikit.business.session.P2PChatTest.shownTexts;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.StartTestBase;
import com.dalretec.rabbitapp.module.MainActivity;
import com.dalretec.rabbitapp.nim.NimInitHelper;
import com.elvishew.xlog.XLog;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import backend.BackendServer;

/**
 * The Msg tab of the main screen lists the P2P and team chats that came in while away, each with
 * its unread count; a tap opens the session and clear empties the list.
 */
public class MsgTabTest extends StartTestBase {

    @BeforeClass
    public static void initLog() {
        XLog.init();
    }

    private static void sendText(String sessionId, SessionTypeEnum type, String text) {
        CommonTextMsg textMsg = new CommonTextMsg();
        textMsg.msg = text;
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createCustomMessage(sessionId, type, text, textMsg), false);
    }

    @Test
    public void msgTabListsChatsWithUnreadCountsOpensAndClearsThem() throws Exception {
        AccountInfo carol = loggedIn("13900000031", "secret1", true);
        NIMClient.getService(TeamService.class).applyJoinTeam(BackendServer.HALL_ID, null);
        loggedIn("13900000032", "secret1", true);
        NIMClient.getService(TeamService.class).applyJoinTeam(BackendServer.HALL_ID, null);
        sendText(carol.getNimAccount(), SessionTypeEnum.P2P, "hi carol");
        sendText(BackendServer.HALL_ID, SessionTypeEnum.Team, "hi hall");
        UserRepository.setCachedUser(carol);
        NimInitHelper.loginNim(carol.getNimAccount(), carol.getNimToken()).blockingGet();

        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.tv_tab_msg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View root = main.getWindow().getDecorView();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        List<String> messages = shownTexts(root, R.id.recycler_view, R.id.tv_message);
        assertEquals(2, messages.size());
        assertTrue(messages.contains("hi carol") && messages.contains("hi hall"));
        assertEquals(List.of("1", "1"), shownTexts(root, R.id.recycler_view, R.id.unread_number_tip));

        list.getChildAt(messages.indexOf("hi hall")).performClick();
        Intent started = nextStarted();
        assertTrue(starts(started, TeamMessageActivity.class));
        assertEquals(BackendServer.HALL_ID, started.getStringExtra("account"));

        main.findViewById(R.id.tv_title_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shownTexts(root, R.id.recycler_view, R.id.tv_message).size());
    }
}
