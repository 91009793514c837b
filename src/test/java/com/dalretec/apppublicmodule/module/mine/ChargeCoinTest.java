/*
 * Drives the coin-charging screens end to end in Robolectric against the local backend: the
 * product list leads to the pay-way screen and then to the WeChat pay screen, the quick-buy list
 * hands on a product, and a pay link creates a WeChat order. Robolectric does not launch started
 * activities, so each test takes the recorded intent with getNextStartedActivity and builds the
 * next activity from it by hand. UI work advances only when the main looper is drained, which the
 * static tap and await helpers do; ChargeByAlipayTest reuses both. Every test starts signed in
 * with 5 coins.
 */
package com.dalretec.apppublicmodule.module.mine;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalretec.apppublicmodule.FastChargeActivity;
import com.dalretec.apppublicmodule.R;
import com.dalretec.apppublicmodule.ToastHelper;
import com.dalretec.apppublicmodule.thirdparty.wx.WXPayEntryActivity;
import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.user.BackendTestBase;
import com.dalretec.rabbitapp.tag.action.PayAction;
import com.google.gson.JsonObject;
import com.elvishew.xlog.XLog;
import com.pingan.baselibs.AppContextProvider;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import io.reactivex.android.plugins.RxAndroidPlugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChargeCoinTest extends BackendTestBase {

    private AccountInfo account;

    @Before
    public void signInWithFiveCoins() {
        account = signIn("13800000101");
        // The 5 coins added here are the figure the balance text and the final gold checks compare
        // against.
        server.addGold(account.userid, 5);
        // Runs after the base class's own @Before, so this reset undoes its trampoline main-thread
        // scheduler and lets the activities' results arrive through the main looper that await
        // drains.
        RxAndroidPlugins.reset();
        AppContextProvider.init(RuntimeEnvironment.getApplication());
        XLog.init();
    }

    @Test
    public void chargeByWeChatWaitsUnpaidAndAPaidOrderReturnsWithTheNewBalance() throws Exception {
        // The controller is kept so the intent started after payment can later be delivered to
        // this same screen as a new intent.
        ActivityController<ChargeCoinActivity> chargeController = Robolectric.buildActivity(ChargeCoinActivity.class).setup();
        ChargeCoinActivity charge = chargeController.get();
        RecyclerView products = charge.findViewById(R.id.rcyclv_product);
        // Three product rows are expected once the list loads, the first titled "60 gold".
        await(() -> products.getChildCount() == 3);
        assertEquals(charge.getString(R.string.format_coin, 5), text(charge, R.id.tv_rest_money));
        assertEquals("60 gold", ((TextView) products.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        // Tapping the first product starts the pay-way screen for it; the test builds that screen
        // from the recorded intent.
        tap(products, 0);
        Intent chooseWay = shadowOf(charge).getNextStartedActivity();
        SelectChargeWayActivity select = Robolectric.buildActivity(SelectChargeWayActivity.class, chooseWay).setup().get();
        RecyclerView ways = select.findViewById(R.id.rcyclv_way);
        await(() -> ways.getChildCount() == 3); // WeChat, Alipay and the pay button
        assertEquals("60 gold", text(select, R.id.tv_coin));
        ((ViewGroup) ways.getChildAt(2)).getChildAt(0).performClick();

        // No way row was tapped, so the pay button goes with WeChat, the first row, and the
        // started intent must target WXPayEntryActivity.
        Intent wx = shadowOf(select).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), wx.getComponent().getClassName());
        WXPayEntryActivity pay = Robolectric.buildActivity(WXPayEntryActivity.class, wx).setup().get();
        // The order is created while the pay screen starts, not on the test thread, so the test
        // polls until the server has recorded one.
        await(() -> server.lastOrder() != null);
        JsonObject order = server.lastOrder();
        assertEquals("wxpay", order.get("paymode").getAsString());
        // A fixed pause and then a looper drain let the failed hand-off post its toast and finish
        // the screen before the asserts below read them.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        // No WeChat app takes the request: the order stays unpaid and the screen says so and closes.
        assertFalse(order.get("paid").getAsBoolean());
        assertEquals(charge.getString(R.string.pay_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
        assertEquals(5, server.gold(account.userid));

        // Marking the order paid on the server and then handing the screen a success response
        // plays out the reply the WeChat app would send.
        server.markPaid(order.get("orderid").getAsString());
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        pay.onResp(paid);
        assertEquals(charge.getString(R.string.pay_success), ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
        // Delivers the intent the pay screen started to the still-open charge screen, whose
        // balance is then expected to reach 5 + 60 = 65 coins.
        chargeController.newIntent(shadowOf(pay).getNextStartedActivity());
        await(() -> charge.getString(R.string.format_coin, 65).equals(text(charge, R.id.tv_rest_money)));
    }

    @Test
    public void fastChargeOffersTheQuickBuyListAndPaysTheChosenProduct() throws Exception {
        // A bare Activity is enough to host the quick-buy dialog; the screen it starts is awaited
        // and then built from the host's recorded intent.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ToastHelper.showFastChargeDialog(host, "gift");
        await(() -> shadowOf(host).peekNextStartedActivity() != null);
        FastChargeActivity fast = Robolectric.buildActivity(FastChargeActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView list = fast.findViewById(R.id.rv_product);
        // Children 0 to 2 are products and 3 is the footer, so index 2 is the third product, whose
        // coin text ends in a space, and paying then hands on product "p3".
        await(() -> list.getChildCount() == 4); // three products and the footer
        assertEquals("980 gold ", ((TextView) list.getChildAt(2).findViewById(R.id.tv_coin)).getText().toString());

        tap(list, 2);
        fast.findViewById(R.id.btn_pay).performClick();
        Product product = (Product) shadowOf(fast).getNextStartedActivity()
                .getSerializableExtra(SelectChargeWayActivity.EXTRA_PRODUCT);
        assertEquals("p3", product.id);
        assertTrue(fast.isFinishing());
    }

    @Test
    public void aWeChatPayLinkCreatesTheWebOrderAndTellsThatWeChatIsMissing() throws Exception {
        // With activity checking on, starting an intent that no activity resolves throws instead
        // of being recorded, as on a device without WeChat, which leads to the alert dialog
        // awaited below.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The target URL and the XML referer are encoded so each stays a single query value of the
        // pay link.
        PayAction.fromUri(host, Uri.parse("mimilive://makepayment?paymode=wxpay"
                + "&url=" + Uri.encode("https://wxpay.example/pay/unifiedorder") + "&referer=" + Uri.encode("<xml/>"))).run();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("wxpay", server.lastOrder().get("paymode").getAsString());
        assertFalse(server.lastOrder().get("paid").getAsBoolean());
        // The dialog's message is compared as the exact text the app shows when the WeChat client
        // cannot be opened.
        assertEquals("无法打开微信客户端，请检查是否已安装微信",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A finger tap on the row at the given index, as the item-click listener reads it. */
    static void tap(RecyclerView list, int index) {
        // Down and up land on the row's centre, e.g. a row at left 0 and width 200 is hit at x =
        // 100; the up follows 10 ms after the down, and the looper drain runs the click handler
        // before returning.
        View row = list.getChildAt(index);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Polls up to 500 times, sleeping 20 ms and draining the main looper each time, so it gives up
     * after about 10 s; a condition already true returns without sleeping, and one still false
     * fails the test through the final assert.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }
}
