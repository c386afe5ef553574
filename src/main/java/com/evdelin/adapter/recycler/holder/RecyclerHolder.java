/*
 * Adds nothing to CommonViewHolder; it is the row type that BaseRecyclerAdapter's subclasses bind.
 */
package com.evdelin.adapter.recycler.holder;

import android.view.View;

import com.evdelin.base.adapter.holder.CommonViewHolder;

public class RecyclerHolder extends CommonViewHolder {

    public RecyclerHolder(View itemView) {
        super(itemView);
    }
}
