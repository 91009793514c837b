/*
 * Checks the visibility callbacks BasePagerFragment pages make as a ViewPager moves and as their
 * host hides and shows them. Each Page records its callbacks as strings such as "first shown" or
 * "hidden". The pager uses a BaseFragmentPagerAdapter with RealVisibleOnPageChangeListener
 * attached. The test then compares each page's list after setup, after a page switch, and after
 * direct onHiddenChanged calls.
 */
package com.pingan.baselibs.pagerfragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BasePagerFragmentTest {

    /**
     * Public and static so the class can be passed to newInstance and the fragment recreated
     * without an outer instance.
     */
    public static class Page extends BasePagerFragment {
        final List<String> events = new ArrayList<>();

        @Override
        public int getContentViewId() {
            return 0;
        }

        @Override
        public View getContentView() {
            return new View(getActivity());
        }

        @Override
        public void initView() {
        }

        @Override
        public void init() {
        }

        @Override
        public void onVisibilityChanged(boolean firstDetectedVisible, boolean isVisible) {
            // Records "first " when firstDetectedVisible is set, followed by "shown" or "hidden".
            events.add((firstDetectedVisible ? "first " : "") + (isVisible ? "shown" : "hidden"));
        }
    }

    @Test
    public void pagesReportBeingShownAndHiddenAsThePagerMovesAndTheHostHides() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(activity, activity.getSupportFragmentManager()) {
            @Override
            public Fragment createFragment(int position, Object item) {
                // Passes position == 0 as the last argument, true for the first page only.
                return BasePagerFragment.newInstance(context, Page.class, null, position == 0);
            }
        };
        adapter.setData(Arrays.asList("one", "two"));
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new RealVisibleOnPageChangeListener(adapter));
        // Lets the pager attach its fragments so the first page reports before the check.
        shadowOf(Looper.getMainLooper()).idle();
        Page first = (Page) adapter.getItem(0);
        Page second = (Page) adapter.getItem(1);
        assertEquals(Arrays.asList("first shown"), first.events);
        assertEquals(Arrays.asList(), second.events);

        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Jumping to page 1 hides the first page and gives the second its first "shown".
        assertEquals(Arrays.asList("first shown", "hidden"), first.events);
        assertEquals(Arrays.asList("first shown"), second.events);

        // No idle follows, so the callbacks below are ones reported synchronously. Moving back
        // adds "shown" to the first page and "hidden" to the second. Hiding the already hidden
        // second page adds nothing. The hide and show of the first page add "hidden" then "shown".
        pager.setCurrentItem(0, false);
        second.onHiddenChanged(true);
        first.onHiddenChanged(true);
        first.onHiddenChanged(false);
        assertEquals(Arrays.asList("first shown", "hidden", "shown", "hidden", "shown"), first.events);
        assertEquals(Arrays.asList("first shown", "hidden"), second.events);
    }
}
