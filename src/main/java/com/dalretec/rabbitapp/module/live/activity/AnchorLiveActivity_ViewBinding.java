/*
 * Wires AnchorLiveActivity's clickable views to its single onClick handler and detaches them again
 * later. The constructor lets the parent binding run first. It then looks up eleven views in the
 * source layout by id, keeps each in a field, and gives each a debouncing listener that passes the
 * clicked view to target.onClick. unbind reverses this: after the parent unbinds, each kept view
 * loses its listener and the reference to it is dropped. The constructor must run before unbind,
 * because unbind dereferences every field.
 */
package com.dalretec.rabbitapp.module.live.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalretec.rabbitapp.R;

public class AnchorLiveActivity_ViewBinding<T extends AnchorLiveActivity> extends LiveBaseActivity_ViewBinding<T> {
    /**
     * Each view field is kept only so unbind can reach the view again to remove its listener; none
     * of them is handed to the activity.
     */
    private View closeButton;
    private View startButton;
    private View shareWxView;
    private View shareWxcView;
    private View shareQqView;
    private View shareQzoneView;
    private View agreementView;
    private View linkCancelView;
    private View linkRankView;
    private View iconTpView;
    private View linkPkView;

    @UiThread
    public AnchorLiveActivity_ViewBinding(final T target, View source) {
        // The parent binding runs first, so the base activity's views are bound before these
        // listeners are attached.
        super(target, source);
        View view;
        // findRequiredView throws with the description "method 'onClick'" when the id is absent
        // from the source layout, so every id used here must exist in the anchor's layout.
        view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClick'");
        closeButton = view;
        // The debouncing listener drops a click that comes before the main thread has moved on
        // from the previous one, so one tap reaches onClick once. Every listener passes the view
        // itself, so onClick must tell the buttons apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_start, "method 'onClick'");
        startButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_share_wx, "method 'onClick'");
        shareWxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_share_wxc, "method 'onClick'");
        shareWxcView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_share_qq, "method 'onClick'");
        shareQqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_share_qzone, "method 'onClick'");
        shareQzoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.agreement, "method 'onClick'");
        agreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_link_cancel, "method 'onClick'");
        linkCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The field named linkRankView holds the view with id R.id.line_rank, so search by that id
        // when tracing this view.
        view = Utils.findRequiredView(source, R.id.line_rank, "method 'onClick'");
        linkRankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.icon_tp, "method 'onClick'");
        iconTpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.line_pk, "method 'onClick'");
        linkPkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The parent unbinds first. Each listener is then cleared before its field is nulled,
        // because the field is the only way back to the view that still holds the listener.
        // Clearing the listener also releases the anonymous class and, through it, the target it
        // captured.
        super.unbind();
        closeButton.setOnClickListener(null);
        closeButton = null;
        startButton.setOnClickListener(null);
        startButton = null;
        shareWxView.setOnClickListener(null);
        shareWxView = null;
        shareWxcView.setOnClickListener(null);
        shareWxcView = null;
        shareQqView.setOnClickListener(null);
        shareQqView = null;
        shareQzoneView.setOnClickListener(null);
        shareQzoneView = null;
        agreementView.setOnClickListener(null);
        agreementView = null;
        linkCancelView.setOnClickListener(null);
        linkCancelView = null;
        linkRankView.setOnClickListener(null);
        linkRankView = null;
        iconTpView.setOnClickListener(null);
        iconTpView = null;
        linkPkView.setOnClickListener(null);
        linkPkView = null;
    }
}
