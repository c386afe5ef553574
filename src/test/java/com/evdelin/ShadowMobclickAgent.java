/*
 * Replaces MobclickAgent's page start and end calls under Robolectric, appending "start " or "end
 * " plus the page name to a list in call order.
 */
package com.evdelin;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Records the pages reported to analytics, whose backend is not here. */
@Implements(MobclickAgent.class)
public class ShadowMobclickAgent {
    /**
     * Static, so entries survive from test to test until a test clears the list.
     */
    public static final List<String> pages = new ArrayList<>();

    @Implementation
    protected static void onPageStart(String page) {
        pages.add("start " + page);
    }

    @Implementation
    protected static void onPageEnd(String page) {
        pages.add("end " + page);
    }
}
