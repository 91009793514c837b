package com.pingan.baselibs.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Opens the system settings screens the app asks the user to change: its notification settings and
 * its own details page (where the phone's self-start and background rules are set).
 */
public class DynamicModelProxyInterface {

    /** The settings screen opened. */
    public static final int SETTINGS_OPENED = 1;
    /** No settings screen could be opened. */
    public static final int SETTINGS_FAILED = 0;

    /** @return SETTINGS_OPENED or SETTINGS_FAILED */
    public static int openNotificationSettings(Activity activity) {
        Intent intent;
        // The per-app notification screen exists from Android 8 (O); earlier versions get the
        // app's details page instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = appDetails(activity);
        }
        return start(activity, intent);
    }

    /** @return SETTINGS_OPENED or SETTINGS_FAILED */
    public static int openSelfStartSettings(Activity activity) {
        return start(activity, appDetails(activity));
    }

    private static Intent appDetails(Activity activity) {
        // A package: uri naming this app, which the details action requires.
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
    }

    private static int start(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
            return SETTINGS_OPENED;
        } catch (ActivityNotFoundException e) {
            return SETTINGS_FAILED;
        }
    }
}
