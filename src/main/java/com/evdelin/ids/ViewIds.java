/*
 * Names the view ids MainTabFragment looks up: the title text, tab layout, pager and tab label.
 */
package com.evdelin.ids;

public final class ViewIds {

  public static final int tabTextId = R.id.tab_text;
  public static final int titleTextId = R.id.titleTV;
  public static final int tabLayoutId = R.id.tabLayout;
  public static final int viewPagerId = R.id.viewPager;
}
