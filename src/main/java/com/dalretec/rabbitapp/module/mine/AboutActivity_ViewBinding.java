/*
 * Binds AboutActivity's version and update text views from a view hierarchy, and routes debounced
 * taps on the update text to onViewClicked. unbind clears both fields and removes the listener. It
 * can run only once, and a second call throws IllegalStateException because the target is already
 * null.
 */
package com.dalretec.rabbitapp.module.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalretec.rabbitapp.R;

public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
    protected T target;

    /**
     * Held so unbind can detach the listener after the target's own field has been cleared.
     */
    private View tvUpdateClickView;

    @UiThread
    public AboutActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        // One lookup serves both the tvUpdate field and the click listener.
        View view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onViewClicked'");
        target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
        tvUpdateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                // Calls the no-argument onViewClicked, so the tapped view is not passed on.
                target.onViewClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.tvVersion = null;
        target.tvUpdate = null;


        tvUpdateClickView.setOnClickListener(null);
        tvUpdateClickView = null;


        this.target = null;
    }

}
