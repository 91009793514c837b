/*
 * On every page selection, walks the adapter's page cache and calls setPageSelected on each
 * BasePagerFragment found: true for the page at the selected position, false for the rest.
 */
package com.pingan.baselibs.pagerfragment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;

/**
 * Tells each BasePagerFragment of the adapter whether its page is now the selected one.
 */
public class RealVisibleOnPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    private final BaseFragmentPagerAdapter adapter;

    public RealVisibleOnPageChangeListener(BaseFragmentPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPageSelected(int position) {
        SparseArray<Fragment> fragments = adapter.getFragments();
        // Only pages already in the cache are told. A page built later takes its starting flag
        // from its arguments instead.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.valueAt(i);
            if (fragment instanceof BasePagerFragment) {
                ((BasePagerFragment) fragment).setPageSelected(fragments.keyAt(i) == position);
            }
        }
    }
}
