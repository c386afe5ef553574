/*
 * Hosts four icon-and-text tabs over a ViewPager whose pages live in the fragments array, which
 * onPageUpdate also edits. onCreate registers the activity with MyApplication, reads the audit
 * flag, builds the pager in initViews, and then adds tab views from TabConfig. initViews must come
 * before addCustomTabs, because it sets tabLayout and tabConfig. Child pages call onPageUpdate to
 * swap pages. Back presses use a two-second double-press exit, and resumes after the first one
 * fetch the "loan" config again.
 */
package com.evdelin.pinjaman.finish;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ylq407894b.youleqianbao.R;
import com.evdelin.base.FragmentTabsAdapter;
import com.evdelin.base.callback.BackPressListener;
import com.evdelin.base.callback.HostActivityCallback;
import com.evdelin.currency.CurrencyUtils;
import com.evdelin.currency.CurrencyWebActivity;
import com.evdelin.pinjaman.MyApplication;
import com.evdelin.pinjaman.common.factory.FragmentFactory;
import com.evdelin.pinjaman.finish.Fragment.Ai;
import com.evdelin.pinjaman.finish.Fragment.Credit;
import com.evdelin.pinjaman.finish.Fragment.Person;
import com.evdelin.pinjaman.finish.Fragment.Supermarket;
import com.evdelin.pinjaman.finish.config.TabConfig;
import com.evdelin.pinjaman.tracker.ActivityTracker;
import com.evdelin.pinjaman.working.Fragment.AgreementFragment;
import com.evdelin.pinjaman.working.Fragment.WorkPageFragment;

public class FinishActivity extends AppCompatActivity implements HostActivityCallback,
        BackPressListener {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private FragmentManager fragmentManager;
    private TabConfig tabConfig;
    private FragmentTabsAdapter pagerAdapter;
    /**
     * Starts true so the resume right after creation skips the config fetch. The first resume
     * clears it, and other code can also set it because it is public.
     */
    public boolean skipNextResume = true;

    // 3 opens a web page, 4 and 5 refresh pages and reset the third one, 6 shows the agreement
    @Override
    public void onPageUpdate(int index, String data) {
        // Example: index 4 with data "0" puts a new HomePageFragment in slot 0, then breaks to the
        // shared tail, which puts a WorkPageFragment in slot 2. With data "1", slot 1 gets a new
        // MainTabFragment instead. Any other data at 4, and index 5, only runs the tail.
        switch (index) {
            case 3:
                // Index 3 opens data as a web address and hands the unchanged array back to the
                // adapter, so the pages stay as they were.
                CurrencyWebActivity.start(this, data, null);
                pagerAdapter.setFragments(fragments);
                pagerAdapter.notifyDataSetChanged();
                return;
            case 4:
                if ("0".equals(data)) {
                    // The factory also stores this instance in its own array, so both arrays now
                    // share the same fragment.
                    fragments[0] = FragmentFactory.getInstance().createFirstFragment();
                    break;
                }
                if ("1".equals(data)) {
                    fragments[1] = FragmentFactory.getInstance().createSecondFragment();
                }
                break;
            case 5:
                break;
            case 6:
                // Index 6 puts an agreement page built from data, with a fixed title, in slot 2,
                // where Supermarket starts out.
                fragments[2] = AgreementFragment.newInstance(data, "使用协议", 2);
                pagerAdapter.setFragments(fragments);
                pagerAdapter.notifyDataSetChanged();
                return;
            default:
                pagerAdapter.setFragments(fragments);
                pagerAdapter.notifyDataSetChanged();
                return;
        }

        fragments[2] = new WorkPageFragment();
        // Every path through the switch ends by handing the edited array back and notifying the
        // adapter, so the pager picks up the changes.
        pagerAdapter.setFragments(fragments);
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * add custom tablayout
     *
     * @param tabTvIds string resources of the tab titles
     * @param tabIvIds drawable resources of the tab icons
     */
    public static void addCustomTabs(TabLayout tablayout, LayoutInflater inflater, int[] tabTvIds, int[] tabIvIds) {
        // tabTvIds sets the count, so tabIvIds must be at least as long or the icon lookup throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < tabTvIds.length; i++) {
            TabLayout.Tab tab = tablayout.newTab();
            // With no parent given, the layout_ attributes on the root of the inflated layout are
            // ignored.
            View view = inflater.inflate(R.layout.image_and_text_tab_custom, null);
            tab.setCustomView(view);

            TextView textView = view.findViewById(R.id.tab_custom_tv);
            // The int overloads treat these values as resource ids: a string id for the text and a
            // drawable id for the image.
            textView.setText(tabTvIds[i]);
            ImageView imageView = view.findViewById(R.id.tab_custom_iv);
            imageView.setImageResource(tabIvIds[i]);

            tablayout.addTab(tab);
        }
    }

    /**
     * if app is in audit mode
     */
    public static boolean isInAudit() {
        // The match is case-sensitive, so only the exact "YES" counts as audit mode; "YES" is also
        // passed as the fallback argument.
        return CurrencyUtils.getString("isInAudit", "YES").equals("YES");
    }

    /**
     * init views
     */
    private void initViews() {
        tabLayout = findViewById(R.id.no_audit_TabLayout);
        viewPager = findViewById(R.id.no_audit_ViewPager);
        tabConfig = new TabConfig();
        fragments = new Fragment[]{
                new Ai(),
                new Credit(),
                new Supermarket(),
                new Person()
        };
        // fragmentManager must already be set here, which is why onCreate assigns it before
        // calling initViews.
        pagerAdapter = new FragmentTabsAdapter(fragmentManager, fragments);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 4 keeps all four pages alive beside the current one, so switching tabs does
        // not recreate them.
        viewPager.setOffscreenPageLimit(4);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        CurrencyUtils.setup(this);
    }

    ///////////////////////////////////////////////////////////////////////////
    // back press handling
    ///////////////////////////////////////////////////////////////////////////
    private long lastBackPressTime;

    // a second back press within two seconds exits the app
    public void handleBackPress() {
        // lastBackPressTime starts at 0, so the first press always shows the toast. For example, a
        // press at 10000 ms is recorded, and a press at 11500 ms is 1500 ms later, which is not
        // over 2000, so the app exits.
        if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
            Toast.makeText(FinishActivity.this, getString(R.string.activity_exit_toast_text),
                    Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            finish();
            // Exiting the process ends the whole app, not only this activity.
            System.exit(0);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // activity life-cycle callbacks
    ///////////////////////////////////////////////////////////////////////////
    private boolean inAuditMode;
    /**
     * Index i holds the page shown at pager position i; edits take effect only once the adapter is
     * notified.
     */
    private Fragment[] fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish);

        MyApplication.addActivity(this);
        // Set before initViews, which hands this manager to the pager adapter.
        fragmentManager = getSupportFragmentManager();

        // obtain inAudit value
        inAuditMode = isInAudit();
        initViews();
        addCustomTabs(tabLayout, getLayoutInflater(), tabConfig.getTabTextIds(), tabConfig.getTabIconIds());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isBack = false;
        // A repeat count of 0 limits handling to the first key-down, so holding back does not
        // count as a second press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            handleBackPress();
            isBack = true;
        }
        // Returning true for a handled back press stops the default handling, which would close
        // the activity.
        return isBack || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ActivityTracker.trackPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityTracker.trackResume(this);
        // the first resume follows onCreate and is skipped
        if (skipNextResume){
            skipNextResume = false;
        }
        else {
            // Later resumes, such as a return from the web page opened by onPageUpdate, fetch the
            // "loan" config again with a FinishLoanCallback.
            CurrencyUtils.fetchConfig(this, "loan", new FinishLoanCallback(this));
        }
    }
}
