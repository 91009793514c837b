package com.netease.nim.demo.config.preference;

import com.pingan.baselibs.utils.PropertiesUtil;

/**
 * IM preferences kept in the app's properties.
 */
public class UserPreferences {

    private static final String KEY_NOTIFICATION_TOGGLE = "nim_notification_toggle";

    /**
     * Whether new IM messages raise a status-bar notification.
     */
    public static void setNotificationToggle(boolean on) {
        // A later call overwrites the value stored under this key.
        PropertiesUtil.getInstance().setBoolean(KEY_NOTIFICATION_TOGGLE, on);
    }
}
