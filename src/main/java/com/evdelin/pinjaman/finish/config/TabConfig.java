/*
 * Parallel arrays of string and drawable resource ids; index i of both gives one tab's text and
 * icon.
 */
package com.evdelin.pinjaman.finish.config;

import com.ylq407894b.youleqianbao.R;

/**
 * FinishActivity's tabs: entry i of each array describes tab i (Ai, Credit, Supermarket, Person).
 */
public class TabConfig {
    private final int[] tabTextIds = {
            R.string.finish_ai_tab_text,
            R.string.finish_credit_tab_text,
            R.string.finish_supermarket_tab_text,
            R.string.finish_person_tab_text};
    private final int[] tabIconIds = {
            R.drawable.finish1_tab_selector,
            R.drawable.finish2_tab_selector,
            R.drawable.finish3_tab_selector,
            R.drawable.finish4_tab_selector};

    /**
     * Both getters hand out the arrays held here, each of length four, in the order above.
     */
    public int[] getTabTextIds() { return tabTextIds; }
    public int[] getTabIconIds() { return tabIconIds; }
}
