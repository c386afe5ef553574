/*
 * Lets subclasses bind rows typed as RecyclerHolder. createHolder makes every row one, and the
 * final bridge casts back before calling the subclass's own bindItem.
 */
package com.evdelin.adapter.recycler;

import android.content.Context;
import android.view.View;

import com.evdelin.adapter.recycler.holder.RecyclerHolder;
import com.evdelin.base.adapter.CommonAdapter;
import com.evdelin.base.adapter.holder.CommonViewHolder;

import java.util.List;

/**
 * CommonAdapter whose rows are RecyclerHolders.
 */
public abstract class BaseRecyclerAdapter<T> extends CommonAdapter<T> {

    public BaseRecyclerAdapter(Context context, List<T> items, int layoutId) {
        super(context, items, layoutId);
    }

    /**
     * Every holder this adapter creates comes from here, so the cast in the bridge below holds as
     * long as subclasses keep this override.
     */
    @Override
    protected CommonViewHolder createHolder(View itemView) {
        return new RecyclerHolder(itemView);
    }

    @Override
    public final void bindItem(CommonViewHolder holder, T item, int position) {
        bindItem((RecyclerHolder) holder, item, position);
    }

    public abstract void bindItem(RecyclerHolder holder, T item, int position);
}
