/*
 * Binds GuardSuccessDialogActivity's annotated fields to views found in a source view and forwards
 * their clicks to onViewClicked. The constructor does the lookups and attaches listeners. unbind
 * reverses both and may be called only once.
 */
package com.netease.nim.uikit.rabbit.guard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.R;

public class GuardSuccessDialogActivity_ViewBinding<T extends GuardSuccessDialogActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the views that carry click listeners so unbind can detach those listeners after the
   * target fields are cleared.
   */
  private View view2131493560;

  private View view2131492929;

  @UiThread
  public GuardSuccessDialogActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception if the id is missing from the layout or the view has a
    // different type, so layout and field types must stay in step.
    target.ivUser1 = Utils.findRequiredViewAsType(source, R.id.iv_user1, "field 'ivUser1'", RoundedImageView.class);
    target.tvGuardScoreUser1 = Utils.findRequiredViewAsType(source, R.id.tv_guard_score_user1, "field 'tvGuardScoreUser1'", TextView.class);
    target.ivUser2 = Utils.findRequiredViewAsType(source, R.id.iv_user2, "field 'ivUser2'", RoundedImageView.class);
    target.tvGuardScoreUser2 = Utils.findRequiredViewAsType(source, R.id.tv_guard_score_user2, "field 'tvGuardScoreUser2'", TextView.class);
    target.tvGuardScore = Utils.findRequiredViewAsType(source, R.id.tv_guard_score, "field 'tvGuardScore'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_see_details, "field 'tvSeeDetails' and method 'onViewClicked'");
    target.tvSeeDetails = Utils.castView(view, R.id.tv_see_details, "field 'tvSeeDetails'", TextView.class);
    view2131493560 = view;
    // Debouncing drops rapid repeat taps, so a double tap does not start the help dialog or finish
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
      target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", Button.class);
    view2131492929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
      target.onViewClicked(v);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing target marks the binding as spent, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivUser1 = null;
    target.tvGuardScoreUser1 = null;
    target.ivUser2 = null;
    target.tvGuardScoreUser2 = null;
    target.tvGuardScore = null;
    target.tvMsg = null;
    target.tvSeeDetails = null;
    target.btnClose = null;
    target.tvTips = null;

    // Removing the listeners stops them from keeping a reference to the finished activity.
    view2131493560.setOnClickListener(null);
    view2131493560 = null;
    view2131492929.setOnClickListener(null);
    view2131492929 = null;

    this.target = null;
  }
}
