/*
 * Wraps one private SharedPreferences file, read and written by key. getInstance hands out a
 * shared wrapper bound to the context AppContextProvider currently gives. The SpKey names keep
 * callers in different places on the same entries. Every setter and remove uses apply, so each
 * change is seen at once in memory and reaches disk in the background.
 */
package com.pingan.baselibs.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.pingan.baselibs.AppContextProvider;

/**
 * The app's key-value settings, kept in one SharedPreferences file of the application context.
 */
public class PropertiesUtil {

    private static final String FILE_NAME = "app_properties";

    /** Keys written and read in more than one place. */
    public static final class SpKey {
        public static final String DEVICE_TOKEN = "device_token";
        public static final String LAST_COMBO_GIFT = "last_combo_gift";
        public static final String LAST_TEAM_USER = "last_team_user";
        public static final String LIVING = "living";
        public static final String LIVING_VOICE_ID = "living_voice_id";
        public static final String READ_CACHE = "read_cache";
        public static final String SELECT_PIC = "select_pic";
        public static final String TEAM_MSG_TYPE = "team_msg_type";
        public static final String USER_NOTIFY = "user_notify";
    }

    private static PropertiesUtil instance;

    private final Context context;
    private final SharedPreferences preferences;

    private PropertiesUtil(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** One per application: a new one (as each test's) gets its own. */
    public static synchronized PropertiesUtil getInstance() {
        // The contexts are compared by identity. When AppContextProvider returns a different
        // context, a new wrapper is built over that context's preferences. synchronized keeps two
        // threads from building two wrappers at once.
        if (instance == null || instance.context != AppContextProvider.getContext()) {
            instance = new PropertiesUtil(AppContextProvider.getContext());
        }
        return instance;
    }

    /**
     * This getter and the other getters return the default when the key is missing. A key stored
     * under another type makes SharedPreferences throw ClassCastException.
     */
    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void setInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
