/*
 * Wraps a row view with chainable setters, e.g. holder.setText(nameId, name).setImage(iconId,
 * icon).
 */
package com.evdelin.base.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One row; each setter returns the holder so calls chain.
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {

    public CommonViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Looks the view up on every call, and the id must belong to an ImageView in the row or the
     * cast fails. setText likewise needs a TextView.
     */
    public CommonViewHolder setImage(int viewId, int resId) {
        ((ImageView) itemView.findViewById(viewId)).setImageResource(resId);
        return this;
    }

    public CommonViewHolder setText(int viewId, CharSequence text) {
        ((TextView) itemView.findViewById(viewId)).setText(text);
        return this;
    }

    public CommonViewHolder setOnClickListener(View.OnClickListener listener) {
        itemView.setOnClickListener(listener);
        return this;
    }
}
