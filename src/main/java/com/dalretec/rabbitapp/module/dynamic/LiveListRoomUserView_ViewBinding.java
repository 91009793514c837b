/*
 * Collects the five avatar image views, iv_head1 to iv_head5 in that order, into the target's
 * heads list, so index 0 is the first slot; lookup fails if any id is missing or not an ImageView.
 * unbind clears the list and the target and can run only once.
 */
package com.dalretec.rabbitapp.module.dynamic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalretec.rabbitapp.R;

public class LiveListRoomUserView_ViewBinding<T extends LiveListRoomUserView> implements Unbinder {
  protected T target;

  @UiThread
  public LiveListRoomUserView_ViewBinding(T target, View source) {
    this.target = target;

    target.heads = Utils.listOf(Utils.findRequiredViewAsType(source, R.id.iv_head1, "field 'heads'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_head2, "field 'heads'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_head3, "field 'heads'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_head4, "field 'heads'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_head5, "field 'heads'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.heads = null;

    this.target = null;
  }
}
