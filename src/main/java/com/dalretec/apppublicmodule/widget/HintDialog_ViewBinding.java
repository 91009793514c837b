/*
 * Binds HintDialog's four text views. The constructor finds the title, content, option and dismiss
 * views in the inflated source and stores them in the dialog's fields, and unbind clears them.
 * Each lookup is required, so a missing or wrongly typed view throws during construction.
 */
package com.dalretec.apppublicmodule.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalretec.apppublicmodule.R;

public class HintDialog_ViewBinding<T extends HintDialog> implements Unbinder {
  protected T target;

  @UiThread
  public HintDialog_ViewBinding(T  target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvOption = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'tvOption'", TextView.class);
    target.tvDismiss = Utils.findRequiredViewAsType(source, R.id.tv_dismiss, "field 'tvDismiss'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T  target = this.target;
    // A second call to unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvContent = null;
    target.tvOption = null;
    target.tvDismiss = null;

    this.target = null;
  }
}
