/*
 * Drives the main screen's Dynamic tab under Robolectric against the test backend. Helpers log a
 * user in and post through ApiCalls with the main-thread scheduler swapped for trampoline, so each
 * call finishes in place. They then open the tab and its Latest page and read the rows the
 * adapters hold. Each test compares what the screen shows with what the same feed query returns
 * from the backend, covering paging, refresh, a failed page retried from its footer, praise and
 * delete on the detail screen, the send button's two targets and the live room list. Every
 * scheduler swap is undone in a finally, so later screen requests answer on the main looper.
 */
package com.dalretec.rabbitapp.module.dynamic;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;
import com.dalretec.modellib.data.model.live.LiveInitResult;
import com.dalretec.modellib.data.model.live.LiveRoomInfo;
import com.dalretec.modellib.data.model.live.LiveRoomResult;
import com.dalretec.modellib.user.ApiCalls;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.StartTestBase;
import com.dalretec.rabbitapp.module.MainActivity;
import com.dalretec.record.activity.VideoRecordActivity;
import com.pingan.baselibs.base.ViewPagerAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import backend.BackendServer;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DynamicFeedTest extends StartTestBase {

    /** The main screen on its Dynamic tab, the tabs from the home config in place. */
    private MainActivity dynamicTab() throws Exception {
        // setupActivity takes the activity to resumed before the tab click. The Dynamic pager's
        // pages come from the home config, so the helper polls until there are three and then
        // checks that the first is the live list.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.tv_tab_dynamic).performClick();
        final ViewPager pager = tab(main).findViewById(R.id.viewPager);
        waitUntil(() -> pager.getAdapter().getCount() == 3);
        assertTrue(((ViewPagerAdapter) pager.getAdapter()).getList().get(0) instanceof NewLiveListView);
        return main;
    }

    /** The Dynamic tab's view (the Home tab beside it has views of the same ids). */
    private static View tab(MainActivity main) {
        // Looking the view up through the fragment tag built from TAB_DYNAMIC keeps every id
        // lookup inside this tab, where an activity-wide findViewById could reach the Home tab's
        // copy.
        return main.getSupportFragmentManager().findFragmentByTag("tab" + MainActivity.TAB_DYNAMIC).getView();
    }

    /** The Dynamic tab's "Latest" page, shown once its first load is done. */
    private DynamicListView latestPage(MainActivity main) throws Exception {
        ((TabLayout) tab(main).findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Selecting tab 1 puts the pager's second page, the Latest list, in front. While its
        // refresh layout still spins, the first load has not answered, so the wait below gates
        // every caller.
        ViewPager pager = tab(main).findViewById(R.id.viewPager);
        final DynamicListView page = (DynamicListView) ((ViewPagerAdapter) pager.getAdapter()).getList().get(1);
        waitUntil(() -> !((SwipeRefreshLayout) page.findViewById(R.id.refreshLayout)).isRefreshing());
        return page;
    }

    /**
     * Reads the adapter's backing list rather than the RecyclerView's children, so rows still
     * count when they are scrolled off screen or not yet laid out.
     */
    private static List<?> rows(View list) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter()).getData();
    }

    private void post(String text, String pictures) {
        // With trampoline as the main-thread scheduler, blockingGet returns without the main
        // looper being run. The reset in finally restores the real scheduler even if the request
        // throws.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            ApiCalls.addBlog(text, pictures, "", 0).blockingGet();
        } finally {
            RxAndroidPlugins.reset();
        }
    }

    /** A new user's 25 posts, the Latest page showing its first page of them. */
    private DynamicListView latestPageOf25Posts(String phone) throws Exception {
        // Each of the 25 posts has its own text and one picture URL, so a first page of 20 leaves
        // some posts for a second load.
        loggedIn(phone, "secret1", true);
        for (int i = 1; i <= 25; i++) {
            post("post " + i, "https://cdn.example/p" + i + ".png");
        }
        return latestPage(dynamicTab());
    }

    private List<DynamicModel> feed() {
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            // The backend's own answer for the "new" order from offset 0, up to 50 posts. The
            // tests use its size as the total the list should reach once fully paged.
            return ApiCalls.fetchDynamicPage("new", 0, 50).blockingFirst().blogs;
        } finally {
            RxAndroidPlugins.reset();
        }
    }

    @Test
    public void feedPagesAndRefreshes() throws Exception {
        final DynamicListView list = latestPageOf25Posts("13800000801");
        assertEquals(20, rows(list).size());

        // The total is read before onLoadMoreRequested fetches the next page; the list should then
        // hold as many rows as the backend's feed.
        final int posts = feed().size();
        list.onLoadMoreRequested();
        waitUntil(() -> rows(list).size() == posts);

        // A 26th post followed by onRefresh drops the loaded pages: the list goes back to one page
        // of 20, newest first, so "post 26" leads it.
        post("post 26", "https://cdn.example/p26.png");
        list.onRefresh();
        waitUntil(() -> rows(list).size() == 20);
        assertEquals("post 26", ((DynamicModel) rows(list).get(0)).description);
        // A row shows when it was posted as a date.
        View row = ((RecyclerView) list.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView;
        // The time text must be a four-digit year, then two-digit month and day, then hour and
        // minute.
        assertTrue(((TextView) row.findViewById(R.id.tv_time)).getText().toString().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
    }

    @Test
    public void aPageThatFailedToLoadIsLoadedAgainByTappingTheFooter() throws Exception {
        final DynamicListView list = latestPageOf25Posts("13800000810");
        final RecyclerView rows = list.findViewById(R.id.recyclerView);
        final int posts = feed().size();
        // While the backend setting points away from the test server, scrolling to the last row
        // asks for the next page. The finally puts the server's url back for the retry and for
        // later tests.
        System.setProperty(BackendServer.SETTING, "http://127.0.0.1:1");
        try {
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            // Either footer ends the wait, so a page that loads anyway fails the assertion below
            // instead of timing out.
            waitUntil(() -> footerShows(rows, R.id.load_more_load_fail_view) || footerShows(rows, R.id.load_more_load_end_view));
        } finally {
            System.setProperty(BackendServer.SETTING, backend.url());
        }
        assertTrue(footerShows(rows, R.id.load_more_load_fail_view));
        // Tapping the fail footer asks for the page again, now from the real server, and the list
        // reaches the full feed size.
        rows.findViewHolderForAdapterPosition(rows.getAdapter().getItemCount() - 1).itemView.performClick();
        waitUntil(() -> rows(list).size() == posts);
    }

    private static boolean footerShows(RecyclerView rows, int id) {
        // Only the last adapter position can be the footer. Its holder is null while it is not
        // laid out, and a footer without this view, or with it hidden, counts as not shown.
        RecyclerView.ViewHolder footer = rows.findViewHolderForAdapterPosition(rows.getAdapter().getItemCount() - 1);
        return footer != null && footer.itemView.findViewById(id) != null && footer.itemView.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void detailPraisesAndDeletesTheOpenedPost() throws Exception {
        loggedIn("13800000802", "secret1", true);
        // The first post has two pictures and the second has one.
        post("first", "https://cdn.example/a.png,https://cdn.example/b.png");
        post("second", "https://cdn.example/c.png");
        final int posts = feed().size();
        DynamicListView list = latestPage(dynamicTab());
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The list is newest first, so position 1 is the older post "first", and the detail intent
        // must carry that position.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent opened = nextStarted();
        assertTrue(starts(opened, DynamicDetailActivity.class));
        assertEquals(1, opened.getIntExtra("position", -1));

        // The detail screen is built from the intent the tab started, so its page list opens with
        // the tapped post at position 1.
        final DynamicDetailActivity detail = Robolectric.buildActivity(DynamicDetailActivity.class, opened).setup().get();
        final RecyclerView pages = detail.findViewById(R.id.recyclerView);
        waitUntil(() -> pages.findViewHolderForAdapterPosition(1) != null);
        pages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_praise).performClick();
        // The praised page is bound anew (a new row view): wait until the screen shows it, then tap that one.
        waitUntil(() -> "1".equals(praisesShown(pages.findViewHolderForAdapterPosition(1))));
        // The backend now counts one praise on feed index 1, the post "first".
        assertEquals(1, feed().get(1).praises);

        // The option button's dialog, confirmed with its positive button, deletes the open post.
        pages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_option).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Deleting finishes the screen with RESULT_OK and the deleted position. The backend then
        // holds one post fewer, and "second" is its first post.
        waitUntil(detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertEquals(1, shadowOf(detail).getResultIntent().getIntExtra("position", -1));
        assertEquals("second", feed().get(0).description);
        assertEquals(posts - 1, feed().size());
        // The tab takes the closed screen's position off its list.
        shadowOf((Activity) list.getContext()).receiveResult(opened, Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        // Once the result is fed to the tab's activity, the row at position 1 is gone, leaving
        // posts - 1 rows.
        assertEquals(posts - 1, rows(list).size());
    }

    @Test
    public void sendButtonCreatesARoomOnTheLiveTabAndRecordsAPostOnAPostsTab() throws Exception {
        loggedIn("13800000809", "secret1", true);
        // Camera and microphone are granted up front, before either target screen is started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        MainActivity main = dynamicTab();
        // On the pager's first page, the live list, the send button starts the voice room as
        // creator, with a LiveInitInfo as its data.
        tab(main).findViewById(R.id.btn_send).performClick();
        Intent room = nextStarted();
        assertTrue(starts(room, "com.dalretec.rabbitapp.module.audio.AudioRoomActivity"));
        assertTrue(room.getBooleanExtra("isCreator", false));
        assertTrue(room.getSerializableExtra("data") instanceof LiveInitResult.LiveInitInfo);

        // After switching to the Latest page, the same button starts the video recorder instead,
        // with the video post screen as its target.
        latestPage(main);
        tab(main).findViewById(R.id.btn_send).performClick();
        Intent record = nextStarted();
        assertTrue(starts(record, VideoRecordActivity.class));
        assertEquals("com.dalretec.rabbitapp.module.dynamic.PostVideoDynamicActivity",
                record.<ComponentName>getParcelableExtra(VideoRecordActivity.EXTRA_TARGET).getClassName());
    }

    /**
     * Returns null for an unbound page, so a wait on it keeps polling instead of failing.
     */
    private static String praisesShown(RecyclerView.ViewHolder page) {
        return page == null ? null : ((TextView) page.itemView.findViewById(R.id.tv_praises)).getText().toString();
    }

    /**
     * Each call logs in its own user and starts a room of the given category on the backend,
     * blocking in place.
     */
    private void startLive(String phone, String name, String category) {
        loggedIn(phone, "secret1", true);
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            ApiCalls.startLive(name, category).blockingGet();
        } finally {
            RxAndroidPlugins.reset();
        }
    }

    @Test
    public void liveListShowsTheRoomsAndATapEntersOne() throws Exception {
        // One video room and one voice room, then a third user views the list.
        startLive("13800000806", "Evening talk", "video");
        startLive("13800000807", "Night songs", "voice");
        loggedIn("13800000808", "secret1", true);
        ViewPager pager = tab(dynamicTab()).findViewById(R.id.viewPager);
        final View list = ((ViewPagerAdapter) pager.getAdapter()).getList().get(0);
        waitUntil(() -> !((SwipeRefreshLayout) list.findViewById(R.id.refreshLayout)).isRefreshing());
        RecyclerView rooms = list.findViewById(R.id.rv_list);
        // The live list holds both rooms, whatever their category.
        assertEquals(2, ((BaseQuickAdapter<?, ?>) rooms.getAdapter()).getData().size());

        List<?> shown = ((BaseQuickAdapter<?, ?>) rooms.getAdapter()).getData();
        // The order is not fixed: the voice room is row 0 when that row's category is voice,
        // otherwise row 1; for [video, voice] the tap goes to row 1.
        int voice = "voice".equals(((LiveRoomInfo) shown.get(0)).liveCategory) ? 0 : 1;
        rooms.findViewHolderForAdapterPosition(voice).itemView.performClick();
        Intent entered = nextStarted();
        assertEquals("com.dalretec.rabbitapp.module.audio.AudioRoomActivity", entered.getComponent().getClassName());
        // The entered room's data carries the roomid of the tapped row.
        assertEquals(((LiveRoomInfo) shown.get(voice)).roomid, ((LiveRoomResult.LiveRoomInfo) entered.getSerializableExtra("data")).roomid);
    }
}
