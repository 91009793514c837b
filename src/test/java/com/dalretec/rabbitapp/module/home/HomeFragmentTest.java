/*
 * These Robolectric tests exercise the home tab of MainActivity against the test backend. Each
 * test logs in, starts the activity and waits for its lists and banners to load. Views are located
 * by walking the window's view tree with find, so the order of the collected RecyclerViews (cards
 * first, then the recommend strip) follows tree order. Taps on cards, strip entries, banner slides
 * and the search button are checked through the intents they start. The paging and refresh tests
 * share state across steps: users added to the backend, the HomeConfig cached in Realm, and the
 * READ_CACHE preference, which is switched back off once it has been used.
 */
package com.dalretec.rabbitapp.module.home;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.StartTestBase;
import com.dalretec.rabbitapp.module.MainActivity;
import com.dalretec.rabbitapp.module.home.adapter.FriendListAdapter;
import com.dalretec.rabbitapp.module.home.adapter.TopSearchAdapter;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.youth.banner.Banner;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.data.model.HomeConfig;
import com.dalretec.modellib.data.model.UserInfo2;
import com.dalretec.modellib.user.UserRepository;
import com.pingan.baselibs.utils.PropertiesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class HomeFragmentTest extends StartTestBase {

    /**
     * Walks the tree depth first and checks each view before its children, adding every instance
     * of type to out. Parents come before children and siblings come in index order, so out.get(0)
     * is the first matching view in layout order.
     */
    private static <T extends View> void find(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), type, out);
        }
    }

    @Test
    public void homeTabShowsCardsRecommendationsAndBannersThatOpenProfiles() throws Exception {
        loggedIn("13800000073", "secret1", true);
        final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        final List<RecyclerView> lists = new ArrayList<>();
        waitUntil(() -> {
            // The condition runs again on every poll, so the list is emptied first; otherwise each
            // poll would append the same views again and the indexes used below would be wrong.
            lists.clear();
            find(activity.getWindow().getDecorView(), RecyclerView.class, lists);
            // More than one item is required because the test later taps adapter position 1.
            return !lists.isEmpty() && lists.get(0).getAdapter().getItemCount() > 1;
        });
        // The first tab's cards, with the recommend strip and the top cards above them.
        RecyclerView cards = lists.get(0);
        // The first RecyclerView in tree order must hold the cards and the second the top-search
        // strip; the indexes used below depend on that order.
        assertEquals(FriendListAdapter.class, cards.getAdapter().getClass());
        assertEquals(TopSearchAdapter.class, lists.get(1).getAdapter().getClass());
        List<Banner> banners = new ArrayList<>();
        find(activity.getWindow().getDecorView(), Banner.class, banners);
        assertFalse(banners.isEmpty());

        // Scrolling alone does not create the view holder. Idling the main looper runs the pending
        // layout, so findViewHolderForAdapterPosition(1) returns a bound holder instead of null.
        cards.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        cards.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent profile = nextStarted();
        assertEquals("com.dalretec.rabbitapp.module.home.FriendDetailsActivity", profile.getComponent().getClassName());

        // A card of the recommend strip opens that user's profile too.
        shadowOf(Looper.getMainLooper()).idle();
        // lists still holds what the last poll of the wait collected, so index 1 is the strip
        // checked above.
        RecyclerView strip = lists.get(1);
        strip.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The profile that opens must belong to the strip's own first item, so the userid extra is
        // compared with that item rather than with a fixed id.
        assertEquals(((TopSearchAdapter) strip.getAdapter()).getItem(0).getUserid(), nextStarted().getStringExtra("userid"));

        // A banner slide links to the first seeded user's profile.
        ViewGroup slides = (ViewGroup) banners.get(0).getChildAt(0);
        // The first child of the banner's pager is the slide that the data expects to link to user
        // 10001.
        slides.getChildAt(0).performClick();
        assertEquals("10001", nextStarted().getStringExtra("userid"));
        // The search button is looked up on the activity, not inside a list, so it is reached
        // without scrolling.
        activity.findViewById(R.id.btn_search).performClick();
        assertEquals(SearchActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theHallBannerTakesANewUserIntoTheTeamChatHall() throws Exception {
        AccountInfo me = loggedIn("13800000076", "secret1", true);
        final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        List<Banner> banners = new ArrayList<>();
        waitUntil(() -> {
            banners.clear();
            find(activity.getWindow().getDecorView(), Banner.class, banners);
            // Waiting for a child inside the banner's pager means its slides exist before the test
            // tries to click them.
            return !banners.isEmpty() && ((ViewGroup) banners.get(0).getChildAt(0)).getChildCount() > 0;
        });
        // The pager holds the slide shown and its neighbours: the one before is the last, the hall's.
        ViewGroup slides = (ViewGroup) banners.get(0).getChildAt(0);
        Intent hall = null;
        // Each slide is clicked in turn until one starts TeamMessageActivity.
        // getNextStartedActivity consumes the intent, so each click is judged only by what it
        // started, and intents to other screens are dropped.
        for (int i = 0; i < slides.getChildCount() && hall == null; i++) {
            slides.getChildAt(i).performClick();
            Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
            if (started != null && starts(started, TeamMessageActivity.class)) hall = started;
        }
        // If no slide opened the chat, hall is still null here and this line throws, which fails
        // the test.
        assertEquals(BackendServer.HALL_ID, hall.getStringExtra("account"));

        // The chat screen is set up with the same intent the banner produced; the wait that
        // follows expects the logged-in user to appear in the hall team afterwards.
        Robolectric.buildActivity(TeamMessageActivity.class, hall).setup();
        final List<String> members = new ArrayList<>();
        waitUntil(() -> {
            // Each poll sends a new member query. Results from earlier polls keep piling up in
            // members; repeats do no harm because only contains is checked.
            NIMClient.getService(TeamService.class).queryMemberList(BackendServer.HALL_ID).setCallback(new RequestCallbackWrapper<List<TeamMember>>() {
                @Override
                public void onResult(int code, List<TeamMember> result, Throwable exception) {
                    for (TeamMember member : result) members.add(member.getAccount());
                }
            });
            return members.contains(me.getNimAccount());
        });
    }

    @Test
    public void homeTabsComeFromTheCachedConfigElseTheBackendAndPageTheirCards() throws Exception {
        loggedIn("13800000074", "secret1", true);
        // The 25 extra cards take the logged-in user's own gender, so the page count worked out
        // below depends on it.
        int gender = UserRepository.getUserInfo().getGender();
        for (int i = 0; i < 25; i++) backend.addUser("Card" + i, gender);
        // The config cached at login names the tabs; a title changed in the cache shows.
        Realm realm = Realm.getDefaultInstance();
        // Writes to a managed Realm object must happen inside a transaction. Changing the cached
        // first tab's title to Cached proves that the tabs are built from the cache and not from
        // the backend.
        realm.executeTransaction(r -> r.where(HomeConfig.class).findFirst().getTabs().get(0).realmSet$title("Cached"));
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals("Cached", tabs.getTabAt(0).getText().toString());
        assertEquals(3, tabs.getTabCount());

        // The first page holds 20 cards: two in the top grid, the others in the list.
        List<RecyclerView> lists = new ArrayList<>();
        // cards returns an empty placeholder adapter until the real one is attached, so the
        // condition can call getData before the list exists. 18 is the first page of 20 minus the
        // two cards in the top grid.
        waitUntil(() -> cards(activity, lists).getData().size() == 18);
        // Later waits read this held adapter, so they can only pass if the list keeps using this
        // same adapter instance.
        FriendListAdapter cards = cards(activity, lists);
        RecyclerView list = lists.get(0);
        // Scrolling to the end loads the next page from offset 20.
        list.scrollToPosition(cards.getItemCount() - 1);
        // The backend seeds three women and two men besides the 25 cards added here.
        int secondPage = (gender == 2 ? 3 : 2) + 25 - 20;
        // The second page holds the users left after the first 20. When gender is 2 that is 3
        // seeded + 25 added − 20 = 8, giving 26 cards; otherwise 2 + 25 − 20 = 7, giving 25.
        waitUntil(() -> cards.getData().size() == 18 + secondPage);

        // The second tab lists the newest users first.
        ((android.support.v4.view.ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1);
        waitUntil(() -> {
            // The second tab's fragments are reached through the first tab's parent fragment's
            // child manager. The first FriendListFragment that has a view and a non-empty
            // FriendListAdapter decides the result. Card24 is the last user added, so it must come
            // first when the newest users lead.
            for (Fragment page : newFriendList(activity).getParentFragment().getChildFragmentManager().getFragments()) {
                List<RecyclerView> found = new ArrayList<>();
                if (page instanceof FriendListFragment && page.getView() != null) find(page.getView(), RecyclerView.class, found);
                for (RecyclerView each : found) {
                    if (each.getAdapter() instanceof FriendListAdapter && ((FriendListAdapter) each.getAdapter()).getData().size() > 0) {
                        return "Card24".equals(((FriendListAdapter) each.getAdapter()).getData().get(0).getNickname());
                    }
                }
            }
            // No page is loaded yet, so the wait polls again.
            return false;
        });

        // A pull to refresh shows the first page again; an earlier run's first page is read from
        // the cache before the network when READ_CACHE is set.
        backend.user(cards.getData().get(0).getUserid()).addProperty("nickname", "Renamed");
        // onRefresh is called on the fragment directly instead of through a swipe gesture.
        newFriendList(activity).onRefresh();
        // The size must drop back to 18 from the paged total, which shows that the refresh
        // replaces the loaded pages instead of appending to them.
        waitUntil(() -> cards.getData().size() == 18 && "Renamed".equals(cards.getData().get(0).getNickname()));
        activity.finish();
        // The backend name becomes Fresh before the relaunch, so seeing Renamed afterwards can
        // only come from the cached first page.
        backend.user(cards.getData().get(0).getUserid()).addProperty("nickname", "Fresh");
        PropertiesUtil.getInstance().setBoolean(PropertiesUtil.SpKey.READ_CACHE, true);
        MainActivity again = Robolectric.setupActivity(MainActivity.class);
        List<RecyclerView> lists2 = new ArrayList<>();
        waitUntil(() -> cards(again, lists2).getData().size() == 18);
        assertEquals("Renamed", cards(again, lists2).getData().get(0).getNickname());
        // Switched back off so the steps after this read from the network again.
        PropertiesUtil.getInstance().setBoolean(PropertiesUtil.SpKey.READ_CACHE, false);

        // With no cached config the tabs come from the backend, which the app then caches.
        again.finish();
        // cascadeDelete removes the cached config along with its tabs, so the next launch must
        // fetch them.
        realm.executeTransaction(r -> r.where(HomeConfig.class).findFirst().cascadeDelete());
        MainActivity fresh = Robolectric.setupActivity(MainActivity.class);
        TabLayout freshTabs = fresh.findViewById(R.id.tabLayout);
        // The tabs now arrive from the backend, so their count is awaited rather than asserted at
        // once.
        waitUntil(() -> freshTabs.getTabCount() == 3);
        assertEquals("Recommend", freshTabs.getTabAt(0).getText().toString());
        // The backend's title must also be stored in Realm, which shows the fetched config was
        // cached.
        assertEquals("Recommend", realm.where(HomeConfig.class).findFirst().getTabs().get(0).getTitle());
        // The Realm instance from getDefaultInstance is reference-counted per thread and is closed
        // once its last read is done.
        realm.close();
    }

    @Test
    public void homeLeftRefreshesItsCardsThenNotAgainWithinThreeMinutes() throws Exception {
        loggedIn("13800000076", "secret1", true);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        List<RecyclerView> lists = new ArrayList<>();
        waitUntil(() -> !cards(activity, lists).getData().isEmpty());
        FriendListAdapter cards = cards(activity, lists);
        String first = cards.getData().get(0).getUserid();

        // Leaving the tab for the first time refreshes it.
        backend.user(first).addProperty("nickname", "Renamed");
        // The first switch away and back must refresh the cards, which shows up as the renamed
        // first user.
        switchToMineAndBack(activity);
        waitUntil(() -> "Renamed".equals(cards.getData().get(0).getNickname()));
        // Within three minutes of that refresh the cards stay as they are.
        backend.user(first).addProperty("nickname", "Later");
        switchToMineAndBack(activity);
        // The time-limit check is a negative one, so the test allows half a second for a stray
        // reload and then runs pending main-thread work. A reload that arrives later than that
        // would go unnoticed.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Renamed", cards.getData().get(0).getNickname());
    }

    /**
     * The main looper is idled after each tap so the tab switch is handled before the next tap.
     */
    private static void switchToMineAndBack(MainActivity activity) {
        activity.findViewById(R.id.tv_tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_tab_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Refills lists and returns the first RecyclerView's FriendListAdapter. While that list is
     * missing or uses another adapter, it returns a new empty FriendListAdapter(0) so that polling
     * conditions never see null.
     */
    private static FriendListAdapter cards(MainActivity activity, List<RecyclerView> lists) {
        lists.clear();
        find(activity.getWindow().getDecorView(), RecyclerView.class, lists);
        return lists.isEmpty() || !(lists.get(0).getAdapter() instanceof FriendListAdapter) ? new FriendListAdapter(0)
                : (FriendListAdapter) lists.get(0).getAdapter();
    }

    /**
     * Searches the activity's fragments for a HomeFragment and returns the first
     * NewFriendListFragment among its children. Finding none is a test failure, reported by the
     * AssertionError.
     */
    private static NewFriendListFragment newFriendList(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                for (Fragment page : fragment.getChildFragmentManager().getFragments()) {
                    if (page instanceof NewFriendListFragment) return (NewFriendListFragment) page;
                }
            }
        }
        throw new AssertionError("no first home tab");
    }
}
