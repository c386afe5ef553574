/*
 * Constants naming the book's layout resources, for the fragment and the adapter to refer to.
 */
package com.evdelin.un;

/**
 * Layouts of the income/spending book: the fragment and a list row.
 */
public final class RecordLayoutIds {

    public static final int fragmentIoRecord = R.layout.fragment_io_record;
    public static final int ioItem = R.layout.item_io_record;
}
