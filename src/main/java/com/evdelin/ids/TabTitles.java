/*
 * Reads the two tab titles from string resources once, at construction, and keeps them in
 * first-then-second order.
 */
package com.evdelin.ids;

import android.content.Context;

public class TabTitles {

  private String[] titles;

  public TabTitles(Context context) {
    titles =
        new String[] {
          context.getString(StringIds.tabFirstTitleId),
          context.getString(StringIds.tabSecondTitleId)
        };
  }

  public String[] getTitles() {
    // Returns the stored array itself, so a change made by a caller is seen by every later caller.
    return titles;
  }
}
