/*
 * A debounced click listener that forwards the back view's click to its target; the binding
 * argument is not kept.
 */
package com.evdelin.pinjaman.common.jpush;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The back view's click, bound by JPushActivity_ViewBinding: calls target.onViewClicked().
 */
class TitleBackClickListener extends DebouncingOnClickListener {
    private final JPushActivity target;

    TitleBackClickListener(JPushActivity_ViewBinding binding, JPushActivity target) {
        this.target = target;
    }

    /**
     * DebouncingOnClickListener calls this only for clicks not too close to the one before.
     */
    @Override
    public void doClick(View v) {
        target.onViewClicked();
    }
}
