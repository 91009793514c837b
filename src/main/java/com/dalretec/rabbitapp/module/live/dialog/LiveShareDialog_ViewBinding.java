/*
 * Wires the share dialog's five clickable views so that a click on any of them reaches the
 * dialog's single onClick, and later undoes that wiring. The constructor looks up each required
 * view by id in the root view, keeps a reference to it and installs a debouncing listener on it.
 * unbind removes the listener from each kept view, nulls the references and drops the target. It
 * is meant to run once per binding, and a second call throws.
 */
package com.dalretec.rabbitapp.module.live.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalretec.rabbitapp.R;

public class LiveShareDialog_ViewBinding<T extends LiveShareDialog> implements Unbinder {
  protected T target;

  /**
   * These view references are kept only so that unbind can detach their listeners; the dialog
   * never receives them as fields.
   */
  private View wxShareView;

  private View wxCircleShareView;

  private View qqShareView;

  private View qzoneShareView;

  private View cancelView;

  @UiThread
  public LiveShareDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing under source, so the layout must contain all
    // five ids.
    view = Utils.findRequiredView(source, R.id.tv_share_wx, "method 'onClick'");
    wxShareView = view;
    // DebouncingOnClickListener ignores clicks that follow in quick succession, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_wxc, "method 'onClick'");
    wxCircleShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_qq, "method 'onClick'");
    qqShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_qzone, "method 'onClick'");
    qzoneShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly instead of touching
    // views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    wxShareView.setOnClickListener(null);
    wxShareView = null;
    wxCircleShareView.setOnClickListener(null);
    wxCircleShareView = null;
    qqShareView.setOnClickListener(null);
    qqShareView = null;
    qzoneShareView.setOnClickListener(null);
    qzoneShareView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;

    // The target is cleared last, so the guard above trips only after every listener has been
    // removed.
    this.target = null;
  }
}
