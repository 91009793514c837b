/*
 * Binds the charge-way screen's views. The constructor finds the coin text, the money text and the
 * way list in the source view and assigns them to the activity's fields. unbind later nulls those
 * same fields. Each lookup is required, so a missing or wrongly typed view throws while the
 * binding is being constructed.
 */
package com.dalretec.apppublicmodule.module.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalretec.apppublicmodule.R;

public class SelectChargeWayActivity_ViewBinding<T extends SelectChargeWayActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SelectChargeWayActivity_ViewBinding(T  target, View source) {
    this.target = target;

    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.rcyclvWay = Utils.findRequiredViewAsType(source, R.id.rcyclv_way, "field 'rcyclvWay'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T  target = this.target;
    // A second call to unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCoin = null;
    target.tvMoney = null;
    target.rcyclvWay = null;

    this.target = null;
  }
}
