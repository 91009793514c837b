// Stand-in for AndPermission 2.x: one permission request.
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Asks for permissions and reports the answer. The answer is the grant state the system holds
 * (what the platform, or Robolectric's shadow application, has granted): all granted calls
 * onGranted, otherwise the rationale, if one is set and the app may explain itself, is shown
 * first and its executor checks again; then onDenied is told the permissions still denied.
 */
public final class PermissionRequest implements RequestExecutor {

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private Rationale rationale;
    private Action granted;
    private Action denied;

    PermissionRequest(Context context) {
        this.context = context;
    }

    public PermissionRequest permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public PermissionRequest permission(String[]... groups) {
        for (String[] group : groups) {
            permission(group);
        }
        return this;
    }

    public PermissionRequest rationale(Rationale rationale) {
        this.rationale = rationale;
        return this;
    }

    public PermissionRequest onGranted(Action granted) {
        this.granted = granted;
        return this;
    }

    public PermissionRequest onDenied(Action denied) {
        this.denied = denied;
        return this;
    }

    /**
     * This stub never asks the system and only reads the grant state; the library's start shows
     * the system permission dialog for those not yet granted.
     */
    public void start() {
        List<String> missing = deniedPermissions(context, permissions);
        if (!missing.isEmpty() && rationale != null && shouldExplain(missing)) {
            rationale.showRationale(context, missing, this);
            return;
        }
        execute();
    }

    @Override
    public void execute() {
        List<String> missing = deniedPermissions(context, permissions);
        if (missing.isEmpty()) {
            if (granted != null) {
                granted.onAction(new ArrayList<>(permissions));
            }
        } else {
            cancel();
        }
    }

    @Override
    public void cancel() {
        if (denied != null) {
            denied.onAction(deniedPermissions(context, permissions));
        }
    }

    private boolean shouldExplain(List<String> missing) {
        if (!(context instanceof Activity)) {
            return false;
        }
        for (String permission : missing) {
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)) {
                return true;
            }
        }
        return false;
    }

    static List<String> deniedPermissions(Context context, List<String> permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }
}
