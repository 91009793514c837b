/*
 * Wires SearchActivity's views. The constructor looks up the user id field and the search button
 * under source, stores them on the activity and sends debounced button clicks to onViewClicked.
 * unbind undoes all of this and may run only once.
 */
package com.dalretec.rabbitapp.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalretec.rabbitapp.R;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  protected T target;

  private View clickTarget;

  @UiThread
  public SearchActivity_ViewBinding(T activity, View source) {
    this.target = activity;

    activity.etUserid = Utils.findRequiredViewAsType(source, R.id.et_userid, "field 'etUserid'", EditText.class);

    View activityView = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");

    activity.btnSearch = Utils.castView(activityView, R.id.btn_search, "field 'btnSearch'", Button.class);

    // The button is kept so that unbind can detach its listener later.
    this.clickTarget = activityView;

    activityView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
      	activity.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.etUserid = null;
    target.btnSearch = null;
    this.clickTarget.setOnClickListener(null);
    this.clickTarget = null;
    this.target = null;
  }
}
