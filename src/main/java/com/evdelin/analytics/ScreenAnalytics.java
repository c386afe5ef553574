/*
 * Reports the start and end of a fixed "MainScreen" page to Umeng's MobclickAgent.
 */
package com.evdelin.analytics;

import com.umeng.analytics.MobclickAgent;

public class ScreenAnalytics {

  public static void onScreenStart() {
    MobclickAgent.onPageStart("MainScreen");
  }

  public static void onScreenEnd() {
    MobclickAgent.onPageEnd("MainScreen");
  }
}
