/*
 * A LitePal model; saving it stores these three fields.
 */
package com.evdelin.un;

import org.litepal.crud.DataSupport;

/**
 * One stored record: an amount, its kind (2 income, 3 spending) and the time it was added.
 */
public class IOItem extends DataSupport {

    private double amount;
    private int kind;
    private long time;

    /**
     * The empty constructor lets the library build records when it loads them.
     */
    public IOItem() {
    }

    public IOItem(double amount, int kind, long time) {
        this.amount = amount;
        this.kind = kind;
        this.time = time;
    }

    public double getAmount() {
        return amount;
    }

    public int getKind() {
        return kind;
    }

    public long getTime() {
        return time;
    }
}
