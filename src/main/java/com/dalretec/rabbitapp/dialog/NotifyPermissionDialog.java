/*
 * Asks the user to turn on notifications with a single open button, which calls
 * DynamicModelProxyInterface.openNotificationSettings and closes the dialog. cancelOutside returns
 * false, so a tap outside does not close the dialog. Each dismissal reports code to the result
 * listener.
 */
package com.dalretec.rabbitapp.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.pingan.baselibs.base.BaseDialogFragment;
import com.pingan.baselibs.utils.DynamicModelProxyInterface;
import com.dalretec.rabbitapp.R;

/**
 * 通知权限提醒
 */

public class NotifyPermissionDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * This default is reported on dismissal unless the open button replaces it with the value
     * openNotificationSettings returns.
     */
    private int code = 103;

    @BindView(R.id.btn_open)
    Button btn_open;

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_notify_permission;
    }

    @Override
    protected void init() {
        btn_open.setOnClickListener(this);
    }

    @Override
    protected boolean cancelOutside() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // Without an attached activity the tap does nothing and the dialog stays open.
        if (getActivity() == null) {
            return;
        }
        // The code is assigned before dismiss because onDismiss reports it.
        code = DynamicModelProxyInterface.openNotificationSettings(getActivity());
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (null != resultListener) {
            resultListener.onDialogResult(code, null);
        }
        super.onDismiss(dialog);
    }
}
