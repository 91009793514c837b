/*
 * Binds the views of the detail screen layout into fields of a DynamicDetailActivity and sends
 * clicks on the back and report views to its onClick. The constructor finds each required view
 * under the source view and checks its type, keeping the two clickable views in their own fields.
 * unbind later nulls every target field and detaches both listeners through those saved views, so
 * it can run only once.
 */
package com.dalretec.rabbitapp.module.dynamic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dalretec.apppublicmodule.gift.SvgaGiftAnimView;
import com.dalretec.rabbitapp.R;

public class DynamicDetailActivity_ViewBinding<T extends DynamicDetailActivity> implements Unbinder {
    protected T target;

    /**
     * These hold the clickable views apart from the target's fields, so unbind can still reach
     * them after it has nulled the target's fields.
     */
    private View viewReport;
    private View viewTitleBack;
    @UiThread
    public DynamicDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_title_back, "field 'tv_title_back' and method 'onClick'");
        target.tv_title_back = butterknife.internal.Utils.castView(view, R.id.tv_title_back, "field 'tv_title_back'", TextView.class);
        viewTitleBack = view;
        // The debouncing listener swallows a second click that arrives before the first has
        // finished being handled, so a double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_title_name = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_report, "field 'tv_report' and method 'onClick'");
        target.tv_report = butterknife.internal.Utils.castView(view, R.id.tv_report, "field 'tv_report'", TextView.class);
        viewReport = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",VerticalRecyclerView.class);
        target.parent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_gift_parent, "field 'parent'",RelativeLayout.class);
        // The lookup asks for a RelativeLayout, so the layout must hold a RelativeLayout (or
        // subclass) under this id, or binding throws at construction time.
        target.iv_praise_anim = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_praise_anim, "field 'iv_praise_anim'",RelativeLayout.class);
        target.svgaGiftAnimView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.v_svga, "field 'svgaGiftAnimView'", SvgaGiftAnimView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call fails at once instead of
        // dereferencing the cleared view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tv_title_back = null;
        target.tv_title_name = null;
        target.tv_report = null;
        target.recyclerView = null;
        target.parent = null;
        target.iv_praise_anim = null;
        target.svgaGiftAnimView = null;

        // Listeners are removed through the saved views, because the target's fields were nulled
        // just above.
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
        viewReport.setOnClickListener(null);
        viewReport = null;

        this.target = null;
    }
}
