/*
 * Wires the FriendInfoView fields to views in a given layout and clears them again. The
 * constructor looks up every id under source and writes the result straight into the target's
 * package-visible fields; unbind sets the same fields back to null and forgets the target. The two
 * calls must come in that order and only once each, because a second unbind throws.
 */
package com.dalretec.rabbitapp.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dalretec.rabbitapp.R;

/**
 * Bound to FriendInfoView or a subclass, so T gives access to every annotated field of that class.
 */
public class FriendInfoView_ViewBinding<T extends FriendInfoView> implements Unbinder {
    /**
     * Non-null from construction until unbind; its null state is what marks the bindings as
     * cleared.
     */
    protected T target;

    @UiThread
    public FriendInfoView_ViewBinding(T target, View source) {
        this.target = target;
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
        target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
        // vipBar, vipBarDivider and guardBar only need to be plain Views, so they are looked up
        // without a type check.
        target.vipBar = Utils.findRequiredView(source, R.id.vip_bar, "field 'vipBar'");
        target.vipBarDivider = Utils.findRequiredView(source, R.id.vip_bar_divider, "field 'vipBarDivider'");
        target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
        target.guardBar = Utils.findRequiredView(source, R.id.guard_bar, "field 'guardBar'");
        target.ivGuard = Utils.findRequiredViewAsType(source, R.id.iv_guard, "field 'ivGuard'", RoundedImageView.class);
        target.tvGuardTitle = Utils.findRequiredViewAsType(source, R.id.tv_guard_title, "field 'tvGuardTitle'", TextView.class);
        target.tvGuardSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_guard_subtitle, "field 'tvGuardSubtitle'", TextView.class);
        target.tvGuardScore = Utils.findRequiredViewAsType(source, R.id.tv_guard_score, "field 'tvGuardScore'", TextView.class);
        target.ivGuardIcon = Utils.findRequiredViewAsType(source, R.id.iv_guard_icon, "field 'ivGuardIcon'", ImageView.class);
        target.medalTitle = Utils.findRequiredViewAsType(source, R.id.medal_title, "field 'medalTitle'", TextView.class);
        target.medalSubtitle = Utils.findRequiredViewAsType(source, R.id.medal_subtitle, "field 'medalSubtitle'", TextView.class);
        target.rvMedals = Utils.findRequiredViewAsType(source, R.id.rv_medals, "field 'rvMedals'", RecyclerView.class);
        target.ll_medal = Utils.findRequiredViewAsType(source, R.id.ll_medal, "field 'll_medal'", LinearLayout.class);
        target.rv_label = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'rv_label'", RecyclerView.class);
        target.tvGiftSum = Utils.findRequiredViewAsType(source, R.id.tv_gift_sum, "field 'tvGiftSum'",
                TextView.class);
        target.iv_live_label = Utils.findRequiredViewAsType(source, R.id.iv_live_label, "field 'iv_live_label'",
                ImageView.class);
        target.tv_live_level = Utils.findRequiredViewAsType(source, R.id.tv_live_level, "field 'tv_live_level'",
                TextView.class);
        target.tv_live_value = Utils.findRequiredViewAsType(source, R.id.tv_live_value, "field 'tv_live_value'",
                TextView.class);
        target.tv_live_state = Utils.findRequiredViewAsType(source, R.id.tv_live_state, "field 'tv_live_state'",
                TextView.class);
        target.ll_live = Utils.findRequiredViewAsType(source, R.id.ll_live, "field 'll_live'",
                LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind, or one after the target has been cleared, fails here instead of
        // silently doing nothing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Drops each view reference so the target no longer holds the layout's views after
        // unbinding.
        target.tvId = null;
        target.tvSignature = null;
        target.vipBar = null;
        target.vipBarDivider = null;
        target.tvVip = null;
        target.guardBar = null;
        target.ivGuard = null;
        target.tvGuardTitle = null;
        target.tvGuardSubtitle = null;
        target.tvGuardScore = null;
        target.ivGuardIcon = null;
        target.medalTitle = null;
        target.medalSubtitle = null;
        target.rvMedals = null;
        target.ll_medal = null;
        target.rv_label = null;
        target.tvGiftSum = null;
        target.iv_live_label = null;
        target.tv_live_level = null;
        target.tv_live_value = null;
        target.tv_live_state = null;
        target.ll_live = null;

        // Cleared last, so a later unbind call fails the check above.
        this.target = null;
    }
}
