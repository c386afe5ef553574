/*
 * Turns a right swipe on a record row into a yes/no delete prompt. Drag is disabled by passing
 * zero drag flags, and onMove always returns false. Both dialog listeners get this callback and
 * the swiped position, and the cancel listener also gets the view holder.
 */
package com.evdelin.un;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

class SwipeDeleteCallback extends ItemTouchHelper.SimpleCallback {

    IoRecordFragment fragment;

    SwipeDeleteCallback(IoRecordFragment fragment) {
        super(0, ItemTouchHelper.RIGHT);
        this.fragment = fragment;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Read before the dialog opens, because the listeners run later and need the row as it was
        // when swiped.
        final int position = viewHolder.getAdapterPosition();
        if (direction == ItemTouchHelper.RIGHT) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(fragment.getActivity());
            alertDialogBuilder.setMessage(fragment.getString(RecordStringIds.deleteConfirmMessage));
            alertDialogBuilder.setPositiveButton("YES", new DeleteConfirmListener(this, position))
                    .setNegativeButton("NO", new DeleteCancelListener(this, viewHolder, position))
                    .show();
        }
    }
}
