/*
 * Wires the nickname screen's views into a NickNameActivity. The constructor looks up the edit
 * field and delete icon by id, failing if either is missing or of the wrong type, and sends
 * debounced taps on the icon to onViewClicked. unbind clears those fields and the listener, and
 * works only once: a second call finds target null and throws.
 */
package com.dalretec.rabbitapp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalretec.rabbitapp.R;

public class NickNameActivity_ViewBinding<T extends NickNameActivity> implements Unbinder {
    protected T target;

    /**
     * Held separately so unbind can still detach the click listener after target.ivDelete has been
     * nulled.
     */
    private View ivDeleteView;

    @UiThread
    public NickNameActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        ivDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");
        target.etNickname = null;
        target.ivDelete = null;

        ivDeleteView.setOnClickListener(null);
        ivDeleteView = null;

        this.target = null;
    }
}
