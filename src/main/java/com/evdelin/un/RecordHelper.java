/*
 * The single shared date format used when rows show a record's time.
 */
package com.evdelin.un;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Holds the date format that the list's rows show.
 */
final class RecordHelper {

    static DateFormat dateFormat;

    /** Made anew each time the list is set up; an empty pattern gives year to minute. */
    static void prepare(String pattern) {
        // Follows the device locale for any month or day names in the pattern.
        dateFormat = new SimpleDateFormat(pattern.isEmpty() ? "yyyy-MM-dd HH:mm" : pattern, Locale.getDefault());
    }
}
