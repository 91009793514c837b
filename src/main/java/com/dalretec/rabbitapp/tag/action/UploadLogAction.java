/*
 * Uploads logs by starting NimLogUploadService, throttled by DoubleUtils and gated on storage
 * permission.
 */
package com.dalretec.rabbitapp.tag.action;

import android.app.Activity;

import com.luck.picture.lib.tools.DoubleUtils;
import com.pingan.baselibs.utils.PermissionUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.rabbitapp.service.NimLogUploadService;

public class UploadLogAction extends BaseAction2 {
    private UploadLogAction(Activity context) {
        super(context);
    }

    public static UploadLogAction create(Activity context) {
        return new UploadLogAction(context);
    }

    @Override
    public void run() {
        // A repeat call within 60000 ms, one minute, gets a toast instead of a second upload.
        if (DoubleUtils.isFastDoubleClick(60000L)) {
            ToastUtil.showToast("日志上传中。。。");
            return;
        }

        // The rationale text is null; the STORAGE permission group is requested, and the service
        // starts only on success.
        PermissionUtil.requestPermissions(context, null, new PermissionUtil.PermissionCallback() {
            @Override
            public void onRequestSuccess() {
                NimLogUploadService.start(context);
            }
        }, new String[][]{com.yanzhenjie.permission.Permission.Group.STORAGE});
    }
}
