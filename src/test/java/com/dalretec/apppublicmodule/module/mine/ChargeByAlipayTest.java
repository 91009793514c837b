package com.dalretec.apppublicmodule.module.mine;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dalretec.apppublicmodule.R;
import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.user.BackendTestBase;
import com.elvishew.xlog.XLog;
import com.google.gson.JsonObject;
import com.pingan.baselibs.AppContextProvider;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Alipay through the served SDK with no Alipay app: the SDK falls back to its web payment, whose
 * requests go out over HttpURLConnection. The JDK's https proxy setting points them at a proxy on
 * loopback that opens no tunnel, so nothing leaves the machine and the SDK answers not paid.
 * This class has its own JVM; the setting stays for the SDK threads that outlive the test.
 */
public class ChargeByAlipayTest extends BackendTestBase {

    private final MockWebServer proxy = new MockWebServer();
    private final List<String> tunnels = new ArrayList<>();

    @After
    public void stopProxy() throws Exception {
        proxy.shutdown();
    }

    @Test
    public void anAlipayOrderWithNoAlipayAppShowsThePaymentFailedAndStaysUnpaid() throws Exception {
        // Records every request line and refuses each one with 403. No tunnel ever opens, so the
        // SDK's https calls cannot reach the network.
        proxy.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // MockWebServer dispatches on its own threads while the test thread reads the list
                // at the end, so both sides lock on it.
                synchronized (tunnels) {
                    tunnels.add(request.getRequestLine());
                }
                return new MockResponse().setResponseCode(403);
            }
        });
        // Port 0 picks a free port. It is bound to loopback only.
        proxy.start(InetAddress.getLoopbackAddress(), 0);
        // Set only after start, because the port is known only then.
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(proxy.getPort()));

        AccountInfo account = signIn("13800000102");
        server.addGold(account.userid, 5);
        // Drops any scheduler hooks, so AndroidSchedulers run with their defaults.
        RxAndroidPlugins.reset();
        AppContextProvider.init(RuntimeEnvironment.getApplication());
        XLog.init();
        Product product = new Product();
        product.id = "p1";
        product.title = "60 gold";
        product.priceText = "6";
        product.payModes = "wxpay,alipay";
        SelectChargeWayActivity select = Robolectric.buildActivity(SelectChargeWayActivity.class,
                new Intent().putExtra(SelectChargeWayActivity.EXTRA_PRODUCT, product)).setup().get();
        RecyclerView ways = select.findViewById(R.id.rcyclv_way);
        ChargeCoinTest.await(() -> ways.getChildCount() == 3); // WeChat, Alipay and the pay button
        // Row 1 is Alipay, per the row order above.
        ChargeCoinTest.tap(ways, 1);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5)); // the SDK refuses a payment within 3 s of start
        ((ViewGroup) ways.getChildAt(2)).getChildAt(0).performClick();

        ChargeCoinTest.await(() -> select.getString(R.string.pay_failed).equals(ShadowToast.getTextOfLatestToast()));
        JsonObject order = server.lastOrder();
        assertEquals("alipay", order.get("paymode").getAsString());
        assertFalse(order.get("paid").getAsBoolean());
        // The 5 coins added above are unchanged.
        assertEquals(5, server.gold(account.userid));
        assertFalse(select.isFinishing());
        synchronized (tunnels) {
            // Non-empty shows that the SDK did reach for the network through the proxy.
            assertFalse(tunnels.isEmpty());
            for (String tunnel : tunnels) {
                // Every proxied request must be a CONNECT, that is, a refused tunnel attempt.
                assertTrue(tunnel, tunnel.startsWith("CONNECT "));
            }
        }
    }
}
