package com.dalretec.rabbitapp.module.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalretec.rabbitapp.R;

/**
 * Binds the phone, password and register-link views for LoginPhoneActivity.
 */
public class LoginPhoneActivity_ViewBinding<T extends LoginPhoneActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LoginPhoneActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvClickRegister = Utils.findRequiredViewAsType(source, R.id.tv_click_register, "field 'mTvClickRegister'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvClickRegister = null;
    target.mEtPhone = null;
    target.mEtPassword = null;

    // The target is cleared last. That null is what marks this binding as spent.
    this.target = null;
  }
}
