/*
 * Each test opens FinishActivity only after the loan config has been fetched, with a fresh
 * FragmentFactory and an empty analytics record. The tests drive the activity through its tabs,
 * through onPageUpdate with different indices, through back presses, and through a pause and
 * resume that refetches the config. shown() is the common check: it takes the adapter's fragment
 * for a slot and asserts the pager really hosts its view. url() reads what that slot's web view
 * last loaded.
 */
package com.evdelin.pinjaman.finish;

import static com.evdelin.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.evdelin.Screens;
import com.evdelin.ShadowMobclickAgent;
import com.evdelin.base.FragmentTabsAdapter;
import com.evdelin.currency.ConfigCallback;
import com.evdelin.currency.CurrencyUtils;
import com.evdelin.currency.CurrencyWebActivity;
import com.evdelin.ids.MainTabFragment;
import com.evdelin.pinjaman.common.factory.FragmentFactory;
import com.evdelin.pinjaman.working.Fragment.AgreementFragment;
import com.evdelin.pinjaman.working.Fragment.WorkPageFragment;
import com.evdelin.version2.HomePageFragment;
import com.ylq407894b.youleqianbao.R;

import configserver.ConfigServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** FinishActivity's tabs, page updates, back presses and config refresh. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMobclickAgent.class)
public class FinishActivityTest {
    /**
     * JUnit deletes the folder after each test, so the written config never outlives its test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ConfigServer server;
    private ActivityController<FinishActivity> controller;
    private FinishActivity activity;
    private ViewPager pager;

    @Before
    public void openAfterConfig() throws Exception {
        Screens.resetFactory();
        server = Screens.serve(new File("stubs/config/loan.json"));
        final boolean[] answered = {false};
        // The config is fetched before the activity is built, so its pages already have their URLs
        // when created. onFailure turns a reported error into an AssertionError carrying its
        // message.
        CurrencyUtils.fetchConfig(RuntimeEnvironment.getApplication(), "loan", new ConfigCallback() {
            public void onSuccess() { answered[0] = true; }
            public void onFailure(String error) { throw new AssertionError(error); }
        });
        Screens.idleUntil(() -> answered[0]);
        controller = Robolectric.buildActivity(FinishActivity.class).setup();
        activity = controller.get();
        pager = activity.findViewById(R.id.no_audit_ViewPager);
        // Cleared after opening, so each test sees only the analytics calls it causes itself.
        ShadowMobclickAgent.pages.clear();
    }

    @After
    public void stopServer() {
        // When laterResumeFetchesConfigAndHandsItOn replaces the field, this closes the newer
        // server, and that test closes the first one itself.
        server.close();
    }

    /** The fragment in slot i, checked to be the one the pager really shows there. */
    private Fragment shown(int i) {
        // onPageUpdate may have swapped this slot's item. Checking that its view sits directly in
        // the pager proves the swap reached the screen.
        Fragment fragment = ((FragmentTabsAdapter) pager.getAdapter()).getItem(i);
        assertTrue(fragment.isAdded() && fragment.getView().getParent() == pager);
        return fragment;
    }

    private String url(int slot) {
        // The slot's fragment must have a view with id page_webview; otherwise findViewById
        // returns null and shadowOf fails.
        return shadowOf((WebView) shown(slot).getView().findViewById(R.id.page_webview)).getLastLoadedUrl();
    }

    @Test
    public void fourTabsInStepWithPagesOnTheirConfigUrls() {
        TabLayout tabs = activity.findViewById(R.id.no_audit_TabLayout);
        String[] titles = {"智能", "信用", "超市", "我的"};
        String[] keys = {"ai", "credit", "supermarket", "person"};
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            View tab = tabs.getTabAt(i).getCustomView();
            assertEquals(titles[i], text(tab, R.id.tab_custom_tv));
            assertNotNull(((ImageView) tab.findViewById(R.id.tab_custom_iv)).getDrawable());
            assertEquals("https://loan.example.com/" + keys[i], url(i));
        }
        // Both directions are checked: selecting a tab moves the pager, and moving the pager
        // selects the tab.
        tabs.getTabAt(2).select();
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(3);
        assertEquals(3, tabs.getSelectedTabPosition());
    }

    @Test
    public void pageUpdatesOpenOrReplacePages() {
        // Index 3 opens CurrencyWebActivity with the data as its url extra instead of changing a
        // slot.
        activity.onPageUpdate(3, "https://loan.example.com/offer");
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(CurrencyWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://loan.example.com/offer", web.getStringExtra("url"));

        // Index 6 puts an AgreementFragment loading the data URL into slot 2, and its back button
        // restores a WorkPageFragment there.
        activity.onPageUpdate(6, "https://loan.example.com/terms");
        View agreement = shown(2).getView();
        assertTrue(shown(2) instanceof AgreementFragment);
        assertEquals("使用协议", text(agreement, R.id.title_has_title));
        assertEquals("https://loan.example.com/terms",
                shadowOf((WebView) agreement.findViewById(R.id.agreement_webview)).getLastLoadedUrl());
        agreement.findViewById(R.id.title_has_back).performClick();
        assertTrue(shown(2) instanceof WorkPageFragment);
        assertEquals("https://loan.example.com/work", url(2));

        // Index 4 chooses by data. "0" puts a HomePageFragment in slot 0, the factory's own
        // instance as the assertSame shows, and "1" puts a MainTabFragment in slot 1.
        activity.onPageUpdate(4, "0");
        assertTrue(shown(0) instanceof HomePageFragment);
        assertSame(FragmentFactory.getInstance().getFragments()[0], shown(0));
        activity.onPageUpdate(4, "1");
        assertTrue(shown(1) instanceof MainTabFragment);

        Fragment last = shown(3);
        // Index 0 with null data leaves slot 3 holding the very same fragment object.
        activity.onPageUpdate(0, null);
        assertSame(last, shown(3));
    }

    @Test
    public void idsTabPageInStepAndReportsItsScreen() {
        activity.onPageUpdate(4, "1");
        pager.setCurrentItem(1);
        View page = shown(1).getView();
        TabLayout tabs = page.findViewById(R.id.tabLayout);
        ViewPager inner = page.findViewById(R.id.viewPager);
        assertEquals("金融服务", text(page, R.id.titleTV));
        // The inner strip has its own two tabs and its own pager, kept in step both ways like the
        // outer one.
        assertEquals(2, tabs.getTabCount());
        assertEquals("商务", text(tabs.getTabAt(1).getCustomView(), R.id.tab_text));
        tabs.getTabAt(1).select();
        assertEquals(1, inner.getCurrentItem());
        inner.setCurrentItem(0);
        assertEquals(0, tabs.getSelectedTabPosition());

        // Showing the page reported one start for MainScreen. Pausing the activity reaches the
        // page, which reports the matching end.
        assertEquals("[start MainScreen]", ShadowMobclickAgent.pages.toString());
        controller.pause();
        assertEquals("[start MainScreen, end MainScreen]", ShadowMobclickAgent.pages.toString());
    }

    @Test
    public void secondBackWithinTwoSecondsExits() {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first press is consumed and shows a toast, and the activity keeps running.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // checkPermission is emptied so that installing the manager and the rest of the test are
        // allowed. checkExit throws, so the System.exit made by the second press surfaces as a
        // SecurityException carrying its status instead of ending the test JVM.
        SecurityManager exitGuard = new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        };
        System.setSecurityManager(exitGuard);
        try {
            activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            fail("no exit");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            // Removed in finally so the guard never outlives this test.
            System.setSecurityManager(null);
        }
        // The exit threw, so nothing after it in the key handler ran. The activity still finishing
        // therefore means finish was called before System.exit.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterResumeFetchesConfigAndHandsItOn() throws Exception {
        server.close();
        File config = new File(folder.getRoot(), "loan.json");
        Files.write(config.toPath(), "{\"ai_url\": \"https://loan.example.com/ai2\"}".getBytes(StandardCharsets.UTF_8));
        server = Screens.serve(config);
        // Pause then resume makes the activity fetch the config again and pass it on to its pages.
        controller.pause().resume();
        Screens.idleUntil(() -> url(0).endsWith("/ai2"));
        // Slot 3 keeps its earlier URL, so a key missing from the new config leaves that page as
        // it was.
        assertEquals("https://loan.example.com/person", url(3));
    }
}
