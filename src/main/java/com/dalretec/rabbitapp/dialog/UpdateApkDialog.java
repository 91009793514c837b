/*
 * Shows an upgrade prompt from UpgradeInfo and starts an APK download through DownLoadUtil, with
 * this dialog as the download listener. setUpdateInfo marks the upgrade as forced when getUpgrade
 * returns 2. A forced upgrade cannot be cancelled, hides the dismiss button and divider, stays
 * open after the download starts and shows a horizontal ProgressDialog fed by onProgress. A
 * non-forced upgrade shows a toast and closes; every dismissal reports code 104.
 */
package com.dalretec.rabbitapp.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pingan.baselibs.base.BaseDialogFragment;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.data.model.UpgradeInfo;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.download.DownFileService.DownloadListener;
import com.dalretec.rabbitapp.download.utils.DownLoadUtil;

public class UpdateApkDialog extends BaseDialogFragment implements DownloadListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.tv_dismiss)
    TextView tvDismiss;

    @BindView(R.id.divider)
    View divider;

    private boolean forced = false;
    private String version = "1.0.0";
    private UpgradeInfo updateInfo;

    // 创建ProgressDialog对象
    private ProgressDialog progressDialog;
    private Context context;


    /**
     * This must be called before the dialog is shown, because init reads the result. A null
     * argument throws NullPointerException at getUpgrade.
     */
    public UpdateApkDialog setUpdateInfo(UpgradeInfo updateInfo) {
        this.updateInfo = updateInfo;
        forced = updateInfo.getUpgrade() == 2;
        // A non-cancelable dialog ignores the back key and outside taps, which together with the
        // hidden dismiss button leaves only the download option.
        setCancelable(!forced);
        return this;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_update_layout;
    }

    @Override
    protected void init() {
        if (null == updateInfo) {
            return;
        }
        // When setContext was not called, the activity is used both for the download and for the
        // progress dialog.
        if (null == context) context = getActivity();
        tvTitle.setText(updateInfo.getTitle());
        tvContent.setText(updateInfo.getDescription());
        version = updateInfo.getVersion();
        tvDismiss.setVisibility(forced ? View.GONE : View.VISIBLE);
        divider.setVisibility(forced ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.tv_option, R.id.tv_dismiss})
    public void onClick(View v) {
        // Without upgrade info, taps are ignored.
        if (null == updateInfo) {
            return;
        }
        int vid = v.getId();
        if (vid == R.id.tv_dismiss) {
            dismiss();
        } else if (vid == R.id.tv_option) {
            // setDownloadListener returns the downloader, so the download starts on the same chain
            // with this dialog receiving the progress.
            DownLoadUtil.instance.setDownloadListener(this).downloadFile(context, updateInfo.getDownload());
            if (!forced) {
                ToastUtil.showToast("正在下载中...");
                dismiss();
            } else {
                showProgressDialog(updateInfo.getTitle(), updateInfo.getDescription());
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (null != resultListener) {
            // 104 is reported for both buttons and for cancelling.
            resultListener.onDialogResult(104, null);
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onProgress(int i) {
        // In the non-forced path progressDialog stays null, so progress updates are ignored.
        if (null != progressDialog) {
            // The maximum is reset to 100 on every update, so the value is read as a percentage;
            // the progress dialog closes when it reaches exactly 100.
            progressDialog.setMax(100);
            progressDialog.setProgress(i);
            if (i == 100) {
                progressDialog.dismiss();
            }
        }
    }


    private void showProgressDialog(String title, String message) {
        //初始化STYLE_HORIZONTAL
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage(message);

        progressDialog.setTitle(title);
        progressDialog.setProgress(0);

        // Cancelling is turned off, but the key listener below still closes the progress dialog on
        // back.
        progressDialog.setCancelable(false);
        progressDialog.setOnKeyListener(keyListener);

        progressDialog.show();
    }

    private DialogInterface.OnKeyListener keyListener =  new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Only the key-down of back closes the progress dialog. Returning false passes the
            // event on to the default handling.
            if ((keyCode == KeyEvent.KEYCODE_BACK)&&(event.getAction() == KeyEvent.ACTION_DOWN))
            {
                progressDialog.dismiss();
            }
            return false;
        }
    };

}
