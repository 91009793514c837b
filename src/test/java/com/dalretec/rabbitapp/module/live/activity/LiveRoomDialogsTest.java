/*
 * Live-room dialog tests built on LiveRoomTestBase, whose hostLive and watchLive open the anchor's
 * and the viewers' screens in the same process against a test backend. The repository keeps a
 * single cached user, so the test calls UserRepository.setCachedUser before each step to choose
 * which account is acting. Most flows use three helpers: audienceOf opens the audience sheet and
 * lays out its list; tapOnCard opens a user's card and presses a button; menuOfCard presses the
 * card's role button and picks a menu entry by its text, which textIn finds. Results are checked
 * through the screens, toasts, the backend and the room's team members.
 */
package com.dalretec.rabbitapp.module.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.data.model.live.LiveMicUser;
import com.dalretec.modellib.user.ApiCalls;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.dialog.GiftSendingTest;
import com.dalretec.rabbitapp.dialog.GiftShopDialog;
import com.dalretec.rabbitapp.module.live.dialog.LiveControllerListDialog;
import com.dalretec.rabbitapp.module.live.dialog.LiveRankDialog;
import com.dalretec.rabbitapp.module.live.dialog.LiveWebviewDialog;
import com.dalretec.rabbitapp.tag.DeepLinkRouter;
import com.netease.nim.demo.avchat.activity.AVChatActivity;
import com.netease.nim.uikit.business.session.activity.PersonalInfoDialog;
import com.pingan.baselibs.base.ViewPagerAdapter;
import com.pingan.baselibs.widget.MarqueeView;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/**
 * The dialogs over a live room: the points open the room's rank sheet (daily, weekly, total)
 * filled from the backend, where a ranked user opens that user's card; from a viewer's card the
 * anchor makes them a controller (场控) and removes them from the controller list, or kicks them
 * out; from the anchor's card a manager warns the anchor and closes the room, and freezes a viewer
 * from theirs; a card's gift, report and video buttons; a web link opens in the room's web dialog
 * instead of the browser.
 */
public class LiveRoomDialogsTest extends LiveRoomTestBase {

    @Test
    public void pointsOpenTheRoomRankAndARankedUserOpensTheCard() throws Exception {
        final AnchorLiveActivity screen = hostLive("13800000181", "secret10");
        // hostLive leaves the anchor as the cached user, so the anchor's account is read here
        // before any viewer logs in.
        AccountInfo anchor = UserRepository.getCachedUser();
        // A viewer gives a rose (10 gold) in the room: the room's rank lists that viewer alone.
        AccountInfo viewerAccount = loggedIn("13800000182", "secret11", true);
        // 100 gold, so a 10-gold gift leaves exactly 90.
        backend.addGold(viewerAccount.getUserId(), 100);
        final AudienceActivity viewer = watchLive(anchor.getUserId(), screen.liveInfo.ID);
        click(viewer.liveInfoView.findViewById(R.id.iv_gift));
        waitUntil(() -> shown(viewer, GiftShopDialog.class) != null);
        final GiftShopDialog shop = shown(viewer, GiftShopDialog.class);
        // The shop is ready once its balance text is filled in, and only then is a gift picked.
        waitUntil(() -> ((TextView) shop.getView().findViewById(R.id.tv_balance)).getText().length() > 0);
        GiftSendingTest.tapGift(shop, 0);
        click(shop.getView().findViewById(R.id.btn_send));
        // Waits on the backend balance (100 - 10 = 90), which shows the gift was charged.
        waitUntil(() -> backend.gold(viewerAccount.getUserId()) == 90);
        // From here on the anchor's app is the one acting.
        UserRepository.setCachedUser(anchor);
        // The audience sheet shows the gold each viewer gave in the room.
        assertEquals("贡献值：10", ((TextView) audienceOf(screen).getChildAt(0).findViewById(R.id.tv_value)).getText().toString());

        click(screen.liveInfoView.findViewById(R.id.tv_point));
        waitUntil(() -> shown(screen, LiveRankDialog.class) != null);
        View sheet = shown(screen, LiveRankDialog.class).getView();
        assertEquals("房间贡献榜", ((TextView) sheet.findViewById(R.id.tv_title)).getText().toString());
        TabLayout tabs = sheet.findViewById(R.id.tabLayout);
        // Three tabs, with the first and last checked by title.
        assertEquals(3, tabs.getTabCount());
        assertEquals("日榜", tabs.getTabAt(0).getText().toString());
        assertEquals("总榜", tabs.getTabAt(2).getText().toString());

        ViewPager pages = sheet.findViewById(R.id.vp_list);
        final RecyclerView daily = ((ViewPagerAdapter) pages.getAdapter()).getList().get(0).findViewById(R.id.rv_rank);
        // The daily page fills in from the backend, so the test waits until exactly one ranked
        // user is in the adapter.
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) daily.getAdapter()).getData().size() == 1);
        // measure(0, 0) passes unspecified specs; the 1000×1000 layout then creates the row views
        // that getChildAt needs.
        daily.measure(0, 0);
        daily.layout(0, 0, 1000, 1000);
        assertEquals(viewerAccount.getUserId(), ((LiveMicUser) ((BaseQuickAdapter<?, ?>) daily.getAdapter()).getData().get(0)).userid);
        assertEquals("贡献值：10", ((TextView) daily.getChildAt(0).findViewById(R.id.tv_value)).getText().toString());
        // The nickname shown in the row is kept so the card that opens can be matched against it.
        final String first = ((TextView) daily.getChildAt(0).findViewById(R.id.tv_nick)).getText().toString();
        click(daily.getChildAt(0));

        // Passes once a card is shown and its nickname is that of the tapped row.
        waitUntil(() -> shown(screen, PersonalInfoDialog.class) != null
                && first.equals(((TextView) shown(screen, PersonalInfoDialog.class).getView().findViewById(R.id.tv_nick)).getText().toString()));
    }

    @Test
    public void theAnchorMakesAViewerAControllerSeesTheListAndRemovesThem() throws Exception {
        final AnchorLiveActivity screen = hostLive("13800000183", "secret16");
        AccountInfo anchor = UserRepository.getCachedUser();
        AccountInfo viewer = loggedIn("13800000184", "secret17", true);
        // The viewer's screen is not needed afterward; the viewer only has to be in the room.
        watchLive(screen.liveInfo.roomId, screen.liveInfo.ID);
        UserRepository.setCachedUser(anchor);
        final RecyclerView audience = audienceOf(screen);

        // The first row of the audience sheet is the viewer's, and the chosen entry makes that
        // user a controller after confirmation.
        menuOfCard(screen, audience.getChildAt(0), R.string.str_live_add_control);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // The success toast comes after the backend reply.
        waitUntil(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));

        menuOfCard(screen, audience.getChildAt(0), R.string.str_live_controller_list);
        waitUntil(() -> shown(screen, LiveControllerListDialog.class) != null);
        final RecyclerView controllers = shown(screen, LiveControllerListDialog.class).getView().findViewById(R.id.rv_list);
        // The list loads from the backend and should hold only the new controller.
        waitUntil(() -> controllers.getAdapter().getItemCount() == 1);
        controllers.measure(0, 0);
        controllers.layout(0, 0, 1000, 1000);
        assertEquals(viewer.getUserId(), ((LiveMicUser) ((BaseQuickAdapter) controllers.getAdapter()).getItem(0)).userid);
        // Each row's delete button removes that user from the controllers.
        click(controllers.getChildAt(0).findViewById(R.id.btn_del));

        waitUntil(() -> controllers.getAdapter().getItemCount() == 0);
        // The backend's list is also empty, so the removal was saved and not only shown.
        assertTrue(answer(ApiCalls::getSecurityStaff).data.isEmpty());
    }

    @Test
    public void theAnchorRemovesTwoControllersOneRightAfterTheOther() throws Exception {
        final AnchorLiveActivity screen = hostLive("13800000190", "secret25");
        AccountInfo anchor = UserRepository.getCachedUser();
        AccountInfo first = loggedIn("13800000193", "secret26", true);
        AccountInfo second = loggedIn("13800000194", "secret27", true);
        UserRepository.setCachedUser(anchor);
        // Both controllers are added straight through the API, so the test starts from a two-row
        // list.
        answer(() -> ApiCalls.addSecurityStaff(first.getUserId()));
        answer(() -> ApiCalls.addSecurityStaff(second.getUserId()));

        // Opened directly, without going through a card.
        LiveControllerListDialog.open(screen);
        waitUntil(() -> shown(screen, LiveControllerListDialog.class) != null);
        final RecyclerView controllers = shown(screen, LiveControllerListDialog.class).getView().findViewById(R.id.rv_list);
        waitUntil(() -> controllers.getAdapter().getItemCount() == 2);
        controllers.measure(0, 0);
        controllers.layout(0, 0, 1000, 1000);
        // Both rows are tapped before the first reply comes back.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            controllers.getChildAt(0).findViewById(R.id.btn_del).performClick();
            controllers.getChildAt(1).findViewById(R.id.btn_del).performClick();
        } finally {
            RxJavaPlugins.reset();
        }

        // Both removals take effect even though the second was sent before the first reply was
        // handled.
        waitUntil(() -> controllers.getAdapter().getItemCount() == 0);
        assertTrue(answer(ApiCalls::getSecurityStaff).data.isEmpty());
    }

    @Test
    public void theAnchorKicksOutAViewerWhoseRoomCloses() throws Exception {
        final AnchorLiveActivity screen = hostLive("13800000185", "secret20");
        AccountInfo anchor = UserRepository.getCachedUser();
        AccountInfo viewer = loggedIn("13800000186", "secret21", true);
        final AudienceActivity viewerScreen = watchLive(screen.liveInfo.roomId, screen.liveInfo.ID);
        UserRepository.setCachedUser(anchor);

        menuOfCard(screen, audienceOf(screen).getChildAt(0), R.string.str_live_kickout);
        // Confirms the kick-out in the dialog.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));

        // The kicked viewer's screen closes.
        waitUntil(viewerScreen::isFinishing);
        // The viewer's account is also gone from the room team's members.
        assertFalse(members(screen.liveInfo.teamId).contains(viewer.getNimAccount()));
    }

    @Test
    public void aManagerWarnsTheAnchorFreezesAViewerAndClosesTheRoom() throws Exception {
        final AnchorLiveActivity screen = hostLive("13800000187", "secret22");
        AccountInfo viewer = loggedIn("13800000189", "secret24", true);
        watchLive(screen.liveInfo.roomId, screen.liveInfo.ID);
        AccountInfo manager = loggedIn("13800000188", "secret23", true);
        // The account is made a manager before entering the room.
        backend.makeManager(manager.getUserId());
        final AudienceActivity managerScreen = watchLive(screen.liveInfo.roomId, screen.liveInfo.ID);
        // The anchor's head in the manager's room view opens the anchor's card.
        View anchorHead = managerScreen.liveInfoView.findViewById(R.id.iv_head);

        // The warning entry shows a message field in the manager's room view.
        menuOfCard(managerScreen, anchorHead, R.string.str_live_warn_msg);
        ((TextView) managerScreen.liveInfoView.findViewById(R.id.et_message)).setText("Keep it clean");
        click(managerScreen.liveInfoView.findViewById(R.id.btn_send));
        final MarqueeView marquee = screen.liveInfoView.findViewById(R.id.marquee);
        // The warning reaches the anchor's screen and shows in its marquee.
        waitUntil(() -> "Keep it clean".equals(marquee.getText().toString()));

        // Once frozen, the viewer is put out of the room.
        menuOfCard(managerScreen, audienceOf(managerScreen).getChildAt(0), R.string.str_live_closure);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil(() -> !members(screen.liveInfo.teamId).contains(viewer.getNimAccount()));

        menuOfCard(managerScreen, anchorHead, R.string.str_live_close);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // Closing the room ends both the anchor's screen and the manager's.
        waitUntil(() -> screen.isFinishing() && managerScreen.isFinishing());
    }

    /** The room's audience sheet, its list laid out once the backend has filled it. */
    private static RecyclerView audienceOf(LiveBaseActivity screen) throws Exception {
        click(screen.liveInfoView.findViewById(R.id.tv_audience_count));
        waitUntil(() -> shown(screen, LiveRankDialog.class) != null);
        ViewPager pages = shown(screen, LiveRankDialog.class).getView().findViewById(R.id.vp_list);
        // Page 0 of the sheet is the audience list.
        final RecyclerView audience = ((ViewPagerAdapter) pages.getAdapter()).getList().get(0).findViewById(R.id.rv_rank);
        // Waits until the backend has filled the list with more than one item before laying it
        // out.
        waitUntil(() -> audience.getAdapter().getItemCount() > 1);
        audience.measure(0, 0);
        // Laying out at 1000×1000 creates the row views that callers read with getChildAt.
        audience.layout(0, 0, 1000, 1000);
        return audience;
    }

    /** The user opens a card (from a listed user or the anchor's head) and picks an item of its room-role menu. */
    private static void menuOfCard(FragmentActivity screen, View opener, int item) throws Exception {
        // tv_manager opens the card's room-role menu as a dialog.
        tapOnCard(screen, opener, R.id.tv_manager);
        // The entry is found by its displayed text in the newest dialog's view tree and clicked.
        click(textIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(item)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user opens a card and taps one of its buttons. */
    private static void tapOnCard(FragmentActivity screen, View opener, int button) throws Exception {
        click(opener);
        // The card is ready once its nickname is filled in, which means the user's data has
        // arrived.
        waitUntil(() -> shown(screen, PersonalInfoDialog.class) != null && ((TextView) shown(screen, PersonalInfoDialog.class)
                .getView().findViewById(R.id.tv_nick)).getText().length() > 0);
        // The card takes one tap in 800 ms of the wall clock (DoubleUtils), as a user taps.
        Thread.sleep(800);
        // The card is looked up again, since the wait above happens before the tap.
        click(shown(screen, PersonalInfoDialog.class).getView().findViewById(button));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A card's gift, report and video buttons in a video room: the anchor opens the shop for a
     * viewer and is told calls wait until the live ends; a viewer reports the anchor, then confirms
     * a call with the anchor and leaves the room for it.
     */
    @Test
    public void theCardsGiftReportAndVideoButtonsInAVideoRoom() throws Exception {
        final AnchorLiveActivity screen = hostLive("13800000193", "secret25");
        AccountInfo anchor = UserRepository.getCachedUser();
        AccountInfo viewerAccount = loggedIn("13800000194", "secret26", true);
        // The nickname is set in the backend so the gift shop can be checked for it.
        backend.user(viewerAccount.getUserId()).addProperty("nickname", "Zoe");
        // The balance needs to be enough for the viewer's card and call steps; 1000 gold is used.
        backend.addGold(viewerAccount.getUserId(), 1000);
        final AudienceActivity viewer = watchLive(anchor.getUserId(), screen.liveInfo.ID);
        UserRepository.setCachedUser(anchor);
        // The anchor's sheet lists the viewer in its first row.
        RecyclerView audience = audienceOf(screen);

        tapOnCard(screen, audience.getChildAt(0), R.id.btn_gift);
        waitUntil(() -> shown(screen, GiftShopDialog.class) != null);
        // The shop opened from a viewer's card is addressed to that viewer.
        assertEquals("Zoe", ((TextView) shown(screen, GiftShopDialog.class).getView().findViewById(R.id.tv_nick)).getText().toString());
        tapOnCard(screen, audience.getChildAt(0), R.id.btn_video);
        // During the live, the anchor's video button only gives this notice.
        assertEquals(screen.getString(R.string.str_live_incoming_tips), ShadowToast.getTextOfLatestToast());

        UserRepository.setCachedUser(viewerAccount);
        View anchorHead = viewer.liveInfoView.findViewById(R.id.iv_head);
        tapOnCard(viewer, anchorHead, R.id.tv_report);
        // The report entry is matched by its exact displayed text.
        click(textIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "举报"));
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // Tapping the first reason of the v7 list dialog files the report, which ends in the
        // success toast.
        waitUntil(() -> screen.getString(R.string.tip_off_success).equals(ShadowToast.getTextOfLatestToast()));

        // Camera and microphone are granted up front so the call can start without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        tapOnCard(viewer, anchorHead, R.id.btn_video);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // The confirmed call starts the AV chat screen, which the test reads from the recorded
        // intents.
        Intent call = nextStarted();
        assertTrue(starts(call, AVChatActivity.class));
        // The call targets the anchor's user id.
        assertEquals(anchor.getUserId(), call.getStringExtra(AVChatActivity.KEY_ACCOUNT));
        // The viewer's room screen finishes so the call can take over.
        assertTrue(viewer.isFinishing());
    }

    /**
     * Depth-first search in pre-order: a node is checked before its children, and the first exact
     * text match wins; null means no view matched.
     */
    public static View textIn(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // The instanceof check sits in the loop condition, so a leaf view skips the loop and falls
        // through to return null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = textIn(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aWebLinkInTheRoomOpensOverTheRoom() throws Exception {
        loggedIn("13800000182", "secret15", true);
        // The screen is only built, not started through hostLive, since the deep link only needs a
        // host activity.
        AnchorLiveActivity screen = Robolectric.buildActivity(AnchorLiveActivity.class).setup().get();
        String page = backend.url() + "/event.html";

        // The page URL is encoded so that its own separators stay inside the url parameter.
        DeepLinkRouter.handleUri(screen, "mimilive://webview?title=Event&url=" + Uri.encode(page));
        shadowOf(Looper.getMainLooper()).idle();

        LiveWebviewDialog web = shown(screen, LiveWebviewDialog.class);
        // The web dialog's WebView loaded exactly the linked page.
        assertEquals(page, shadowOf((WebView) web.getView().findViewById(R.id.webview)).getLastLoadedUrl());
        // No activity, such as a browser, was started for the link.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
