/*
 * Names the R.layout ids used by the price-list screens and the home page's tab strip, so
 * inflating code refers to them through one class.
 */
package com.evdelin.version2;

/**
 * Layouts of the price list; the home page reuses com.evdelin.ids' tab layouts.
 */
public final class LayoutIds {
    public static final int fragmentMainTab = R.layout.fragment_tab_layout;
    public static final int tabItem = R.layout.tab_item_layout;
    public static final int fragmentMotorList = R.layout.fragment_motor_list;
    public static final int itemMotor = R.layout.item_motor;
    public static final int activityMotorDetail = R.layout.activity_motor_detail;
}
