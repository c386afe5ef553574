/*
 * Covers WorkActivity's three tabs and JPushActivity, the screen opened for a pushed URL. The push
 * tests build JPushActivity with a url extra, check its title and web view, and press back to see
 * which activity it starts. That target depends on which screens the process has already created,
 * so pushBackOpensTheScreenInTheStack opens them in a fixed order.
 */
package com.evdelin.pinjaman;

import static com.evdelin.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;

import com.evdelin.Screens;
import com.evdelin.pinjaman.common.factory.FragmentFactory;
import com.evdelin.pinjaman.common.jpush.JPushActivity;
import com.evdelin.pinjaman.finish.FinishActivity;
import com.evdelin.pinjaman.working.WorkActivity;
import com.ylq407894b.youleqianbao.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** WorkActivity's tabs, and the push message's page. */
@RunWith(RobolectricTestRunner.class)
public class WorkAndPushTest {

    @Test
    public void workActivityShowsFactoryPagesUnderThreeTabsInStep() {
        WorkActivity activity = Screens.openWorkTab(1);
        TabLayout tabs = activity.findViewById(R.id.work_TabLayout);
        ViewPager pager = activity.findViewById(R.id.work_ViewPager);
        String[] titles = {"车价", "服务", "记账"};
        assertEquals(3, tabs.getTabCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], text(tabs.getTabAt(i).getCustomView(), R.id.tab_custom_tv));
            // The factory's fragment views must be children of this pager, which proves the pager
            // shows the factory's own instances.
            assertTrue(FragmentFactory.getInstance().getFragments()[i].getView().getParent() == pager);
        }
        // openWorkTab(1) left the pager on page 1. Setting page 2 must then move the tab selection
        // with it.
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(2);
        assertEquals(2, tabs.getSelectedTabPosition());
    }

    private static JPushActivity push(String url) {
        Intent intent = new Intent().putExtra("url", url);
        return Robolectric.buildActivity(JPushActivity.class, intent).setup().get();
    }

    private static String backTarget() {
        JPushActivity activity = push("https://loan.example.com/news");
        activity.findViewById(R.id.title_has_back).performClick();
        assertTrue(activity.isFinishing());
        // Back must both finish the push screen and start another; a null next intent fails here.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void pushPageLoadsItsUrlUnderTheAppName() {
        JPushActivity activity = push("https://loan.example.com/news");
        assertEquals("有乐钱包", text(activity.getWindow().getDecorView(), R.id.title_has_title));
        assertEquals("https://loan.example.com/news",
                shadowOf((WebView) activity.findViewById(R.id.jush_webview)).getLastLoadedUrl());
        // With no url extra, the web view loads nothing.
        assertNull(shadowOf((WebView) push(null).findViewById(R.id.jush_webview)).getLastLoadedUrl());

        // ButterKnife's unbinder clears its bindings on the first unbind and throws
        // IllegalStateException on a second, which the catch expects.
        Unbinder binding = ButterKnife.bind(activity);
        binding.unbind();
        try {
            binding.unbind();
            fail("second unbind");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void pushBackOpensTheScreenInTheStack() {
        // The order matters: first with no screen opened, then after WorkActivity, then after
        // FinishActivity. Each newly created screen becomes the back target.
        assertEquals(MainActivity.class.getName(), backTarget());
        Screens.openWorkTab(0);
        assertEquals(WorkActivity.class.getName(), backTarget());
        Robolectric.buildActivity(FinishActivity.class).setup();
        assertEquals(FinishActivity.class.getName(), backTarget());
    }
}
