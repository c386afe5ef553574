/*
 * Holds the swiped position and, on click, restores that row through the fragment's adapter.
 */
package com.evdelin.un;

import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;

/**
 * NO: the swiped row is put back.
 */
class DeleteCancelListener implements DialogInterface.OnClickListener {

    private final SwipeDeleteCallback callback;
    private final int position;

    DeleteCancelListener(SwipeDeleteCallback callback, RecyclerView.ViewHolder viewHolder, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Rebinding the row makes RecyclerView redraw it in place, undoing the swipe; the list and
        // the store are untouched.
        callback.fragment.adapter.notifyItemChanged(position);
    }
}
