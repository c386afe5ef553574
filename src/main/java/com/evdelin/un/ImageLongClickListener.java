/*
 * Long-press handler that sends the fragment to its image picker.
 */
package com.evdelin.un;

import android.view.View;

/**
 * A long press on the image opens the image picker.
 */
class ImageLongClickListener implements View.OnLongClickListener {

    private final IoRecordFragment fragment;

    ImageLongClickListener(IoRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View v) {
        fragment.openImagePicker();
        // Returning true consumes the press, so no ordinary click follows it.
        return true;
    }
}
