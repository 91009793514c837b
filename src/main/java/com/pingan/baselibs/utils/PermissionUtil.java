package com.pingan.baselibs.utils;

import android.content.Context;
import android.text.TextUtils;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.util.List;

/**
 * Runtime permissions through AndPermission: onRequestSuccess runs once all the permissions are
 * granted; a refusal shows the tip, the reason the app needs them, when there is one.
 */
public class PermissionUtil {

    public interface PermissionCallback {
        void onRequestSuccess();
    }

    /** Camera and microphone, as live video and video calls need. */
    public static void requestPermission(Context context, String tip, PermissionCallback callback) {
        requestPermissions(context, tip, callback, Permission.Group.CAMERA, Permission.Group.MICROPHONE);
    }

    /** Camera and storage, to take and keep a photo. */
    public static void requestCameraPermission(Context context, String tip, PermissionCallback callback) {
        requestPermissions(context, tip, callback, Permission.Group.CAMERA, Permission.Group.STORAGE);
    }

    /** Storage, to pick local pictures or files. */
    public static void requestStoragePermission(Context context, String tip, PermissionCallback callback) {
        requestPermissions(context, tip, callback, Permission.Group.STORAGE);
    }

    /**
     * @param groups   the permissions, in groups (Permission.Group)
     * @param callback may be null when nothing waits for the answer
     */
    public static void requestPermissions(Context context, final String tip, final PermissionCallback callback,
                                          String[]... groups) {
        // Nothing is asked until start(). The granted and denied actions run later, when the user
        // has answered.
        AndPermission.with(context)
                .permission(groups)
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // callback may be null when nothing waits for the answer.
                        if (callback != null) {
                            callback.onRequestSuccess();
                        }
                    }
                })
                .onDenied(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // A refusal never reaches the callback. With an empty tip it passes
                        // silently.
                        if (!TextUtils.isEmpty(tip)) {
                            ToastUtil.showToast(tip);
                        }
                    }
                })
                .start();
    }
}
