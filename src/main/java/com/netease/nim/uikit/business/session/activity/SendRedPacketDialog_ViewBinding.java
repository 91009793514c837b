/*
 * Binds the dialog's three EditText fields and routes taps on btn_send to its onClick method
 * through a debouncing listener; unbind clears the fields and detaches that listener.
 */
package com.netease.nim.uikit.business.session.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class SendRedPacketDialog_ViewBinding<T extends SendRedPacketDialog> implements Unbinder {
  protected T target;

  /**
   * The send button has no field on the dialog, so unbind can only reach it through this reference
   * to remove the listener.
   */
  private View btnSendClick;

  @UiThread
  public SendRedPacketDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.et_gold = Utils.findRequiredViewAsType(source, R.id.et_gold, "field 'et_gold'", EditText.class);
    target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", EditText.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    // Only the method appears in the description, since no field receives this view; a missing id
    // still throws.
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onClick'");
    btnSendClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_gold = null;
    target.et_num = null;
    target.et_remark = null;

    btnSendClick.setOnClickListener(null);
    btnSendClick = null;

    // Nulling target last makes a repeated unbind throw at the guard above.
    this.target = null;
  }
}
