/*
 * Backs a ViewPager with an array of fragments that can be swapped as a whole.
 */
package com.evdelin.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.Arrays;

/**
 * Pages over a Fragment[]. A fragment is known by its identity, not its slot, so a fragment put in
 * a slot by setFragments replaces the old one once notifyDataSetChanged runs.
 */
public class FragmentTabsAdapter extends FragmentPagerAdapter {
    private Fragment[] fragments;

    public FragmentTabsAdapter(FragmentManager fm, Fragment[] fragments) {
        super(fm);
        this.fragments = fragments;
    }

    /**
     * Only swaps the array; the pager shows the change once the caller runs notifyDataSetChanged.
     */
    public void setFragments(Fragment[] fragments) {
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    /**
     * The pager names each fragment in the FragmentManager by this id, so a new object in a slot
     * gets a fresh name and is not mistaken for the one it replaces.
     */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragments[position]);
    }

    /**
     * A fragment no longer in the array gives -1 and so POSITION_NONE, which makes the pager
     * remove it. An example is the old page after slot 1 got a new one.
     */
    @Override
    public int getItemPosition(Object object) {
        int position = Arrays.asList(fragments).indexOf(object);
        return position < 0 ? POSITION_NONE : position;
    }
}
