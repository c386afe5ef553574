/*
 * Builds a tabbed screen: a ViewPager over the fragments FragmentFactory supplies, and a TabLayout
 * kept in step with it both ways. The tab views are made by FinishActivity's helper from WorkTabs'
 * titles and icons.
 */
package com.evdelin.pinjaman.working;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.ylq407894b.youleqianbao.R;
import com.evdelin.base.FragmentTabsAdapter;
import com.evdelin.pinjaman.MyApplication;
import com.evdelin.pinjaman.common.factory.FragmentFactory;
import com.evdelin.pinjaman.finish.FinishActivity;
import com.evdelin.pinjaman.working.tabs.WorkTabs;

/**
 * The audit screen: three tabs over FragmentFactory's fragments.
 */
public class WorkActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work);
        // Recorded in MyApplication's list of opened main screens.
        MyApplication.addActivity(this);
        TabLayout tabLayout = findViewById(R.id.work_TabLayout);
        ViewPager viewPager = findViewById(R.id.work_ViewPager);
        viewPager.setAdapter(new FragmentTabsAdapter(getSupportFragmentManager(),
                FragmentFactory.getInstance().getFragments()));
        // Keeps up to three pages on each side alive, so with three tabs none is destroyed and no
        // web page reloads on switching.
        viewPager.setOffscreenPageLimit(3);
        // The two listeners mirror each other: a swipe selects the tab and a tab tap moves the
        // pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        WorkTabs workTabs = new WorkTabs();
        FinishActivity.addCustomTabs(tabLayout, getLayoutInflater(), workTabs.getTabTitles(), workTabs.getTabIcons());
    }
}
