/*
 * Binds the open button of the notification permission dialog into its field and clears it on
 * unbind; unbinding twice throws.
 */
package com.dalretec.rabbitapp.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalretec.rabbitapp.R;

public class NotifyPermissionDialog_ViewBinding<T extends NotifyPermissionDialog> implements Unbinder {
  protected T target;

  @UiThread
  public NotifyPermissionDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.btn_open = Utils.findRequiredViewAsType(source, R.id.btn_open, "field 'btn_open'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_open = null;

    this.target = null;
  }
}
