/*
 * Binds rv_rank for LiveRankView: the constructor looks up the required RecyclerView in the
 * inflated layout and stores it on the target, and unbind clears it again.
 */
package com.dalretec.rabbitapp.module.live.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalretec.rabbitapp.R;

public class LiveRankView_ViewBinding<T extends LiveRankView> implements Unbinder {
  protected T target;

  @UiThread
  public LiveRankView_ViewBinding(T target, View source) {
    this.target = target;

    target.rv_rank = Utils.findRequiredViewAsType(source, R.id.rv_rank, "field 'rv_rank'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_rank = null;
  }
}
