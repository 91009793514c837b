/*
 * Fills the dialog's webview and rela_dissmis fields from a root view and nulls them again on
 * unbind, so those fields are usable only between construction and unbind.
 */
package com.dalretec.rabbitapp.module.live.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalretec.rabbitapp.R;

public class LiveWebviewDialog_ViewBinding<T extends LiveWebviewDialog> implements Unbinder {
    protected T target;
    @UiThread
    public LiveWebviewDialog_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view found is not of the given
        // class.
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        target.rela_dissmis = Utils.findRequiredViewAsType(source, R.id.rela_dissmis, "field 'rela_dissmis'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The target is null after a first unbind, so a repeated call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.webview = null;
        target.rela_dissmis = null;
        this.target = null;
    }
}
