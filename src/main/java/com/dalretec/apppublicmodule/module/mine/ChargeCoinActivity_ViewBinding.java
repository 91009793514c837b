/*
 * Binds ChargeCoinActivity's balance text and product list from a root view by id, and unbinds
 * them by setting them to null. Utils.findRequiredViewAsType throws when a view is missing or has
 * another type, naming the field in its message. unbind may run only once, since a second call
 * finds target null and throws.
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

public class ChargeCoinActivity_ViewBinding<T extends ChargeCoinActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ChargeCoinActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.tvRestMoney = Utils.findRequiredViewAsType(source, R.id.tv_rest_money, "field 'tvRestMoney'", TextView.class);
        target.rcyclvProduct = Utils.findRequiredViewAsType(source, R.id.rcyclv_product, "field 'rcyclvProduct'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvRestMoney = null;
        target.rcyclvProduct = null;

        this.target = null;
    }
}
