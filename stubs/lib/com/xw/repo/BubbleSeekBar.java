// Stand-in for com.xw.repo:bubbleseekbar, which no registry serves: a plain 0-100 SeekBar.
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class BubbleSeekBar extends SeekBar {

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The range is fixed here. The library reads bsb_min and bsb_max.
        setMax(100);
    }
}
