/*
 * Binds the failure tip, pager, tab strip and send button of the fragment layout into
 * DynamicFragment fields, and sends clicks on the tip and the button to onViewClicked, which tells
 * them apart by view id. The two clickable views are also kept here so unbind can detach their
 * listeners after it nulls the target's fields; unbind may run only once.
 */
package com.dalretec.rabbitapp.module.dynamic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dalretec.rabbitapp.R;

public class DynamicFragment_ViewBinding<T extends DynamicFragment> implements Unbinder {

    protected T target;

    /**
     * Held separately so listeners can be removed after the target's fields are cleared.
     */
    private View viewSend;
    private View viewFailTips;
    @UiThread
    public DynamicFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_fail_tips, "field 'tv_fail_tips' and method 'onViewClicked'");
        // The tip is bound as a plain View, so no type check is made for it.
        target.tv_fail_tips = view;
        viewFailTips = view;
        // The debouncing listener drops a second tap arriving before the first is handled, so one
        // quick double tap starts only one reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.viewPager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.viewPager,"field 'viewPager'", ViewPager.class);
        target.tabLayout = butterknife.internal.Utils.findRequiredViewAsType(source,R.id.tabLayout,"field 'tabLayout'", TabLayout.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_send, "field 'btn_send' and method 'onViewClicked'");
        target.btn_send = butterknife.internal.Utils.castView(view, R.id.btn_send, "field 'btn_send'", TextView.class);
        viewSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A null target means bindings were already cleared; repeating unbind throws rather than
        // touching nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tv_fail_tips = null;
        target.viewPager = null;
        target.tabLayout = null;
        target.btn_send = null;

        viewFailTips.setOnClickListener(null);
        viewFailTips = null;
        viewSend.setOnClickListener(null);
        viewSend = null;

        this.target = null;
    }
}
