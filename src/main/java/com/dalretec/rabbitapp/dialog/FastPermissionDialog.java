/*
 * Dialog with a single open button that starts a permission request through PermissionUtil and
 * then closes itself; cancelOutside returns false. Whenever it is dismissed, by the button or
 * otherwise, it reports result code 103 with null data to the inherited resultListener if one is
 * set.
 */
package com.dalretec.rabbitapp.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.pingan.baselibs.base.BaseDialogFragment;
import com.pingan.baselibs.utils.PermissionUtil;
import com.dalretec.rabbitapp.R;

public class FastPermissionDialog extends BaseDialogFragment implements View.OnClickListener {
    @Override
    protected int getDialogWidth() {
        return super.getDialogWidth();
    }

    @Override
    protected boolean cancelOutside() {
        return false;
    }

    @BindView(R.id.btn_open)
    Button btn_open;

    @Override
    protected void init() {
        btn_open.setOnClickListener(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_fast_permission;
    }

    @Override
    public void onClick(View view) {
        // The success callback is empty, so a granted permission triggers nothing in this dialog.
        PermissionUtil.requestPermission(getActivity(), null, new PermissionUtil.PermissionCallback() {
            @Override
            public void onRequestSuccess() {
            }
        });
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs before super.onDismiss, so the listener hears of the dismissal before the base
        // class handles it.
        if (resultListener != null) {
            resultListener.onDialogResult(103, null);
        }
        super.onDismiss(dialog);
    }
}
