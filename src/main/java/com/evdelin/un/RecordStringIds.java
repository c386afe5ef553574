/*
 * String resource ids for the book's buttons, dialog, hint, kinds and errors. income and spending
 * serve both as dialog button labels and as a row's kind text.
 */
package com.evdelin.un;

/**
 * Strings of the income/spending book.
 */
public final class RecordStringIds {

    public static final int actionButtonText = R.string.record_action_button;
    public static final int deleteConfirmMessage = R.string.record_delete_confirm;
    public static final int addTitle = R.string.record_add_title;
    public static final int amountHint = R.string.record_amount_hint;
    public static final int income = R.string.record_income;
    public static final int spending = R.string.record_spending;
    public static final int invalidAmount = R.string.record_invalid_amount;
}
