/*
 * Binds each IOItem of a list held by reference into one row, looking the row's three text views
 * up once per holder.
 */
package com.evdelin.un;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A row per record: its kind, amount and date.
 */
public class IoItemAdapter extends RecyclerView.Adapter<IoItemAdapter.ViewHolder> {

    private final List<IOItem> items;

    public IoItemAdapter(List<IOItem> items) {
        this.items = items;
    }

    /**
     * Caches the row's views so binding does no lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView kindText;
        final TextView amountText;
        final TextView timeText;

        ViewHolder(View view) {
            super(view);
            kindText = view.findViewById(RecordViewIds.kindText);
            amountText = view.findViewById(RecordViewIds.amountText);
            timeText = view.findViewById(RecordViewIds.timeText);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(RecordLayoutIds.ioItem, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IOItem item = items.get(position);
        // Any kind other than 2 is shown as spending.
        holder.kindText.setText(item.getKind() == 2 ? RecordStringIds.income : RecordStringIds.spending);
        // Locale.ROOT keeps a dot as the decimal mark: 12.5 shows as 12.50 and 3 as 3.00.
        holder.amountText.setText(String.format(Locale.ROOT, "%.2f", item.getAmount()));
        // RecordHelper.prepare must have run before the first bind, as dateFormat is otherwise
        // null.
        holder.timeText.setText(RecordHelper.dateFormat.format(new Date(item.getTime())));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
