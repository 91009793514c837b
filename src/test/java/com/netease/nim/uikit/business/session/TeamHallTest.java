/*
 * Drives the team chat hall end to end against the backend and helpers of StartTestBase (loggedIn,
 * backend, nextStarted, starts, waitUntil), with several accounts in one process, the last one
 * logged in acting. Each test opens the hall through SessionHelper.startTeamSession and builds the
 * started TeamMessageActivity. settle lets server answers and posted UI work run, and shownRows
 * and laidOut lay the message list out at 1080x1920 so rows can be read. Before each guarded tap
 * the shadow clock moves a minute ahead. Payments are checked against gold balances read from the
 * backend, and dialogs are found among the activity's fragments by type.
 */
package com.netease.nim.uikit.business.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalretec.apppublicmodule.FastChargeActivity;
import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.StartTestBase;
import com.dalretec.rabbitapp.dialog.GiftShopDialog;
import com.dalretec.rabbitapp.module.live.activity.LiveRoomDialogsTest;
import com.dalretec.rabbitapp.module.login.RedPacketDetailActivity;
import com.dalretec.rabbitapp.module.login.RedPacketDialog;
import com.dalretec.rabbitapp.nim.NimInitHelper;
import com.dalretec.rabbitapp.tag.DeepLinkRouter;
import com.elvishew.xlog.XLog;
import com.netease.nim.demo.avchat.activity.AVChatActivity;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.activity.PersonalInfoDialog;
import com.netease.nim.uikit.business.session.activity.SendRedPacketActivity;
import com.netease.nim.uikit.business.session.activity.SendRedPacketDialog;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.pingan.baselibs.base.ViewPagerAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * Two members in the team chat hall that SessionHelper opens: a text passes the server and
 * reaches the other, a dice roll shows its face to both, and a text put on top greets who joins;
 * a red packet sent there is grabbed by another member and its detail lists who got what; a gift
 * sent from the hall's gift button reaches the other member and its combo sends it again.
 */
public class TeamHallTest extends StartTestBase {

    /**
     * Runs once for the class, before any test logs through XLog.
     */
    @BeforeClass
    public static void initLog() {
        XLog.init();
    }

    /**
     * The hall opens as whichever account logged in last. It is built from the intent
     * SessionHelper started, because Robolectric does not launch it; the assertion fails if a
     * different activity was started.
     */
    private static TeamMessageActivity openHall() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SessionHelper.startTeamSession(host, BackendServer.HALL_ID, null);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertTrue(starts(started, TeamMessageActivity.class));
        TeamMessageActivity hall = Robolectric.buildActivity(TeamMessageActivity.class, started).setup().get();
        settle();
        return hall;
    }

    /** Lets the server's answers (on other threads) and the posted UI work run. */
    private static void settle() throws Exception {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Each row as shown: its text, its tip, or "dice" for a dice face. */
    private static List<String> shownRows(TeamMessageActivity hall) {
        RecyclerView list = hall.findViewById(R.id.messageListView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView text = row.findViewById(R.id.nim_message_item_text_body);
            TextView tip = row.findViewById(R.id.message_item_notification_label);
            ImageView dice = row.findViewById(R.id.diceView);
            rows.add(dice != null ? "dice" : String.valueOf(text != null ? text.getText() : tip != null ? tip.getText() : ""));
        }
        return rows;
    }

    /**
     * The send is followed by settle, so the server round trip and both halls' updates finish
     * before the caller checks rows.
     */
    private static void send(TeamMessageActivity hall, String text) throws Exception {
        ((EditText) hall.findViewById(R.id.editTextMessage)).setText(text);
        hall.findViewById(R.id.buttonSendMessage).performClick();
        settle();
    }

    @Test
    public void membersChatRollTheDiceAndPutATextOnTop() throws Exception {
        loggedIn("13900000011", "secret1", true);
        // The first member's hall already holds the welcome row when it opens.
        TeamMessageActivity bobHall = openHall();
        assertTrue(shownRows(bobHall).contains("Welcome to the hall"));

        loggedIn("13900000012", "secret1", true);
        TeamMessageActivity aliceHall = openHall();
        send(aliceHall, "hello hall");
        assertTrue(shownRows(aliceHall).contains("hello hall"));
        // The first member's hall, still open, must receive the text passed through the server.
        assertTrue(shownRows(bobHall).contains("hello hall"));

        // A minute on the shadow clock gets the dice button past its guard against repeated taps.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        aliceHall.findViewById(R.id.iv_dice).performClick();
        settle();
        assertTrue(shownRows(aliceHall).contains("dice"));
        assertTrue(shownRows(bobHall).contains("dice"));

        // Turns on the on-top option, so the next text sent is the one put on top.
        aliceHall.findViewById(R.id.rn_placement).performClick();
        send(aliceHall, "look up");
        assertTrue(shownRows(bobHall).contains("look up"));
        // A hall opened afterwards shows the text on top in its notify bar, with the sender's
        // nickname in it.
        ViewGroup topBar = openHall().findViewById(R.id.team_notify_bar_panel);
        assertEquals("Kim", ((TextView) topBar.findViewById(R.id.tv_placement_name)).getText().toString());
    }

    /**
     * Returns the first fragment of the given type among the activity's top-level fragments, or
     * fails with an AssertionError naming the type.
     */
    private static <T> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** Fills the hall's red packet form (the remark left to its hint) and sends it. */
    private static void sendRedPacket(TeamMessageActivity hall, String gold, String count) throws Exception {
        // A minute on the shadow clock gets the red packet button past its tap guard.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        hall.findViewById(R.id.buttonRedPackage).performClick();
        settle();
        Dialog form = shown(hall, SendRedPacketDialog.class).getDialog();
        ((EditText) form.findViewById(R.id.et_gold)).setText(gold);
        ((EditText) form.findViewById(R.id.et_num)).setText(count);
        form.findViewById(R.id.btn_send).performClick();
        settle();
    }

    /** The member, acting again, grabs the packet in the hall's last row (sent by Kim). */
    private static void grabLastPacket(AccountInfo member, TeamMessageActivity hall) throws Exception {
        // The cached user and the NIM login are both switched, because server calls and messaging
        // each follow their own login.
        UserRepository.setCachedUser(member);
        NimInitHelper.loginNim(member.getNimAccount(), member.getNimToken()).blockingGet();
        int rows = shownRows(hall).size();
        // The last row is found by index among laid-out children, which holds only while every row
        // fits in the frame.
        View packet = ((RecyclerView) hall.findViewById(R.id.messageListView)).getChildAt(rows - 1);
        assertEquals("Kim", ((TextView) packet.findViewById(R.id.tv_nick)).getText().toString());
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        packet.findViewById(R.id.rl_red_packet_up).performClick();
        settle();
    }

    @Test
    public void redPacketSentInTheHallIsGrabbedAndItsDetailListsWhoGotWhat() throws Exception {
        // The first member opens the hall before the sender logs in, so that hall is open to
        // receive the packet.
        AccountInfo bob = loggedIn("13900000013", "secret1", true);
        TeamMessageActivity bobHall = openHall();
        AccountInfo alice = loggedIn("13900000014", "secret1", true);
        backend.addGold(alice.getUserId(), 100);
        // The balance is read after the 100 gold are added, so the expected drop is measured from
        // the real starting amount.
        int aliceGold = backend.gold(alice.getUserId());
        TeamMessageActivity aliceHall = openHall();
        sendRedPacket(aliceHall, "10", "2");
        // The sender loses exactly the 10 gold of the packet.
        assertEquals(aliceGold - 10, backend.gold(alice.getUserId()));

        int bobGold = backend.gold(bob.getUserId());
        grabLastPacket(bob, bobHall);
        Dialog opened = shown(bobHall, RedPacketDialog.class).getDialog();
        String got = ((TextView) opened.findViewById(R.id.tv_opened)).getText().toString();
        // The grabbed amount shown in the dialog must equal the taker's gain: if it shows "6", the
        // balance must be the earlier one plus 6.
        assertEquals(bobGold + Integer.parseInt(got), backend.gold(bob.getUserId()));

        opened.findViewById(R.id.tv_detail_tips).performClick();
        Intent detail = nextStarted();
        assertTrue(starts(detail, RedPacketDetailActivity.class));
        RedPacketDetailActivity page = Robolectric.buildActivity(RedPacketDetailActivity.class, detail).setup().get();
        settle();
        RecyclerView takers = page.findViewById(R.id.rv_list);
        takers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        takers.layout(0, 0, 1080, 1920);
        // Two rows are expected, with the taker's amount in the second.
        assertEquals(2, takers.getChildCount());
        assertEquals(got, ((TextView) takers.getChildAt(1).findViewById(R.id.tv_gold)).getText().toString());
    }

    /** The backend refuses a packet beyond the balance (501); the form offers the fast charge and nothing is posted. */
    @Test
    public void redPacketBeyondTheBalanceOffersTheFastCharge() throws Exception {
        // This account gets no gold, so its balance is 0 when it sends a 10 gold packet.
        AccountInfo carol = loggedIn("13900000015", "secret1", true);
        TeamMessageActivity hall = openHall();
        int rows = shownRows(hall).size();
        sendRedPacket(hall, "10", "2");

        assertTrue(starts(nextStarted(), FastChargeActivity.class));
        assertEquals(0, backend.gold(carol.getUserId()));
        // The row count is unchanged, so the refused packet added nothing to the hall.
        assertEquals(rows, shownRows(hall).size());
    }

    /** A name link inside the hall opens the profile card over it, not the profile page. */
    @Test
    public void nameLinkInTheHallOpensTheProfileCard() throws Exception {
        AccountInfo dave = loggedIn("13900000016", "secret1", true);
        TeamMessageActivity hall = openHall();
        // A profile link followed from inside the hall.
        DeepLinkRouter.handleUri(hall, "mimilive://userinfo?userid=" + dave.getUserId());
        settle();
        shown(hall, PersonalInfoDialog.class);
        // No activity may start, since the card shows over the hall instead of the profile page.
        assertNull(shadowOf(hall).getNextStartedActivity());
    }

    /** Laid out as on a screen, so its rows exist as views. */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * Counts rows whose gift sum reads "Heart X 1"; rows without a gift sum view are skipped.
     */
    private static int giftRows(TeamMessageActivity hall) {
        RecyclerView list = laidOut((RecyclerView) hall.findViewById(R.id.messageListView));
        int gifts = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView gift = list.getChildAt(i).findViewById(R.id.tv_gift_sum);
            if (gift != null && "Heart X 1".equals(gift.getText().toString())) {
                gifts++;
            }
        }
        return gifts;
    }

    @Test
    public void giftFromTheHallReachesTheOtherMemberAndItsComboSendsAgain() throws Exception {
        AccountInfo bob = loggedIn("13900000017", "secret1", true);
        TeamMessageActivity bobHall = openHall();
        AccountInfo alice = loggedIn("13900000018", "secret1", true);
        // subscribe does not wait, so waitUntil polls the backend until the follow is recorded
        // before the gift shop opens.
        UserRepository.addFollow(bob.getUserId()).subscribe();
        waitUntil(() -> backend.follows(alice.getUserId(), bob.getUserId()));
        backend.addGold(alice.getUserId(), 100);
        TeamMessageActivity aliceHall = openHall();

        aliceHall.findViewById(R.id.btn_send_gift).performClick();
        settle();
        GiftShopDialog shop = shown(aliceHall, GiftShopDialog.class);
        View dialog = shop.getView();
        // The shop's views belong to the app module, so its ids come from that module's R class.
        dialog.findViewById(com.dalretec.rabbitapp.R.id.ll_rec_user).performClick();
        laidOut((RecyclerView) dialog.findViewById(com.dalretec.rabbitapp.R.id.rv_nick)).getChildAt(0).performClick();
        View tab = ((ViewPagerAdapter) ((ViewPager) dialog.findViewById(com.dalretec.rabbitapp.R.id.pager)).getAdapter()).getList().get(0);
        ViewPager pages = tab.findViewById(com.dalretec.rabbitapp.R.id.pager_item);
        // Picks the second gift on the first page of the first tab.
        laidOut((RecyclerView) ((ViewPagerAdapter) pages.getAdapter()).getList().get(0)).getChildAt(1).performClick();
        // Lets the selection take effect before the send button is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(com.dalretec.rabbitapp.R.id.btn_send).performClick();
        settle();
        // 100 gold drop to 50 after one gift, so the combo's second gift below brings the balance
        // to 0.
        assertEquals(50, backend.gold(alice.getUserId()));
        assertEquals(1, giftRows(bobHall));
        ViewGroup comboRows = bobHall.findViewById(R.id.ll_combo);
        assertEquals("送给Kim一个Heart", ((TextView) comboRows.getChildAt(0).findViewById(R.id.tv_desc)).getText().toString());

        // The shop is dismissed before the combo button is checked on the hall.
        shop.dismiss();
        settle();
        View combo = aliceHall.findViewById(R.id.btn_combo);
        assertEquals(View.VISIBLE, combo.getVisibility());
        combo.performClick();
        settle();
        assertEquals(0, backend.gold(alice.getUserId()));
        assertEquals(2, giftRows(bobHall));
    }

    /** The sender's own packet shows in her hall at once. */
    @Test
    public void theSenderSeesHerOwnRedPacketInTheHall() throws Exception {
        AccountInfo alice = loggedIn("13900000019", "secret1", true);
        backend.addGold(alice.getUserId(), 100);
        TeamMessageActivity hall = openHall();
        int rows = shownRows(hall).size();
        sendRedPacket(hall, "10", "2");
        RecyclerView list = laidOut((RecyclerView) hall.findViewById(R.id.messageListView));
        // The sender's own packet adds exactly one row, at index rows, with no round trip through
        // another member.
        assertEquals(rows + 1, list.getChildCount());
        assertEquals("Kim", ((TextView) list.getChildAt(rows).findViewById(R.id.tv_nick)).getText().toString());
    }

    /** The taker's thanks, passed by the server, links the sender's name to her card. */
    @Test
    public void theThanksForAGrabbedPacketLinksTheSendersName() throws Exception {
        AccountInfo bob = loggedIn("13900000020", "secret1", true);
        TeamMessageActivity bobHall = openHall();
        AccountInfo alice = loggedIn("13900000021", "secret1", true);
        backend.addGold(alice.getUserId(), 100);
        sendRedPacket(openHall(), "10", "2");
        grabLastPacket(bob, bobHall);
        shown(bobHall, RedPacketDialog.class).dismiss();
        settle();

        List<String> rows = shownRows(bobHall);
        // The amount is matched by \d+, since the grabbed share varies.
        assertTrue(rows.get(rows.size() - 1).matches("抢到了\\d+，谢谢老板@Kim"));
        TextView thanks = laidOut((RecyclerView) bobHall.findViewById(R.id.messageListView))
                .getChildAt(rows.size() - 1).findViewById(R.id.nim_message_item_text_body);
        Spanned text = (Spanned) thanks.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The first link must cover the sender's tag; tapping it calls onClick directly with the
        // text view.
        assertEquals("@Kim", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        links[0].onClick(thanks);
        settle();
        shown(bobHall, PersonalInfoDialog.class);
    }

    /**
     * A member's card opened in the hall: its gift button opens the shop for the member, its chat
     * button the chat, its report button the report sheet and its video button the call.
     */
    @Test
    public void theCardsButtonsInTheHall() throws Exception {
        AccountInfo dave = loggedIn("13900000022", "secret1", true);
        // The second account logs in last and so opens the hall and the first account's card.
        AccountInfo me = loggedIn("13900000023", "secret1", true);
        TeamMessageActivity hall = openHall();
        tapOnCard(hall, dave, R.id.btn_gift);
        View shop = shown(hall, GiftShopDialog.class).getView();
        assertEquals("Kim", ((TextView) shop.findViewById(com.dalretec.rabbitapp.R.id.tv_nick)).getText().toString());

        tapOnCard(hall, dave, R.id.btn_chat);
        Intent chat = nextStarted();
        assertTrue(starts(chat, P2PMessageActivity.class));
        assertEquals(dave.getNimAccount(), chat.getStringExtra("account"));

        tapOnCard(hall, dave, R.id.tv_report);
        assertNotNull(LiveRoomDialogsTest.textIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拉黑"));

        // Gold and the camera and microphone permissions are given before the video button is
        // tapped.
        backend.addGold(me.getUserId(), 1000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        tapOnCard(hall, dave, R.id.btn_video);
        Intent call = nextStarted();
        assertTrue(starts(call, AVChatActivity.class));
        // The call intent carries the member's user id, not the NIM account that the chat intent
        // carried.
        assertEquals(dave.getUserId(), call.getStringExtra(AVChatActivity.KEY_ACCOUNT));
    }

    /** The member's card, opened by its link in the hall, and one of its buttons tapped a minute later (one tap per 800 ms). */
    private static void tapOnCard(TeamMessageActivity hall, AccountInfo member, int button) throws Exception {
        // Each call reopens the card through the link, since the earlier button may have closed it
        // or covered it.
        DeepLinkRouter.handleUri(hall, "mimilive://userinfo?userid=" + member.getUserId());
        settle();
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        shown(hall, PersonalInfoDialog.class).getView().findViewById(button).performClick();
        settle();
    }

    /** The full-screen red packet form (which nothing in the app opens yet) sends a packet to the hall. */
    @Test
    public void theRedPacketScreenSendsAPacketToTheHall() throws Exception {
        AccountInfo alice = loggedIn("13900000024", "secret1", true);
        backend.addGold(alice.getUserId(), 100);
        TeamMessageActivity hall = openHall();
        int rows = shownRows(hall).size();
        // The room id extra names the hall that the packet goes to.
        Intent open = new Intent(hall, SendRedPacketActivity.class).putExtra(SendRedPacketActivity.KEY_ROOM_ID, BackendServer.HALL_ID);
        SendRedPacketActivity form = Robolectric.buildActivity(SendRedPacketActivity.class, open).setup().get();
        ((EditText) form.findViewById(R.id.et_gold)).setText("10");
        ((EditText) form.findViewById(R.id.et_num)).setText("2");
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        form.findViewById(R.id.btn_send).performClick();
        settle();
        // 100 gold minus the 10 of the packet leaves 90.
        assertEquals(90, backend.gold(alice.getUserId()));
        assertTrue(form.isFinishing());
        // The still-open hall shows one more row, the packet sent from the full-screen form.
        assertEquals(rows + 1, shownRows(hall).size());
    }
}
