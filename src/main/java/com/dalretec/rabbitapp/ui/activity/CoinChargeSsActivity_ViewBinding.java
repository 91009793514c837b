/*
 * Butter Knife binding that fills the activity's hint TextView from the given root view, and
 * clears that field again on unbind.
 */
package com.dalretec.rabbitapp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalretec.rabbitapp.R;

public class CoinChargeSsActivity_ViewBinding<T extends CoinChargeSsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CoinChargeSsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id, or if the view is not a TextView, instead of
    // leaving the field null.
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_hint = null;

    this.target = null;
  }
}
