/*
 * Butter Knife binding for FastPermissionDialog's single button: the constructor finds btn_open by
 * id and type and fails if it is absent. unbind clears the field and its target, and throws if
 * called twice.
 */
package com.dalretec.rabbitapp.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalretec.rabbitapp.R;

public class FastPermissionDialog_ViewBinding<T extends FastPermissionDialog> implements Unbinder {
    protected T target;

    @UiThread
    public FastPermissionDialog_ViewBinding(T target, View source) {
        this.target = target;

        target.btn_open = Utils.findRequiredViewAsType(source, R.id.btn_open, "field 'btn_open'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btn_open = null;

        this.target = null;
    }
}
