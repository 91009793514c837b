/*
 * Connects a RedPacketDialog's view fields and click handling to a view hierarchy, and later
 * undoes that. The constructor finds each required view by id and stores it in the target's field.
 * It also gives the open button, the close button and the detail-tips text each a debounced click
 * listener. All three listeners call the target's single onViewClicked, so that method must tell
 * them apart by the view it receives. The three clickable views are also kept here so unbind can
 * detach their listeners, and unbind may run only once.
 */
package com.dalretec.rabbitapp.module.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalretec.rabbitapp.R;

public class RedPacketDialog_ViewBinding<T extends RedPacketDialog> implements Unbinder {
    /**
     * The dialog whose fields are filled in; unbind sets this to null, which marks the binding as
     * cleared.
     */
    protected T target;

    /**
     * Kept only so unbind can remove this view's click listener after the target's own fields have
     * been set to null.
     */
    private View btnOpenView;
    private View btnCloseView;
    private View tvDetailTipsView;

    @UiThread
    public RedPacketDialog_ViewBinding(final T target, View source) {
        this.target = target;

        // Each required lookup fails at once if the id is missing or the view has another type,
        // and the quoted text names the field in the error.
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
        // The view is found as a plain View first so the same reference serves both for the cast
        // Button field and for the listener.
        View view = Utils.findRequiredView(source, R.id.btn_open, "field 'btnOpen' and method 'onViewClicked'");
        target.btnOpen = Utils.castView(view, R.id.btn_open, "field 'btnOpen'", Button.class);
        btnOpenView = view;
        // The listener is debounced, so rapid repeat taps do not call onViewClicked several times
        // in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }

        });
        target.tvOpened = Utils.findRequiredViewAsType(source, R.id.tv_opened, "field 'tvOpened'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
        target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageButton.class);
        btnCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        // Stored as a plain View, so no type check is made for this field.
        target.layoutOpened = Utils.findRequiredView(source, R.id.layout_opened, "field 'layoutOpened'");
        view = Utils.findRequiredView(source, R.id.tv_detail_tips, "field 'tv_detail_tips' and method 'onViewClicked'");
        target.tv_detail_tips = Utils.castView(view, R.id.tv_detail_tips, "field 'tv_detail_tips'", TextView.class);
        tvDetailTipsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call fails here, because the first call left target null and the fields below
        // are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivHeader = null;
        target.tvName = null;
        target.tv_remark = null;
        target.tvError = null;
        target.btnOpen = null;
        target.tvOpened = null;
        target.btnClose = null;
        target.layoutOpened = null;
        target.tv_detail_tips = null;


        // Removing the listeners means the views no longer reach the target through the anonymous
        // listener classes.
        btnOpenView.setOnClickListener(null);
        btnOpenView = null;
        btnCloseView.setOnClickListener(null);
        btnCloseView = null;
        tvDetailTipsView.setOnClickListener(null);
        tvDetailTipsView = null;


        this.target = null;
    }
}
