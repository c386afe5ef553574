/*
 * One listener shared by three buttons, told apart by identity against the fragment's fields. The
 * add path builds a numeric input dialog, and save parses it, stores a new record stamped now,
 * then reloads the list and the sums.
 */
package com.evdelin.un;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/**
 * The tip button hides the tip, the action button opens the image picker, and the add button asks
 * for an amount and saves it as income or spending.
 */
class ViewClickListener implements View.OnClickListener {

    private final IoRecordFragment fragment;

    ViewClickListener(IoRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (v == fragment.tipButton) {
            v.setVisibility(View.GONE);
        } else if (v == fragment.actionButton) {
            fragment.openImagePicker();
        } else {
            final Context context = fragment.getActivity();
            final EditText amountEdit = new EditText(context);
            // Allows digits and a decimal point but no sign.
            amountEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            amountEdit.setHint(RecordStringIds.amountHint);
            // The positive button saves as kind 2 and the negative as kind 3, matching their
            // labels.
            new AlertDialog.Builder(context)
                    .setTitle(RecordStringIds.addTitle)
                    .setView(amountEdit)
                    .setPositiveButton(RecordStringIds.income, (d, w) -> save(context, amountEdit, 2))
                    .setNegativeButton(RecordStringIds.spending, (d, w) -> save(context, amountEdit, 3))
                    .show();
        }
    }

    private void save(Context context, EditText amountEdit, int kind) {
        double amount;
        try {
            // Empty or unparsable text, such as a lone ".", throws and is shown as a toast;
            // nothing is saved.
            amount = Double.parseDouble(amountEdit.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(context, RecordStringIds.invalidAmount, Toast.LENGTH_SHORT).show();
            return;
        }
        // Saved before summary.refresh, which totals from the store; 12.5 entered as income
        // becomes IOItem(12.5, 2, now).
        new IOItem(amount, kind, System.currentTimeMillis()).save();
        fragment.loadItems(context);
        fragment.summary.refresh();
    }
}
