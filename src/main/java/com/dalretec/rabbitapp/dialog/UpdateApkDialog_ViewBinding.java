/*
 * Binds the update dialog's text views and divider into its fields and routes taps on tv_dismiss
 * and tv_option to UpdateApkDialog.onClick through DebouncingOnClickListener. unbind clears the
 * fields and both listeners and throws if it is called twice.
 */
package com.dalretec.rabbitapp.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalretec.rabbitapp.R;

public class UpdateApkDialog_ViewBinding<T extends UpdateApkDialog> implements Unbinder {
  protected T target;

  private View view2131297625;

  private View view2131297709;

  @UiThread
  public UpdateApkDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dismiss, "field 'tvDismiss' and method 'onClick'");
    target.tvDismiss = Utils.castView(view, R.id.tv_dismiss, "field 'tvDismiss'", TextView.class);
    // The view is kept so that unbind can detach its listener.
    view2131297625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    // tv_option has no field in the dialog; it is looked up only to attach the click listener, so
    // unbind clears just its listener.
    view = Utils.findRequiredView(source, R.id.tv_option, "method 'onClick'");
    view2131297709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvContent = null;
    target.tvDismiss = null;
    target.divider = null;

    // The listeners are removed before the references are dropped, so the views stop calling the
    // dialog after unbinding.
    view2131297625.setOnClickListener(null);
    view2131297625 = null;
    view2131297709.setOnClickListener(null);
    view2131297709 = null;

    this.target = null;
  }
}
