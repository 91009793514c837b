// Stand-in for AndPermission 2.x: the dangerous permissions by group.
package com.yanzhenjie.permission;

import android.Manifest;

/** The dangerous permissions the app asks for, grouped as the system groups them. */
public final class Permission {

    private Permission() {
    }

    public static final class Group {
        public static final String[] CAMERA = {Manifest.permission.CAMERA};
        public static final String[] MICROPHONE = {Manifest.permission.RECORD_AUDIO};
        public static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};

        private Group() {
        }
    }
}
