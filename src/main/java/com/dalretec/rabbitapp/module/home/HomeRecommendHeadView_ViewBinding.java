/*
 * Binds HomeRecommendHeadView's rv_recommend field and sends clicks on tv_next to its onClick
 * through a debouncing listener. unbind clears the field, detaches that listener and marks the
 * binding released.
 */
package com.dalretec.rabbitapp.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalretec.rabbitapp.R;

public class HomeRecommendHeadView_ViewBinding<T extends HomeRecommendHeadView> implements Unbinder {
  protected T target;

  /**
   * tv_next has no field on the target, so this reference is the only way unbind can reach it to
   * remove the listener.
   */
  private View tvNextView;

  @UiThread
  public HomeRecommendHeadView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rv_recommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rv_recommend'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    final T target = this.target;
    // A second call finds target already null and throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_recommend = null;

    tvNextView.setOnClickListener(null);
    tvNextView = null;

    this.target = null;
  }
}
