/*
 * Sets the dialog's rv_list field to the RecyclerView with id rv_list in the source view and sets
 * it back to null on unbind. The lookup throws if the view is missing or is not a RecyclerView.
 */
package com.dalretec.rabbitapp.module.live.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalretec.rabbitapp.R;

public class LiveControllerListDialog_ViewBinding<T extends LiveControllerListDialog> implements Unbinder {
    protected T target;

    @UiThread
    public LiveControllerListDialog_ViewBinding(T target, View source) {
        this.target = target;
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // unbind works once; a second call finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.rv_list = null;
            this.target = null;
        }
    }
}
