/*
 * Generated ButterKnife binder for GiftDialog. It looks up each annotated view by id, stores it in
 * the dialog's field, and routes clicks on the send, combo and select-all views to the dialog's
 * onClick. unbind reverses all of this so the views no longer hold the dialog.
 */
package com.dalretec.rabbitapp.agroom.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalretec.rabbitapp.R;

/**
 * Keeps the three clickable views so unbind can remove their listeners after the dialog's fields
 * are cleared.
 */
public class GiftDialog_ViewBinding<T extends GiftDialog> implements Unbinder {
  protected T target;

  private View viewBtnSend;

  private View viewBtnCombo;

  private View viewClUserAll;

  @UiThread
  public GiftDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if the layout lacks the id or the view has the
    // wrong type.
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tl_tab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tl_tab'", TabLayout.class);
    // The view is found first and cast afterwards because the same instance also needs a click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", TextView.class);
    viewBtnSend = view;
    // The debouncing listener filters repeated clicks before they reach onClick, on top of the
    // dialog's own fast-double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_combo, "field 'btn_combo' and method 'onClick'");
    // The combo button is stored as a plain View, so no cast is needed.
    target.btn_combo = view;
    viewBtnCombo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_gift_select = Utils.findRequiredViewAsType(source, R.id.iv_gift_select, "field 'iv_gift_select'", ImageView.class);
    target.rv_target = Utils.findRequiredViewAsType(source, R.id.rv_target, "field 'rv_target'", RecyclerView.class);
    target.iv_all = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'iv_all'", ImageView.class);
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_user_all, "field 'cl_user_all' and method 'onClick'");
    target.cl_user_all = Utils.castView(view, R.id.cl_user_all, "field 'cl_user_all'", ConstraintLayout.class);
    viewClUserAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind is rejected because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_balance = null;
    target.pager = null;
    target.tl_tab = null;
    target.btnSend = null;
    target.btn_combo = null;
    target.iv_gift_select = null;
    target.rv_target = null;
    target.iv_all = null;
    target.tv_all = null;
    target.cl_user_all = null;
    target.tv_time = null;
    // Removing the listeners stops the views from keeping the dialog reachable through the click
    // callbacks.
    viewBtnSend.setOnClickListener(null);
    viewBtnSend = null;
    viewBtnCombo.setOnClickListener(null);
    viewBtnCombo = null;
    viewClUserAll.setOnClickListener(null);
    viewClUserAll = null;

    this.target = null;
  }
}
