package com.evdelin.un;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.et;
import android.support.v7.widget.fa;
import android.util.AttributeSet;
import android.util.Log;

public class MyGridLayoutManager extends GridLayoutManager{

    public MyGridLayoutManager(Context context, int spanCount){
        super(context,spanCount);
    }

    public MyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout){
        super(context,spanCount,orientation,reverseLayout);
    }

    public MyGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes){
        super(context,attrs,defStyleAttr,defStyleRes);
    }

    /**
     * Overrides the superclass a(...) but ignores the recycler and state. Only the two measure
     * specs reach f, and the log line runs after f on every call.
     */
    @Override
    public void a(et recycler, fa state, int widthSpec, int heightSpec){
        f(widthSpec,heightSpec);
        Log.d("MyGridLayoutManager","onMeasure: ");
    }
}
