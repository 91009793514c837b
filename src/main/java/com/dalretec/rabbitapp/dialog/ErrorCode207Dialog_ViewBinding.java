/*
 * Butter Knife binding that fills ErrorCode207Dialog's four package-private view fields from the
 * inflated layout and clears them again. The constructor looks up each view by id and type. unbind
 * nulls every field and then its own target, so a second unbind throws IllegalStateException.
 */
package com.dalretec.rabbitapp.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalretec.rabbitapp.R;

public class ErrorCode207Dialog_ViewBinding<T extends ErrorCode207Dialog> implements Unbinder {
    protected T target;

    @UiThread
    public ErrorCode207Dialog_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view has
        // another type, naming the quoted field in the message.
        target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.ll_option = Utils.findRequiredViewAsType(source, R.id.ll_option, "field 'll_option'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iv_top = null;
        target.tv_title = null;
        target.tv_content = null;
        target.ll_option = null;

        this.target = null;
    }
}
