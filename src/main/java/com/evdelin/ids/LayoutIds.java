/*
 * Holds the layout resource ids that MainTabFragment inflates for its screen and tabs.
 */
package com.evdelin.ids;

public final class LayoutIds {

  public static final int tabItemLayoutId = R.layout.tab_item_layout;
  public static final int fragmentLayoutId = R.layout.fragment_tab_layout;
}
