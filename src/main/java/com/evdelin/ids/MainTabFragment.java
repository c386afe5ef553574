/*
 * Builds a screen with a title and a tab strip tied to a ViewPager of two nested pages,
 * FeatureLoan and FeatureBusiness. onCreateView inflates the layout, binds the view fields, sets
 * the title, and links the pager and tab layout so each follows the other. It then adds one custom
 * tab per title from TabTitles. bindViews has to run first, because every later step uses the
 * fields it sets. While attached, the host activity is kept as a callback and back-press listener
 * if it implements those interfaces, and onResume and onPause report the "MainScreen" page to
 * analytics.
 */
package com.evdelin.ids;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdelin.appfeature.feature.FeatureBusiness;
import com.evdelin.appfeature.feature.FeatureLoan;
import com.evdelin.base.FragmentTabsAdapter;
import com.evdelin.analytics.ScreenAnalytics;
import com.evdelin.base.callback.BackPressListener;
import com.evdelin.base.callback.HostActivityCallback;

public class MainTabFragment extends Fragment {

  // widgets
  TextView titleText;

  TabLayout tabLayout;

  ViewPager viewPager;

  // objects
  private HostActivityCallback activityCallback;
  private BackPressListener backPressListener;

  private FragmentTabsAdapter pagerAdapter;

  // 首页的各个页面集合
  private Fragment[] fragments = {new FeatureLoan(), new FeatureBusiness()};

  private TabTitles tabTitles;

  ///////////////////////////////////////////////////////////////////////////
  // fragment life-cycle callbacks
  ///////////////////////////////////////////////////////////////////////////

  // 宿主activity实现了回调接口时保存引用
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Each reference stays null when the host does not implement that interface, so any use has to
    // handle null.
    if (getActivity() instanceof HostActivityCallback) {
      activityCallback = (HostActivityCallback) getActivity();
    }
    if (getActivity() instanceof BackPressListener) {
      backPressListener = (BackPressListener) getActivity();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(LayoutIds.fragmentLayoutId, container, false);
    bindViews(rootView);

    // set content
    titleText.setText(getString(StringIds.titleId));
    // getActivity is usable here because views are only created while the fragment is attached.
    tabTitles = new TabTitles(getActivity());

    // set pager adapter
    pagerAdapter = new FragmentTabsAdapter(getChildFragmentManager(), fragments);
    // The adapter built above uses the child fragment manager, because its pages are nested inside
    // this fragment rather than the activity.
    viewPager.setAdapter(pagerAdapter);
    // These two listeners link both ways: swiping the pager selects the matching tab, and tapping
    // a tab scrolls the pager, so the tab order must match the page order.
    viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

    // inflate tab view
    addTabs(tabLayout, inflater, container, tabTitles.getTitles());
    return rootView;
  }

  // 通过inflater将每个标签的文字显示在页面
  private void addTabs(TabLayout tabLayout, LayoutInflater inflater,
      ViewGroup container, String[] titles) {
    // Tab i lines up with page i only while titles and fragments have the same length; here both
    // hold two entries.
    for (int i = 0; i < titles.length; i++) {
      TabLayout.Tab tab = tabLayout.newTab();
      // Passing false for attachToRoot means the container only supplies layout params, and the
      // tab takes ownership of the view through setCustomView.
      View view = inflater.inflate(LayoutIds.tabItemLayoutId, container, false);
      tab.setCustomView(view);

      // The tab item layout must contain this id, or findViewById returns null and setText throws.
      TextView text = view.findViewById(ViewIds.tabTextId);
      text.setText(titles[i]);

      tabLayout.addTab(tab);
    }
  }

  // 视图的绑定
  private void bindViews(View rootView) {
    // 导航栏的文字
    titleText = rootView.findViewById(ViewIds.titleTextId);
    tabLayout = rootView.findViewById(ViewIds.tabLayoutId);

    viewPager = rootView.findViewById(ViewIds.viewPagerId);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Clearing both references keeps the fragment from holding the detached activity.
    activityCallback = null;
    backPressListener = null;
  }

  // 失去焦点时放回字符串给友盟
  @Override
  public void onPause() {
    super.onPause();
    ScreenAnalytics.onScreenEnd();
  }

  // 获得焦点时放回字符串给友盟
  @Override
  public void onResume() {
    super.onResume();
    ScreenAnalytics.onScreenStart();
  }
}
