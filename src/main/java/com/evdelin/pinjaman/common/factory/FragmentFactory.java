/*
 * Lazily creates one shared holder for three top-level pages: home, main tab and record.
 * getFragments returns the live array. Each create method puts a fresh fragment in its slot and
 * returns it, so later getFragments calls see the replacement.
 */
package com.evdelin.pinjaman.common.factory;

import android.support.v4.app.Fragment;

import com.evdelin.ids.MainTabFragment;
import com.evdelin.un.IoRecordFragment;
import com.evdelin.version2.HomePageFragment;

public class FragmentFactory {

    /**
     * Being volatile makes a fully constructed factory visible to threads that pass the
     * unsynchronized null check.
     */
    private static volatile FragmentFactory instance;
    private Fragment[] fragments = {
            new HomePageFragment(),
            new MainTabFragment(),
            new IoRecordFragment()
    };

    private FragmentFactory() {
    }

    public static FragmentFactory getInstance() {
        if (instance == null) {
            // double check
            synchronized (FragmentFactory.class) {
                // The second check stops a thread that waited on the lock from building a second
                // instance after another thread already built one.
                if (instance == null) {
                    instance = new FragmentFactory();
                }
            }
        }
        return instance;
    }

    public Fragment[] getFragments() {
        return fragments;
    }

    public Fragment createFirstFragment() {
        fragments[0] = new HomePageFragment();
        return fragments[0];
    }

    public Fragment createSecondFragment() {
        fragments[1] = new MainTabFragment();
        return fragments[1];
    }

    public Fragment createThirdFragment() {
        fragments[2] = new IoRecordFragment();
        return fragments[2];
    }
}
