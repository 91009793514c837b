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
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class HomeFragmentTest extends StartTestBase {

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
            lists.clear();
            find(activity.getWindow().getDecorView(), RecyclerView.class, lists);
            return !lists.isEmpty() && lists.get(0).getAdapter().getItemCount() > 1;
        });
        // The first tab's cards, with the recommend strip and the top cards above them.
        RecyclerView cards = lists.get(0);
        assertEquals(FriendListAdapter.class, cards.getAdapter().getClass());
        assertEquals(TopSearchAdapter.class, lists.get(1).getAdapter().getClass());
        List<Banner> banners = new ArrayList<>();
        find(activity.getWindow().getDecorView(), Banner.class, banners);
        assertFalse(banners.isEmpty());

        cards.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        cards.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent profile = nextStarted();
        assertEquals("com.dalretec.rabbitapp.module.home.FriendDetailsActivity", profile.getComponent().getClassName());

        // A banner slide links to the first seeded user's profile.
        ViewGroup slides = (ViewGroup) banners.get(0).getChildAt(0);
        slides.getChildAt(0).performClick();
        assertEquals("10001", nextStarted().getStringExtra("userid"));
        activity.findViewById(R.id.btn_search).performClick();
        assertEquals(SearchActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
