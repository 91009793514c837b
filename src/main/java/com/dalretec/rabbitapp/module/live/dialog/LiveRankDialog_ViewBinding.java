/*
 * Links LiveRankDialog's title, tab layout and pager fields to the matching views in the source
 * layout, and sets them back to null on unbind. Each lookup throws if its id is missing or the
 * view has another type, so the layout must contain all three.
 */
package com.dalretec.rabbitapp.module.live.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalretec.rabbitapp.R;

public class LiveRankDialog_ViewBinding<T extends LiveRankDialog> implements Unbinder {
    protected T target;

    @UiThread
    public LiveRankDialog_ViewBinding(T target, View source) {
        this.target = target;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.vp_list = Utils.findRequiredViewAsType(source, R.id.vp_list, "field 'vp_list'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // unbind works once; after the first call target is null and a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.tv_title = null;
            target.tabLayout = null;
            target.vp_list = null;
            this.target = null;
        }
    }
}
