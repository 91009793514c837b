/*
 * Binds SignatureActivity's signature field and counter label by id, failing if either is missing
 * or of the wrong type. unbind nulls both and throws if the binding was already cleared.
 */
package com.dalretec.rabbitapp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalretec.rabbitapp.R;

public class SignatureActivity_ViewBinding<T extends SignatureActivity> implements Unbinder {
    protected T target;

    @UiThread
    public SignatureActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Only these two fields are bound and no listener is attached, so unbind has no views of
        // its own to release.
        target.etSignature = Utils.findRequiredViewAsType(source, R.id.et_signature, "field 'etSignature'", EditText.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");
        target.etSignature = null;
        target.tvNum = null;

        this.target = null;
    }
}
