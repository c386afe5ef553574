/*
 * Maps R.id values onto the names used by the home page, the price lists and the detail screen, so
 * layout id renames are caught at compile time.
 */
package com.evdelin.version2;

/**
 * View ids looked up by the home page, the lists, their rows and the detail screen.
 */
public final class ViewIds {
    /**
     * Title, tab strip, pager and tab text belong to the tab page and its tab item layout.
     */
    public static final int titleText = R.id.titleTV;
    public static final int tabLayout = R.id.tabLayout;
    public static final int viewPager = R.id.viewPager;
    public static final int tabText = R.id.tab_text;
    /**
     * From here come the list and row ids, then the detail screen's ids from backButton on.
     */
    public static final int headerImage = R.id.iv_logo;
    public static final int listView = R.id.rv_motors;
    public static final int itemImage = R.id.iv_motor;
    public static final int itemTitle = R.id.tv_brand;
    public static final int itemPrice = R.id.tv_price;
    public static final int backButton = R.id.iv_back;
    public static final int motorImage = R.id.iv_motor_detail;
    public static final int typeText = R.id.tv_type;
    public static final int priceText = R.id.tv_detail_price;
    public static final int primarySeekBar = R.id.sb_primary;
    public static final int secondarySeekBar = R.id.sb_secondary;
    public static final int tertiarySeekBar = R.id.sb_tertiary;
    public static final int quaternarySeekBar = R.id.sb_quaternary;
    public static final int quinarySeekBar = R.id.sb_quinary;
    public static final int senarySeekBar = R.id.sb_senary;
    public static final int calculateButton = R.id.btn_calculate;
    public static final int resultLabel = R.id.tv_result_label;
    public static final int resultText = R.id.tv_result;
}
