/*
 * Assigns GrowingItemView's three bound fields by id from the source view, requiring each view to
 * exist with the expected type, and nulls the fields on unbind; unbind may run only once per
 * binder.
 */
package com.netease.nim.uikit.common.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class GrowingItemView_ViewBinding<T extends GrowingItemView> implements Unbinder {
  protected T target;

  @UiThread
  public GrowingItemView_ViewBinding(T target, View source) {
    this.target = target;

    target.ivSrc = Utils.findRequiredViewAsType(source, R.id.iv_src, "field 'ivSrc'", ImageView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is cleared at the end of unbind, a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivSrc = null;
    target.tvValue = null;
    target.tvLabel = null;

    this.target = null;
  }
}
