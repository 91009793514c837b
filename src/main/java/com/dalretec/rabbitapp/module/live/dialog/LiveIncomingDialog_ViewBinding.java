/*
 * Links LiveIncomingDialog's four header views and its three buttons to views in the source
 * layout. Each button gets a listener that forwards to target.onClick, which chooses an action by
 * view id. The button views are kept in fields so unbind can remove their listeners.
 */
package com.dalretec.rabbitapp.module.live.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalretec.rabbitapp.R;

public class LiveIncomingDialog_ViewBinding<T extends LiveIncomingDialog> implements Unbinder {
    protected T target;
    private View refuseButton;
    private View refuseCloseButton;
    private View receiveButton;

    @UiThread
    public LiveIncomingDialog_ViewBinding(final T target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view has another type, so the layout must
        // contain all seven views.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
        target.tips = Utils.findRequiredViewAsType(source, R.id.tv_tips_title, "field 'tips'", TextView.class);
        target.tipsBottom = Utils.findRequiredViewAsType(source, R.id.tv_tips_bottom, "field 'tipsBottom'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_refuse, "method 'onClick'");
        this.refuseButton = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, so a double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_refuse_close, "method 'onClick'");
        this.refuseCloseButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_receive, "method 'onClick'");
        this.receiveButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // unbind works once. It sets the fields to null and removes the click listeners so the
        // views stop pointing at the dialog; a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.ivHead = null;
            target.tvNick = null;
            target.tips = null;
            target.tipsBottom = null;
            this.refuseButton.setOnClickListener(null);
            this.refuseButton = null;
            this.refuseCloseButton.setOnClickListener(null);
            this.refuseCloseButton = null;
            this.receiveButton.setOnClickListener(null);
            this.receiveButton = null;
            this.target = null;
        }
    }
}
