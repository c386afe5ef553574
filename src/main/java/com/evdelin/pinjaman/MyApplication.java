/*
 * Application entry point: sets up the utility library and keeps a static list of opened main
 * screens.
 */
package com.evdelin.pinjaman;

import android.app.Activity;
import android.app.Application;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application {
    // the main screens that have been opened, oldest first
    private static final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // ActivityUtils knows the activity stack only after this
        Utils.init(this);
    }

    /**
     * Appends every time it is called, keeping duplicates and opening order.
     */
    public static void addActivity(Activity activity) {
        activities.add(activity);
    }
}
