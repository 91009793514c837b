/*
 * Butter Knife binding that fills LiveListView's list and refresh-layout fields from the inflated
 * view and clears them again in unbind().
 */
package com.dalretec.rabbitapp.module.live.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalretec.rabbitapp.R;

public class LiveListView_ViewBinding<T extends LiveListView> implements Unbinder {
  protected T target;

  @UiThread
  public LiveListView_ViewBinding(T target, View source) {
    // Both lookups throw if their ID is missing or has the wrong type, so the fields are non-null
    // once this returns.
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because the target is set to null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_list = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
