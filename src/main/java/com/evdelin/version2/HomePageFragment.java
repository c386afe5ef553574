/*
 * Shows a titled page with a tab strip over a swipeable pager of three list fragments, and keeps
 * the strip and the pager in step. onCreateView inflates the layout, fills the title, stores the
 * app's resources and package name in static fields, and builds the tab titles. It then hands the
 * fixed pages array to an adapter on the child fragment manager, wires one listener each way and
 * adds the tabs. onAttach and onDetach hold and drop the host activity's callbacks. onResume and
 * onPause bracket each visible span with analytics start and end calls.
 */
package com.evdelin.version2;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdelin.base.FragmentTabsAdapter;
import com.evdelin.analytics.ScreenAnalytics;
import com.evdelin.base.callback.BackPressListener;
import com.evdelin.base.callback.HostActivityCallback;

public class HomePageFragment extends Fragment {
    TextView titleText;
    TabLayout tabLayout;
    ViewPager viewPager;
    private TabTitles tabTitles;
    /**
     * Both static fields are shared by every instance. They stay null until the first onCreateView
     * and are overwritten by each later one.
     */
    static String packageName;
    static Resources appResources;
    private FragmentTabsAdapter pagerAdapter;
    private HostActivityCallback activityCallback;
    private BackPressListener backPressListener;

    /**
     * Created once per fragment instance and reused when the view is recreated. The order must
     * match TabTitles.
     */
    private Fragment[] pages = {
            new MotorcycleListFragment(),
            new MotorListFragment(),
            new OtherBrandListFragment()
    };

    /**
     * Tabs are added in array order, so tab i selects page i through the listener registered
     * earlier.
     */
    private void addTabs(TabLayout tabLayout, LayoutInflater inflater,
                         ViewGroup container, String[] titles){
        for (int i=0;i<titles.length;i++){
            TabLayout.Tab tab = tabLayout.newTab();
            // attachToRoot is false, so container only supplies layout params; the tab, not
            // container, ends up holding the view.
            View view = inflater.inflate(LayoutIds.tabItem,container,false);
            tab.setCustomView(view);
            // Looked up in the just-inflated tab view, not in the fragment's layout, so each tab
            // gets its own text view.
            TextView tabText = view.findViewById(ViewIds.tabText);
            tabText.setText(titles[i]);
            tabLayout.addTab(tab);
        }
    }

    @Override
    public void onAttach(Context context){
        super.onAttach(context);
        // Each callback stays null unless the host activity implements its interface.
        if(getActivity() instanceof HostActivityCallback){
            activityCallback = (HostActivityCallback) getActivity();
        }
        if(getActivity() instanceof BackPressListener){
            backPressListener = (BackPressListener) getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with no parent, so layout params from the root tag are not applied.
        View view = inflater.inflate(LayoutIds.fragmentMainTab,null);

        titleText = view.findViewById(ViewIds.titleText);
        tabLayout = view.findViewById(ViewIds.tabLayout);
        viewPager = view.findViewById(ViewIds.viewPager);
        titleText.setText(getString(StringIds.pageTitle));

        appResources = getResources();
        packageName = getActivity().getApplicationContext().getPackageName();
        tabTitles = new TabTitles(getActivity());


        // Uses the child fragment manager, so the pages belong to this fragment rather than to the
        // activity.
        pagerAdapter = new FragmentTabsAdapter(getChildFragmentManager(),pages);

        viewPager.setAdapter(pagerAdapter);
        // Swipes move the selected tab, and tab selections move the pager. With only one of these
        // two listeners, the strip and the pager would drift apart.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        // Tabs are added after both listeners exist. TabLayout selects the first tab as it is
        // added, and that selection already drives the pager to page 0.
        addTabs(tabLayout,inflater,container,tabTitles.getTitles());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach(){
        super.onDetach();
        // Cleared so the detached fragment keeps no reference to the activity.
        activityCallback = null;
        backPressListener = null;
    }

    @Override
    public void onPause(){
        super.onPause();
        // Paired with onScreenStart in onResume.
        ScreenAnalytics.onScreenEnd();
    }

    @Override
    public void onResume(){
        super.onResume();
        // Reported on every resume, so returning from another screen opens a new span that the
        // next onPause closes.
        ScreenAnalytics.onScreenStart();
    }
}
