/*
 * Connects the activity to its layout: the constructor looks up each required view, stores it in
 * the activity's fields, and attaches debouncing click listeners that all forward to the
 * activity's onClick. unbind reverses this by clearing the fields and listeners, and it may run
 * only once.
 */
package com.dalretec.rabbitapp.module.dynamic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalretec.rabbitapp.R;

public class PostImgDynamicActivity_ViewBinding<T extends PostImgDynamicActivity> implements Unbinder {
    /**
     * Activity whose fields are filled and whose onClick receives the clicks.
     */
    protected T target;

    /**
     * Clickable views are kept so unbind can detach their listeners; tv_cancel and tv_send are not
     * otherwise stored in the activity.
     */
    private View llCheckView;

    private View tvCancelView;

    private View tvSendView;

    @UiThread
    public PostImgDynamicActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.rv_pic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rv_pic'", RecyclerView.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", TextView.class);
        target.tv_private_tips = Utils.findRequiredViewAsType(source, R.id.tv_private_tips, "field 'tv_private_tips'", TextView.class);
        target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
        // ll_check is both a field and a click target, so it is found once, cast to LinearLayout,
        // and given a listener.
        view = Utils.findRequiredView(source, R.id.ll_check, "field 'll_check' and method 'onClick'");
        target.ll_check = Utils.castView(view, R.id.ll_check, "field 'll_check'", LinearLayout.class);
        llCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send, "method 'onClick'");
        tvSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rv_pic = null;
        target.et_content = null;
        target.tv_private_tips = null;
        target.iv_check = null;
        target.ll_check = null;

        llCheckView.setOnClickListener(null);
        llCheckView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvSendView.setOnClickListener(null);
        tvSendView = null;

        this.target = null;
    }
}
