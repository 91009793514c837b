package com.pingan.baselibs;

import android.app.Application;
import android.content.Context;

import com.pingan.baselibs.base.ActivityStack;

/**
 * Holds the application for code that has no context of its own. The Application calls init once
 * at start; that also registers the ActivityStack so every started activity is tracked.
 */
public class AppContextProvider {

    private static Application application;

    public static void init(Application app) {
        // A second init moves the ActivityStack to the new application, so it is never registered
        // twice and no activity is added twice.
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(ActivityStack.getInstance());
        }
        application = app;
        app.registerActivityLifecycleCallbacks(ActivityStack.getInstance());
    }

    /**
     * Null until init has run.
     */
    public static Application getApplication() {
        return application;
    }

    public static Context getContext() {
        return application;
    }
}
