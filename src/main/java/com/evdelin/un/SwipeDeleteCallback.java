package com.evdelin.un;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

class SwipeDeleteCallback extends android.support.v7.widget.a.k {

    IoRecordFragment fragment;

    @Override
    public void a(RecyclerView.ViewHolder viewHolder, int direction) {
        // The position is captured at swipe time and handed to both dialog listeners. Swipes in
        // any other direction show no dialog.
        final int position = viewHolder.getAdapterPosition();
        // 8 is a swipe to the right
        if (direction == 8) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(fragment.getActivity());
            alertDialogBuilder.b(fragment.getString(RecordStringIds.deleteConfirmMessage));
            alertDialogBuilder.a("YES", new DeleteConfirmListener(this, position))
                    .b("NO", new DeleteCancelListener(this, viewHolder, position))
                    .c();
        }
    }
}
