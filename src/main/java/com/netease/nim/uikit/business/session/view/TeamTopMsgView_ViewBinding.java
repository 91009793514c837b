/*
 * Looks up each view that TeamTopMsgView declares with @BindView in the given source view and
 * assigns it to the matching field, then clears those fields again on unbind.
 * findRequiredViewAsType fails when an id is absent or its view has another type, so the layout
 * and the field types must agree. One binder serves one target, and unbind may run only once.
 */
package com.netease.nim.uikit.business.session.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.R;

public class TeamTopMsgView_ViewBinding<T extends TeamTopMsgView> implements Unbinder {
  protected T target;

  @UiThread
  public TeamTopMsgView_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_placement_head = Utils.findRequiredViewAsType(source, R.id.iv_placement_head, "field 'iv_placement_head'", RoundedImageView.class);
    target.tv_placement_name = Utils.findRequiredViewAsType(source, R.id.tv_placement_name, "field 'tv_placement_name'", TextView.class);
    target.tv_placement_content = Utils.findRequiredViewAsType(source, R.id.tv_placement_content, "field 'tv_placement_content'", TextView.class);
    target.ll_icons = Utils.findRequiredViewAsType(source, R.id.ll_icons, "field 'll_icons'", LinearLayout.class);
    target.ll_right_icons = Utils.findRequiredViewAsType(source, R.id.ll_right_icons, "field 'll_right_icons'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_placement_head = null;
    target.tv_placement_name = null;
    target.tv_placement_content = null;
    target.ll_icons = null;
    target.ll_right_icons = null;

    this.target = null;
  }
}
