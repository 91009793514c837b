/*
 * Binds four AudienceActivity fields and four click targets from the shared layout, and clears
 * them again on unbind. The constructor runs the parent binding, then assigns ivPreview,
 * rlPreview, errorTips and videoLoading through type-checked lookups. It then gives the close,
 * rank, tp and pk views a debouncing listener that passes them to target.onClick. unbind clears
 * those activity fields, removes the listeners and drops its own view references.
 */
package com.dalretec.rabbitapp.module.live.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalretec.rabbitapp.R;

public class AudienceActivity_ViewBinding<T extends AudienceActivity> extends LiveBaseActivity_ViewBinding<T> {
    private View closeButton;
    private View linkRankView;
    private View iconTpView;
    private View linkPkView;

    @UiThread
    public AudienceActivity_ViewBinding(final T target, View source) {
        super(target, source);
        // findRequiredViewAsType throws when the id is missing or the view is of another class.
        // The activity's init and player callbacks use these four fields directly.
        target.ivPreview = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'ivPreview'", ImageView.class);
        target.rlPreview = Utils.findRequiredViewAsType(source, R.id.rl_preview, "field 'rlPreview'", RelativeLayout.class);
        target.errorTips = Utils.findRequiredViewAsType(source, R.id.tv_error_tips, "field 'errorTips'", TextView.class);
        target.videoLoading = Utils.findRequiredViewAsType(source, R.id.video_loading, "field 'videoLoading'", ProgressBar.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClick'");
        closeButton = view;
        // All four listeners call the same onClick, which tells the views apart by id. The bound
        // ids match the activity's @OnClick list.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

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
        // The target is read into a local before super.unbind() runs, so the field clearing below
        // still has it even if the parent drops its own reference.
        T target = this.target;
        super.unbind();
        target.ivPreview = null;
        target.rlPreview = null;
        target.errorTips = null;
        target.videoLoading = null;
        // Removing each listener releases the anonymous class and, with it, the activity it
        // captured.
        closeButton.setOnClickListener(null);
        closeButton = null;
        linkRankView.setOnClickListener(null);
        linkRankView = null;
        iconTpView.setOnClickListener(null);
        iconTpView = null;
        linkPkView.setOnClickListener(null);
        linkPkView = null;
    }
}
