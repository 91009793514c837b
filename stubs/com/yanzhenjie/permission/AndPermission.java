// Stand-in for AndPermission 2.x (support-library flavour): the entry point.
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

import java.util.Arrays;
import java.util.List;

/** Starts permission requests and tells the grant state of permissions. */
public final class AndPermission {

    private AndPermission() {
    }

    public static PermissionRequest with(Context context) {
        return new PermissionRequest(context);
    }

    public static PermissionRequest with(Activity activity) {
        return new PermissionRequest(activity);
    }

    public static PermissionRequest with(Fragment fragment) {
        return new PermissionRequest(fragment.getActivity());
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        return PermissionRequest.deniedPermissions(context, Arrays.asList(permissions)).isEmpty();
    }

    /** True when one of the permissions is denied and the system would not ask for it again. */
    public static boolean hasAlwaysDeniedPermission(Context context, List<String> deniedPermissions) {
        if (!(context instanceof Activity)) {
            return false;
        }
        for (String permission : PermissionRequest.deniedPermissions(context, deniedPermissions)) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)) {
                return true;
            }
        }
        return false;
    }
}
