/*
 * Thin static wrapper over the analytics agent's activity callbacks.
 */
package com.evdelin.pinjaman.tracker;

import android.app.Activity;

import com.umeng.analytics.MobclickAgent;

/**
 * The activity side of the analytics that ScreenAnalytics reports pages to.
 */
public class ActivityTracker {

    // pages are reported by hand (ScreenAnalytics), so the agent counts activities only
    public static void init() {
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
    }

    /**
     * Meant to be paired: trackResume from an activity's onResume and trackPause from its onPause,
     * so the agent can time each visit.
     */
    public static void trackResume(Activity activity) {
        MobclickAgent.onResume(activity);
    }

    public static void trackPause(Activity activity) {
        MobclickAgent.onPause(activity);
    }
}
