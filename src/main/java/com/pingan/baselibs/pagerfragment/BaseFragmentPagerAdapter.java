/*
 * Keeps pages in a SparseArray keyed by position. getItem fills it when it builds a page, and
 * instantiateItem fills it with whatever fragment the FragmentManager returns. setData clears the
 * cache and moves the item ids past every id used before. FragmentPagerAdapter names fragments by
 * item id, so new data gets new fragments instead of old ones. getItemPosition then keeps cached
 * pages and drops the rest.
 */
package com.pingan.baselibs.pagerfragment;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment pager over a list of items: subclasses build the page and its title from the item.
 * getItem returns the page already shown at that position, so callers can reach the live page.
 */
public abstract class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    protected Context context;
    private List<?> data = new ArrayList<>();
    private final SparseArray<Fragment> fragments = new SparseArray<>();
    private long idOffset;

    public BaseFragmentPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.context = context;
    }

    public abstract Fragment createFragment(int position, Object item);

    public CharSequence getPageTitle(int position, Object item) {
        return null;
    }

    public void setData(List<?> data) {
        // The old size is added before the list is replaced. For example, three old items had ids
        // 0 to 2; after setData the offset is 3, so the new position 0 gets id 3.
        idOffset += this.data.size();
        this.data = data != null ? data : new ArrayList<>();
        fragments.clear();
    }

    public List<?> getData() {
        return data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        return idOffset + position;
    }

    @Override
    public int getItemPosition(Object object) {
        return fragments.indexOfValue((Fragment) object) >= 0 ? POSITION_UNCHANGED : POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragments.get(position);
        if (fragment == null) {
            fragment = createFragment(position, data.get(position));
            fragments.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The FragmentManager may return a fragment it already holds rather than calling getItem,
        // so the cache is overwritten with the fragment actually shown.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getPageTitle(position, data.get(position));
    }

    /** The pages built so far, by position. */
    SparseArray<Fragment> getFragments() {
        return fragments;
    }
}
