/*
 * Connects RedPacketDetailActivity to its layout. It stores the list view in rv_list and routes
 * clicks on iv_back to back() through a debouncing listener, which filters repeated taps. unbind()
 * clears the field and the listener and then drops the target, so calling it twice throws
 * IllegalStateException.
 */
package com.dalretec.rabbitapp.module.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalretec.rabbitapp.R;

public class RedPacketDetailActivity_ViewBinding<T extends RedPacketDetailActivity> implements Unbinder {
  protected T target;

  private View backView;

  @UiThread
  public RedPacketDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if rv_list is missing from the layout or is not a RecyclerView.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_list = null;

    // Clearing the listener stops the back icon from holding the activity after unbind.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
