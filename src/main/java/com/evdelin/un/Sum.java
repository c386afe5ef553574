/*
 * Keeps one text view per kind and fills it with the total of that kind over every stored record.
 */
package com.evdelin.un;

import android.util.SparseArray;
import android.widget.TextView;

import org.litepal.crud.DataSupport;

/**
 * Shows the total of the stored records of a kind, and shows them again after a change.
 */
class Sum {

    private final IoRecordFragment fragment;
    /**
     * Keyed by kind; giving a second view for the same kind replaces the first.
     */
    private final SparseArray<TextView> views = new SparseArray<>();

    Sum(IoRecordFragment fragment) {
        this.fragment = fragment;
    }

    void setMoneyText(int kind, TextView view) {
        views.put(kind, view);
        double total = 0;
        // Totals come from the store, not the fragment's list. With stored amounts 10.0 and 5.5 of
        // kind 2 and 3.0 of kind 3, kind 2 totals 15.5 before formatting.
        for (IOItem item : DataSupport.findAll(IOItem.class)) {
            if (item.getKind() == kind) {
                total += item.getAmount();
            }
        }
        view.setText(fragment.decimalFormat.format(total));
    }

    /** Every view given to setMoneyText shows its kind's total again. */
    void refresh() {
        for (int i = 0; i < views.size(); i++) {
            // setMoneyText puts the same key again, which replaces the value without changing the
            // size, so the loop is not disturbed.
            setMoneyText(views.keyAt(i), views.valueAt(i));
        }
    }
}
