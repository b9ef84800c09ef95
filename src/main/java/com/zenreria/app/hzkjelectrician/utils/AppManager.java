package com.zenreria.app.hzkjelectrician.utils;

import android.app.Activity;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps track of the open activities; held weakly, so a finished screen is not kept alive.
 */
public class AppManager {
    private static AppManager instance;
    private final Set<Activity> activities = Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }
}
