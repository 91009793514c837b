/*
 * The caller owns the page views. instantiateItem adds a page's view to the pager, and destroyItem
 * takes it out again. getItemPosition always answers POSITION_NONE, so each notifyDataSetChanged
 * from setData makes the pager drop and rebuild every page.
 */
package com.pingan.baselibs.base;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager over ready-made views, with an optional title per page.
 */
public class ViewPagerAdapter extends PagerAdapter {

    private List<View> views = new ArrayList<>();
    private List<String> titles;

    /** @param titles page titles, or null for none */
    public void setData(List<View> views, List<String> titles) {
        this.views = views != null ? views : new ArrayList<View>();
        this.titles = titles;
        notifyDataSetChanged();
    }

    public List<View> getList() {
        return views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        // addView throws for a child that still has a parent, so a view still attached elsewhere
        // is detached before it is added.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // When there are fewer titles than views, the pages past the end of the titles list get a
        // null title.
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }
}
