/*
 * Removes the record at the swiped position from both the fragment's list and the store.
 */
package com.evdelin.un;

import android.content.DialogInterface;

/**
 * YES: the swiped record leaves the store and the list, and the sums follow.
 */
class DeleteConfirmListener implements DialogInterface.OnClickListener {

    private final SwipeDeleteCallback callback;
    private final int position;

    DeleteConfirmListener(SwipeDeleteCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        IoRecordFragment fragment = callback.fragment;
        // The store delete comes before summary.refresh, which totals from the store, not from
        // this list. notifyItemRemoved follows the list change so the adapter's count stays in
        // step.
        fragment.ioItems.remove(position).delete();
        fragment.adapter.notifyItemRemoved(position);
        fragment.summary.refresh();
    }
}
