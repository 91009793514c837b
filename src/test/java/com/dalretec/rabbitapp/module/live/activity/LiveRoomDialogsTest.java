package com.dalretec.rabbitapp.module.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.module.live.dialog.LiveRankDialog;
import com.dalretec.rabbitapp.module.live.dialog.LiveWebviewDialog;
import com.dalretec.rabbitapp.tag.DeepLinkRouter;
import com.netease.nim.uikit.business.session.activity.PersonalInfoDialog;
import com.pingan.baselibs.base.ViewPagerAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The dialogs over a live room: the points open the room's rank sheet (daily, weekly, total)
 * filled from the backend, where a ranked user opens that user's card; a web link opens in the
 * room's web dialog instead of the browser.
 */
public class LiveRoomDialogsTest extends LiveRoomTestBase {

    @Test
    public void pointsOpenTheRoomRankAndARankedUserOpensTheCard() throws Exception {
        final AnchorLiveActivity screen = hostLive("13800000181", "secret10");

        click(screen.liveInfoView.findViewById(R.id.tv_point));
        waitUntil(() -> shown(screen, LiveRankDialog.class) != null);
        View sheet = shown(screen, LiveRankDialog.class).getView();
        assertEquals("房间贡献榜", ((TextView) sheet.findViewById(R.id.tv_title)).getText().toString());
        TabLayout tabs = sheet.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("日榜", tabs.getTabAt(0).getText().toString());
        assertEquals("总榜", tabs.getTabAt(2).getText().toString());

        ViewPager pages = sheet.findViewById(R.id.vp_list);
        final RecyclerView daily = ((ViewPagerAdapter) pages.getAdapter()).getList().get(0).findViewById(R.id.rv_rank);
        waitUntil(() -> daily.getAdapter().getItemCount() > 1);
        daily.measure(0, 0);
        daily.layout(0, 0, 1000, 1000);
        final String first = ((TextView) daily.getChildAt(0).findViewById(R.id.tv_nick)).getText().toString();
        click(daily.getChildAt(0));

        waitUntil(() -> shown(screen, PersonalInfoDialog.class) != null
                && first.equals(((TextView) shown(screen, PersonalInfoDialog.class).getView().findViewById(R.id.tv_nick)).getText().toString()));
    }

    @Test
    public void aWebLinkInTheRoomOpensOverTheRoom() throws Exception {
        loggedIn("13800000182", "secret15", true);
        AnchorLiveActivity screen = Robolectric.buildActivity(AnchorLiveActivity.class).setup().get();
        String page = backend.url() + "/event.html";

        DeepLinkRouter.handleUri(screen, "mimilive://webview?title=Event&url=" + Uri.encode(page));
        shadowOf(Looper.getMainLooper()).idle();

        LiveWebviewDialog web = shown(screen, LiveWebviewDialog.class);
        assertEquals(page, shadowOf((WebView) web.getView().findViewById(R.id.webview)).getLastLoadedUrl());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
