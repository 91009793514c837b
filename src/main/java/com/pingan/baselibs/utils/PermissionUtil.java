package com.pingan.baselibs.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions: a request asks the user for those of the permissions not yet granted and
 * calls onRequestSuccess once all are granted (at once if they already are). A refusal shows the
 * tip, the reason the app needs them, when there is one.
 */
public class PermissionUtil {

    public interface PermissionCallback {
        void onRequestSuccess();
    }

    private static final String[] CAMERA = {Manifest.permission.CAMERA};
    private static final String[] MICROPHONE = {Manifest.permission.RECORD_AUDIO};
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** Camera and microphone, as live video and video calls need. */
    public static void requestPermission(Context context, String tip, PermissionCallback callback) {
        requestPermissions(context, tip, callback, CAMERA, MICROPHONE);
    }

    /** Microphone, as voice rooms need. */
    public static void requestAudioPermission(Context context, String tip, PermissionCallback callback) {
        requestPermissions(context, tip, callback, MICROPHONE);
    }

    /** Camera and storage, to take and keep a photo. */
    public static void requestCameraPermission(Context context, String tip, PermissionCallback callback) {
        requestPermissions(context, tip, callback, CAMERA, STORAGE);
    }

    /** Storage, to pick local pictures or files. */
    public static void requestStoragePermission(Context context, String tip, PermissionCallback callback) {
        requestPermissions(context, tip, callback, STORAGE);
    }

    /**
     * @param groups the permissions, in groups
     * @param callback may be null when nothing waits for the answer
     */
    public static void requestPermissions(Context context, String tip, PermissionCallback callback, String[]... groups) {
        List<String> missing = new ArrayList<>();
        for (String[] group : groups) {
            for (String permission : group) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED
                        && !missing.contains(permission)) {
                    missing.add(permission);
                }
            }
        }
        if (missing.isEmpty()) {
            if (callback != null) {
                callback.onRequestSuccess();
            }
            return;
        }
        if (!(context instanceof FragmentActivity) || ((Activity) context).isFinishing()) {
            return;
        }
        FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = missing.toArray(new String[0]);
        fragment.tip = tip;
        fragment.callback = callback;
        manager.beginTransaction().add(fragment, RequestFragment.class.getName()).commitAllowingStateLoss();
    }

    /** A view-less fragment that asks for the permissions and takes the answer. */
    public static class RequestFragment extends Fragment {

        private static final int REQUEST_CODE = 0x7E;

        String[] permissions;
        String tip;
        PermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Recreated by the system without its request: nothing to ask.
                remove();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            boolean granted = results.length > 0;
            for (int result : results) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            remove();
            if (granted) {
                if (callback != null) {
                    callback.onRequestSuccess();
                }
            } else if (!TextUtils.isEmpty(tip)) {
                ToastUtil.showToast(tip);
            }
        }

        private void remove() {
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
