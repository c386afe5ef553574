/*
 * Provides two parallel resource-id arrays for a three-tab layout, where index i of the icon
 * selectors pairs with index i of the title strings.
 */
package com.evdelin.pinjaman.working.tabs;

import com.ylq407894b.youleqianbao.R;

public class WorkTabs {
    private final int[] tabIcons;
    private final int[] tabTitles;

    public WorkTabs(){
        tabIcons = new int[]{
                R.drawable.work1_tab_selector,
                R.drawable.work2_tab_selector,
                R.drawable.work3_tab_selector};
        tabTitles = new int[]{
                R.string.work_one_tab_text,
                R.string.work_two_tab_text,
                R.string.work_three_tab_text};
    }

    /**
     * Returns the field itself, so a caller's writes to the array change what later callers see.
     */
    public int[] getTabIcons(){ return tabIcons; }
    public int[] getTabTitles(){ return tabTitles; }
}
