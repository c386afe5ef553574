package com.evdelin.version2;

import android.content.Context;

public class TabTitles {
    private String[] titles;

    /**
     * This order must match HomePageFragment.pages, because title i labels page i.
     */
    public TabTitles(Context context){
        titles = new String[]{
                context.getString(StringIds.motorcycleTabTitle),
                context.getString(StringIds.motorTabTitle),
                context.getString(StringIds.otherBrandTabTitle)
        };
    }

    public String[] getTitles(){ return titles; }
}
