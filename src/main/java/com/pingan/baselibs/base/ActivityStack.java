/*
 * Keeps the list of live activities through one shared instance: an activity is added when it is
 * created and removed when it is destroyed, while the other lifecycle callbacks do nothing.
 */
package com.pingan.baselibs.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities alive in this process, oldest first, kept through the Application's lifecycle
 * callbacks (registered by AppContextProvider.init).
 */
public class ActivityStack implements Application.ActivityLifecycleCallbacks {

    private static final ActivityStack INSTANCE = new ActivityStack();

    /**
     * Ordered by creation, oldest first; the list is an unsynchronized ArrayList.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the live list itself rather than a copy, so callers see later changes and can alter
     * it.
     */
    public List<Activity> getActivities() {
        return activities;
    }

    public boolean contains(Class<? extends Activity> cls) {
        return getActivity(cls) != null;
    }

    /** The newest live activity of the class, or null. */
    public Activity getActivity(Class<? extends Activity> cls) {
        // The search runs from the newest entry, and only an exact class matches, so subclasses of
        // cls are not found.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity.getClass() == cls) {
                return activity;
            }
        }
        return null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removes by equality; an activity that is not in the list leaves it unchanged.
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
