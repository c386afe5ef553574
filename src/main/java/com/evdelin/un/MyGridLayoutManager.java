package com.evdelin.un;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
     * Overrides onMeasure but ignores the recycler and state. Only the two measure specs reach
     * setMeasuredDimension, and the log line runs after it on every call.
     */
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec){
        setMeasuredDimension(widthSpec,heightSpec);
        Log.d("MyGridLayoutManager","onMeasure: ");
    }
}
