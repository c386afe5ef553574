/*
 * Receives records loaded from the store and hands them to the fragment.
 */
package com.evdelin.un;

import android.content.Context;

import java.util.List;

import org.litepal.crud.callback.FindMultiCallback;

/**
 * The loaded records become the fragment's ioItems, and the list is set up over them.
 */
class ItemsLoadedCallback implements FindMultiCallback<IOItem> {

    private final IoRecordFragment fragment;
    private final Context context;

    ItemsLoadedCallback(IoRecordFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public void onFinish(List<IOItem> records) {
        // Replaces the list object rather than its contents, so the list must be set up again over
        // the new one. The next line does that with the kept context.
        fragment.ioItems = records;
        fragment.setupRecyclerView(context);
    }
}
