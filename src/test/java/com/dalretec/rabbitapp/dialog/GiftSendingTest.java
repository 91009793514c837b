/*
 * Sends gifts from one user to another through the gift shop and the guard link, and then checks
 * the backend's gold balances and the receiver's messages. Setup signs both users in to the
 * backend and to NIM. It registers an observer that collects the receiver's incoming messages, and
 * finally makes the sender the cached user and the one logged in, so the screens act as the
 * sender. Each test adds gold to the sender and then drives a GiftShopDialog or a GuardDialog on a
 * plain FragmentActivity. The main looper is run by hand until the backend's answers show.
 */
package com.dalretec.rabbitapp.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalretec.apppublicmodule.FastChargeActivity;
import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.user.BackendTestBase;
import com.dalretec.modellib.user.PayApi;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.nim.NimInitHelper;
import com.dalretec.rabbitapp.tag.action.GuardConditionAction;
import com.netease.nim.uikit.rabbit.GiftShopListener;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.guard.GuardDialog;
import com.netease.nim.uikit.rabbit.guard.GuardSuccessDialogActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.elvishew.xlog.XLog;
import com.pingan.baselibs.AppContextProvider;
import com.pingan.baselibs.base.ViewPagerAdapter;
import com.pingan.baselibs.utils.ImageLoader;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.android.plugins.RxAndroidPlugins;

/**
 * Gifts to a user, as a chat, a profile or a guard link sends them: the server charges the sender
 * and passes the gift on to the receiver.
 */
public class GiftSendingTest extends BackendTestBase {

    /**
     * Filled by the receiver's message observer; tests read gift attachments from it in the order
     * they arrived.
     */
    private final List<IMMessage> receiverInbox = new ArrayList<>();
    private AccountInfo sender;
    private AccountInfo receiver;
    private FragmentActivity activity;
    /**
     * The shop opened by the last openShopAndSend call, kept so the combo tests can reach its
     * views.
     */
    private GiftShopDialog dialog;

    @Before
    public void signInBoth() {
        // The shared context, logging, image loading and NIM are set up before any user signs in.
        AppContextProvider.init(RuntimeEnvironment.getApplication());
        XLog.init();
        ImageLoader.init(RuntimeEnvironment.getApplication(), R.drawable.bg_placeholder_error);
        NimInitHelper.init(RuntimeEnvironment.getApplication(), null);
        // The app's own observers go with the client that logs in first: the sender's.
        sender = signIn("13900000002");
        NimInitHelper.loginNim(sender.getNimAccount(), sender.getNimToken()).blockingGet();
        // The receiver signs in second and logs in to NIM, so the observer below is registered
        // while the receiver is logged in.
        receiver = signIn("13900000001");
        NimInitHelper.loginNim(receiver.getNimAccount(), receiver.getNimToken()).blockingGet();
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(receiverInbox::addAll, true);
        // The sender becomes the cached user, and the sender's NIM login is repeated, so the
        // session in use when the shop sends is the sender's.
        UserRepository.setCachedUser(sender);
        NimInitHelper.loginNim(sender.getNimAccount(), sender.getNimToken()).blockingGet();
        // The sender's full user info is fetched and cached before the screens that read it are
        // opened.
        UserRepository.fetchAndCacheUserInfo(sender.userid).blockingGet();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // From here on the screen's requests answer on the main looper, as in the app.
        RxAndroidPlugins.reset();
    }

    /** Runs the main looper until the screen shows what the server sent. */
    private void waitFor(BooleanSupplier shown) throws InterruptedException {
        // Waits at most 250 rounds of 20 ms, about 5 s, and does not fail on timeout; the
        // assertions that follow catch a screen that never updated.
        for (int i = 0; i < 250 && !shown.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Opens the shop for the receiver in the "user" scene, waits until the balance has loaded,
     * then taps a gift and presses send. Sending before the balance shows would run before the
     * account is known.
     */
    private void openShopAndSend(int giftIndex) throws InterruptedException {
        MsgUserInfo to = new MsgUserInfo();
        to.userid = receiver.userid;
        to.nickname = "receiver";
        dialog = new GiftShopDialog().setForward(receiver.userid).setSelectedUser(to).setScene("user");
        dialog.show(activity.getSupportFragmentManager(), null);
        // Running the looper once lets the dialog's fragment transaction finish, so getView
        // returns its views.
        shadowOf(Looper.getMainLooper()).idle();
        TextView balance = dialog.getView().findViewById(R.id.tv_balance);
        waitFor(() -> balance.getText().length() > 0);
        tapGift(dialog, giftIndex);
        dialog.getView().findViewById(R.id.btn_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the gift at this place of the shop's first tab and page, laid out as on a phone. */
    public static void tapGift(GiftShopDialog shop, int giftIndex) {
        ViewPager tabs = shop.getView().findViewById(R.id.pager);
        // The first entry of the outer pager is the first tab, and the first entry of its inner
        // pager is that tab's first page of gifts.
        View tab = ((ViewPagerAdapter) tabs.getAdapter()).getList().get(0);
        ViewPager pages = tab.findViewById(R.id.pager_item);
        RecyclerView gifts = (RecyclerView) ((ViewPagerAdapter) pages.getAdapter()).getList().get(0);
        gifts.measure(0, 0);
        gifts.layout(0, 0, 1000, 1000);
        gifts.getChildAt(giftIndex).performClick();
    }

    @Test
    public void sendingChargesTheSenderOnTheServerAndTheGiftReachesTheReceiver() throws Exception {
        server.addGold(sender.userid, 100);
        openShopAndSend(0);

        // The first gift is the Rose, and 100 minus 90 is its price of 10 gold, taken by the
        // server.
        assertEquals(90, server.gold(sender.userid));
        assertEquals(1, receiverInbox.size());
        GiftChatMsg gift = (GiftChatMsg) receiverInbox.get(0).getAttachment();
        // The message comes from the sender's account and carries the gift as its attachment.
        assertEquals(sender.userid, receiverInbox.get(0).getFromAccount());
        assertEquals("Rose", gift.info.gift.name);
    }

    @Test
    public void aShortBalanceOpensTheFastChargeInsteadOfSending() throws Exception {
        // 5 gold is less than the first gift's price of 10.
        server.addGold(sender.userid, 5);
        openShopAndSend(0);

        // The balance is unchanged and nothing reached the receiver; the activity was asked to
        // start the fast charge screen instead.
        assertEquals(5, server.gold(sender.userid));
        assertTrue(receiverInbox.isEmpty());
        assertEquals(FastChargeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theGuardLinkShowsTheConditionAndSendsTheGuardGift() throws Exception {
        server.addGold(sender.userid, 1500);
        // The account is fetched and the test waits until the cached copy shows the 1500 gold
        // before the guard link is opened.
        PayApi.fetchAccount().subscribe();
        waitFor(() -> PayApi.getCachedAccount() != null && PayApi.getCachedAccount().getGold() == 1500);
        // The link names the receiver by userid, and running the action opens the guard dialog on
        // the activity.
        GuardConditionAction.fromUri(activity, Uri.parse("rabbit://guard?userid=" + receiver.userid)).run();
        waitFor(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        // The guard dialog is taken as the activity's only fragment.
        GuardDialog guard = (GuardDialog) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals("Car X 1", ((TextView) guard.getView().findViewById(R.id.tv_gift_name)).getText().toString());

        guard.getView().findViewById(R.id.btn_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Sending the guard gift, a Car, took 1000 of the 1500 gold.
        assertEquals(500, server.gold(sender.userid));
        assertEquals("Car", ((GiftChatMsg) receiverInbox.get(0).getAttachment()).info.gift.name);
        // After sending, the guard dialog has closed and left no fragments.
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());

        // The server's guard message opens the success screen with both users' guard scores.
        Intent shown = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GuardSuccessDialogActivity.class.getName(), shown.getComponent().getClassName());
        GuardSuccessDialogActivity success = Robolectric.buildActivity(GuardSuccessDialogActivity.class, shown).setup().get();
        // The success screen is built from the started intent and shows a guard score of 1000.
        assertEquals("1000", ((TextView) success.findViewById(R.id.tv_guard_score)).getText().toString());
    }

    @Test
    public void aComboResendsTheGiftWithTheCountRaisedWhileTheCountdownRuns() throws Exception {
        server.addGold(sender.userid, 100);
        // The second gift in the grid leaves the combo button showing after it is sent.
        openShopAndSend(1);
        View combo = dialog.getView().findViewById(R.id.btn_combo);
        assertEquals(View.VISIBLE, combo.getVisibility());

        combo.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The first send and the combo together spend all 100 gold.
        assertEquals(0, server.gold(sender.userid));
        assertEquals(2, receiverInbox.size());
        // The combo's message carries a multi_amount of 2, raised from the first send's count.
        assertEquals(2, ((GiftChatMsg) receiverInbox.get(1).getAttachment()).multi_amount);
    }

    @Test
    public void aComboTappedInAReopenedShopBeforeTheBalanceLoadsIsSent() throws Exception {
        // The first shop is closed after one send, and a new one is opened with that gift as its
        // last combo gift.
        server.addGold(sender.userid, 100);
        openShopAndSend(1);
        dialog.dismiss();
        GiftChatMsg first = (GiftChatMsg) receiverInbox.get(0).getAttachment();
        // The new shop gets its receiver from the first gift message and has a listener whose
        // methods do nothing.
        GiftShopDialog reopened = new GiftShopDialog().setForward(receiver.userid).setSelectedUser(first.info.toUserInfo)
                .setScene("user").setLastComboGift(first)
                .setGiftShopListener(new GiftShopListener() {
                    @Override public void onSendGiftMsg(GiftChatMsg msg) { }
                    @Override public void onGiftDismiss(GiftChatMsg msg) { }
                    @Override public int getSpend() { return 0; }
                });
        reopened.show(activity.getSupportFragmentManager(), null);
        // Running the pending transactions right away gives the dialog its views without running
        // the main looper, so the balance request has had no chance to answer yet.
        activity.getSupportFragmentManager().executePendingTransactions();

        reopened.getView().findViewById(R.id.btn_combo).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, receiverInbox.size());
        // The combo from the new shop still reaches the receiver, as a second message with a count
        // of 2.
        assertEquals(2, ((GiftChatMsg) receiverInbox.get(1).getAttachment()).multi_amount);
    }
}
