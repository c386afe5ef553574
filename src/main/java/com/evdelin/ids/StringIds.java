/*
 * Names the string resource ids for the main title and the two tab titles.
 */
package com.evdelin.ids;

public final class StringIds {

  public static final int tabSecondTitleId = R.string.tab_second_title;
  public static final int tabFirstTitleId = R.string.tab_first_title;
  public static final int titleId = R.string.title;
}
