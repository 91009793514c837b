/*
 * Looks up the refresh layout and recycler view by id in the inflated view and assigns them to the
 * target's fields, failing if either is missing or of the wrong type; unbind clears both fields
 * and the target.
 */
package com.dalretec.rabbitapp.module.dynamic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalretec.rabbitapp.R;

public class DynamicListView_ViewBinding<T extends DynamicListView> implements Unbinder {
  protected T target;

  @UiThread
  public DynamicListView_ViewBinding(T target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mFriendRecycleView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mFriendRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRefreshLayout = null;
    target.mFriendRecycleView = null;

    this.target = null;
  }
}
