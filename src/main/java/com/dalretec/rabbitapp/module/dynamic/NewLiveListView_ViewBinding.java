/*
 * Finds the RecyclerView and SwipeRefreshLayout by id in the inflated view and stores them in the
 * target's rv_list and refreshLayout fields, failing if either is missing or of the wrong type.
 * unbind nulls both fields and the target, and a second call throws IllegalStateException.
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

public class NewLiveListView_ViewBinding<T extends NewLiveListView> implements Unbinder {
  protected T target;

  @UiThread
  public NewLiveListView_ViewBinding(T target, View source) {
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_list = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
