/*
 * Binds the three inputs and the send button of SendRedPacketActivity's layout to its fields and
 * clears them again on unbind; no listener is attached here because the activity sets its own on
 * btn_send.
 */
package com.netease.nim.uikit.business.session.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class SendRedPacketActivity_ViewBinding<T extends SendRedPacketActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SendRedPacketActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.et_gold = Utils.findRequiredViewAsType(source, R.id.et_gold, "field 'et_gold'", EditText.class);
    target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", EditText.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.btn_send = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btn_send'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds target null and throws rather than clearing anything twice.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_gold = null;
    target.et_num = null;
    target.et_remark = null;
    target.btn_send = null;

    this.target = null;
  }
}
