/*
 * Robolectric tests of the Msg tab in MainActivity, built on StartTestBase's logins and the test
 * BackendServer. Messages are sent while another account is logged in, and only then does Carol
 * log in to NIM and open the main screen. Her tab therefore lists the chats she missed. The last
 * two tests share chatOpenedFromTheMsgTab, which stores the MainActivity in main. leave reads that
 * field to clear the tab, so it must run after that helper. Each test uses its own phone numbers.
 */
package com.dalretec.rabbitapp.module.msg;

import static org.junit.Assert.assertEquals;
import static com.netease.nim.uikit.business.session.P2PChatTest.shownTexts;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.StartTestBase;
import com.dalretec.rabbitapp.dialog.GiftSendingTest;
import com.dalretec.rabbitapp.dialog.GiftShopDialog;
import com.dalretec.rabbitapp.module.MainActivity;
import com.dalretec.rabbitapp.nim.NimInitHelper;
import com.elvishew.xlog.XLog;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.nim.uikit.rabbit.guard.GuardSuccessDialogActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.pingan.baselibs.widget.LabeledImageView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * The Msg tab of the main screen lists the P2P and team chats that came in while away, each with
 * its unread count and the peer's nickname; a tap opens the session and clear empties the list.
 * A P2P chat opened there sends gifts to the peer.
 */
public class MsgTabTest extends StartTestBase {

    /**
     * XLog is set up once for the whole class, before any test runs.
     */
    @BeforeClass
    public static void initLog() {
        XLog.init();
    }

    /**
     * The text is sent as a custom message with a CommonTextMsg attachment, so it shows in the
     * session rows like any other custom message.
     */
    private static void sendText(String sessionId, SessionTypeEnum type, String text) {
        CommonTextMsg textMsg = new CommonTextMsg();
        textMsg.msg = text;
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createCustomMessage(sessionId, type, text, textMsg), false);
    }

    @Test
    public void msgTabListsChatsWithUnreadCountsOpensAndClearsThem() throws Exception {
        // Both accounts join the hall team, and the texts below are sent after the second login,
        // so Carol receives one P2P text and one team text.
        AccountInfo carol = loggedIn("13900000031", "secret1", true);
        NIMClient.getService(TeamService.class).applyJoinTeam(BackendServer.HALL_ID, null);
        loggedIn("13900000032", "secret1", true);
        NIMClient.getService(TeamService.class).applyJoinTeam(BackendServer.HALL_ID, null);
        sendText(carol.getNimAccount(), SessionTypeEnum.P2P, "hi carol");
        sendText(BackendServer.HALL_ID, SessionTypeEnum.Team, "hi hall");
        UserRepository.setCachedUser(carol);
        // Carol becomes the cached user and logs in to NIM. blockingGet waits for the login so the
        // tab opens with her sessions.
        NimInitHelper.loginNim(carol.getNimAccount(), carol.getNimToken()).blockingGet();

        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.tv_tab_msg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View root = main.getWindow().getDecorView();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        List<String> messages = shownTexts(root, R.id.recycler_view, R.id.tv_message);
        // Two rows: one for the P2P chat and one for the hall team.
        assertEquals(2, messages.size());
        assertTrue(messages.contains("hi carol") && messages.contains("hi hall"));
        // One unread message in each session.
        assertEquals(List.of("1", "1"), shownTexts(root, R.id.recycler_view, R.id.unread_number_tip));

        // The position of the hall text in the shown list is used as the child index of its row.
        list.getChildAt(messages.indexOf("hi hall")).performClick();
        Intent started = nextStarted();
        assertTrue(starts(started, TeamMessageActivity.class));
        // For the team row the account extra carries the hall's team id.
        assertEquals(BackendServer.HALL_ID, started.getStringExtra("account"));

        // The title's right action clears the list, and the idle lets the empty list be drawn
        // before the count is checked.
        main.findViewById(R.id.tv_title_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shownTexts(root, R.id.recycler_view, R.id.tv_message).size());
    }

    /**
     * Set by chatOpenedFromTheMsgTab and read by leave; it stays null until that helper has run.
     */
    private MainActivity main;

    /** Dave writes to Carol, who opens the chat from her Msg tab's row. */
    private ActivityController<P2PMessageActivity> chatOpenedFromTheMsgTab(AccountInfo carol, AccountInfo dave) throws Exception {
        // The text is sent before Carol's NIM login below, so it waits as an unread session for
        // her.
        sendText(carol.getNimAccount(), SessionTypeEnum.P2P, "hi carol");
        UserRepository.setCachedUser(carol);
        NimInitHelper.loginNim(carol.getNimAccount(), carol.getNimToken()).blockingGet();
        main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.tv_tab_msg).performClick();
        View root = main.getWindow().getDecorView();
        // Exactly one row, whose nickname reads Kim.
        assertEquals(List.of("Kim"), shownTexts(root, R.id.recycler_view, R.id.tv_nickname));
        ((RecyclerView) main.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        Intent started = nextStarted();
        assertEquals(dave.getNimAccount(), started.getStringExtra("account"));
        // The intent captured from the row's tap is used to build the chat screen, and setup runs
        // it through create, start and resume.
        return Robolectric.buildActivity(P2PMessageActivity.class, started).setup();
    }

    /** Carol leaves the chat and clears her Msg tab: the IM server keeps her account for later tests. */
    private void leave(ActivityController<P2PMessageActivity> chat) {
        // The chat is only paused here, not destroyed.
        chat.pause();
        main.findViewById(R.id.tv_title_right).performClick();
    }

    @Test
    public void rowAndChatTitleShowThePeersNickname() throws Exception {
        AccountInfo carol = loggedIn("13900000033", "secret1", true);
        AccountInfo dave = loggedIn("13900000034", "secret1", true);
        ActivityController<P2PMessageActivity> chat = chatOpenedFromTheMsgTab(carol, dave);
        // The chat's toolbar title matches the nickname shown in the row.
        assertEquals("Kim", ((Toolbar) chat.get().findViewById(R.id.toolbar)).getTitle().toString());
        leave(chat);
    }

    @Test
    public void giftFromTheChatReachesThePeerAndTheGuardGiftBringsTheGuardScreen() throws Exception {
        AccountInfo carol = loggedIn("13900000035", "secret1", true);
        AccountInfo dave = loggedIn("13900000036", "secret1", true);
        List<IMMessage> daveInbox = new ArrayList<>();
        // The observer adds every received message to daveInbox, and the gift is checked as its
        // first entry.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(daveInbox::addAll, true);
        // 1010 gold covers both sends below: the first gift leaves 1000, so it costs 10, and the
        // guard gift then takes the remaining 1000 to reach 0.
        backend.addGold(carol.getUserId(), 1010);
        ActivityController<P2PMessageActivity> controller = chatOpenedFromTheMsgTab(carol, dave);
        P2PMessageActivity chat = controller.get();

        ViewGroup actions = chat.findViewById(com.netease.nim.uikit.R.id.actionsLayout);
        // The gift action is the last child of the actions row.
        View giftButton = actions.getChildAt(actions.getChildCount() - 1);
        // The gift action's placeholder art carries its word.
        assertTrue(giftButton instanceof LabeledImageView);
        assertEquals("礼物", giftButton.getContentDescription().toString());
        giftButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GiftShopDialog shop = (GiftShopDialog) chat.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof GiftShopDialog).findFirst().get();
        TextView balance = shop.getView().findViewById(R.id.tv_balance);
        // Waiting for the balance text makes sure the shop has loaded before a gift is tapped.
        waitUntil(() -> balance.getText().length() > 0);
        // Gift index 0 is the one that arrives named Rose.
        GiftSendingTest.tapGift(shop, 0);
        shop.getView().findViewById(R.id.btn_send).performClick();
        waitUntil(() -> !daveInbox.isEmpty());
        assertEquals(1000, backend.gold(carol.getUserId()));
        assertEquals("Rose", ((GiftChatMsg) daveInbox.get(0).getAttachment()).info.gift.name);

        // The idle lets the first send's UI work finish before the second tap.
        shadowOf(Looper.getMainLooper()).idle();
        // Gift index 2 is the guard gift, whose send opens GuardSuccessDialogActivity.
        GiftSendingTest.tapGift(shop, 2);
        shop.getView().findViewById(R.id.btn_send).performClick();
        assertTrue(starts(nextStarted(), GuardSuccessDialogActivity.class));
        assertEquals(0, backend.gold(carol.getUserId()));
        // The chat is paused and Carol's Msg tab is cleared before the test ends.
        leave(controller);
    }
}
