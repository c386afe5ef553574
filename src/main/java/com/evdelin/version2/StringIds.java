/*
 * Collects the R.string ids for the page title, the three tab titles and the price label, so
 * renaming a string resource breaks compilation in one place.
 */
package com.evdelin.version2;

/**
 * Strings read by HomePageFragment, TabTitles and V2_MotorDetailActivity.
 */
public final class StringIds {
    public static final int pageTitle = R.string.motor_page_title;
    public static final int motorcycleTabTitle = R.string.motor_tab_honda;
    public static final int motorTabTitle = R.string.motor_tab_yamaha;
    public static final int otherBrandTabTitle = R.string.motor_tab_suzuki;
    public static final int priceLabel = R.string.motor_price_label;
}
