/*
 * A RecyclerView adapter over a list held by reference. Every row uses the same layout, subclasses
 * fill rows through bindItem, and createHolder is the hook for a holder subtype.
 */
package com.evdelin.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdelin.base.adapter.holder.CommonViewHolder;

import java.util.List;

/**
 * Inflates one row layout per item and hands each row to bindItem.
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {
    private final Context context;
    private final List<T> items;
    private final int layoutId;

    public CommonAdapter(Context context, List<T> items, int layoutId) {
        this.context = context;
        this.items = items;
        this.layoutId = layoutId;
    }

    /**
     * Subclasses override this to return a holder subtype; onCreateViewHolder always goes through
     * it.
     */
    protected CommonViewHolder createHolder(View itemView) {
        return new CommonViewHolder(itemView);
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed for its layout params but not attached to, as RecyclerView adds the
        // row itself. viewType is ignored because there is one layout.
        return createHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        bindItem(holder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        // Read live from the list, so changes to it show after the matching notify call.
        return items.size();
    }

    public abstract void bindItem(CommonViewHolder holder, T item, int position);
}
