/*
 * Butter Knife binding that fills GiftPageItemView's hint text, pager and indicator fields from
 * the inflated layout, and unbind nulls them and drops the target. Each lookup throws if its id is
 * missing or the view has another type.
 */
package com.dalretec.rabbitapp.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalretec.rabbitapp.R;
import com.viewpagerindicator.CirclePageIndicator;

public class GiftPageItemView_ViewBinding<T extends GiftPageItemView> implements Unbinder {
    protected T target;

    @UiThread
    public GiftPageItemView_ViewBinding(T target, View source) {
        this.target = target;

        target.tv_gift_hint = Utils.findRequiredViewAsType(source, R.id.tv_gift_hint, "field 'tv_gift_hint'", TextView.class);
        target.pager_item = Utils.findRequiredViewAsType(source, R.id.pager_item, "field 'pager_item'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a repeated call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_gift_hint = null;
        target.pager_item = null;
        target.indicator = null;

        this.target = null;
    }
}
