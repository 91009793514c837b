/*
 * Binds FriendDynamicView's RecyclerView field from the given root view and clears it again on
 * unbind; the lookup fails if rv_dynamic is missing.
 */
package com.dalretec.rabbitapp.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalretec.rabbitapp.R;

public class FriendDynamicView_ViewBinding<T extends FriendDynamicView> implements Unbinder {
  protected T target;

  @UiThread
  public FriendDynamicView_ViewBinding(T target, View source) {
    this.target = target;

    target.rvDynamic = Utils.findRequiredViewAsType(source, R.id.rv_dynamic, "field 'rvDynamic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvDynamic = null;

    this.target = null;
  }
}
