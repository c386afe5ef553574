/*
 * View ids for the fragment and its rows. firstSumText and secondSumText are where totals go, and
 * kindText, amountText and timeText belong to each list row.
 */
package com.evdelin.un;

/**
 * View ids looked up by IoRecordFragment and IoItemAdapter.
 */
public final class RecordViewIds {

    public static final int actionButton = R.id.record_action_button;
    public static final int addRecordButton = R.id.record_add_button;
    public static final int recyclerView = R.id.record_list;
    public static final int receiptImage = R.id.record_image;
    public static final int firstSumText = R.id.record_income_sum;
    public static final int secondSumText = R.id.record_spending_sum;
    public static final int tipButton = R.id.record_tip;
    public static final int kindText = R.id.record_kind;
    public static final int amountText = R.id.record_amount;
    public static final int timeText = R.id.record_time;
}
