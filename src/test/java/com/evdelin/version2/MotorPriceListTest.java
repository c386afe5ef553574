/*
 * Robolectric tests of the motorcycle price lists on WorkActivity's first tab and of the detail
 * screen a row opens. Before each test, the first tab is opened and its title, tab strip and pager
 * are kept. page selects a tab and idles the main looper so the pager has made that page before
 * its view is read. openDetail taps a page's first row, checks that the recorded intent names
 * V2_MotorDetailActivity and builds that activity from it, because Robolectric records started
 * activities without launching them. Drawables are compared by the resource id they were created
 * from.
 */
package com.evdelin.version2;

import static com.evdelin.Screens.layOut;
import static com.evdelin.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.evdelin.Screens;
import com.evdelin.base.FragmentTabsAdapter;
import com.evdelin.pinjaman.common.factory.FragmentFactory;
import com.evdelin.pinjaman.working.WorkActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** the price list on WorkActivity's first tab and the detail screen. */
@RunWith(RobolectricTestRunner.class)
public class MotorPriceListTest {

    /**
     * Set again by openHome before every test, so no test sees another's screen.
     */
    private WorkActivity work;
    private View home;
    private TabLayout tabs;
    private ViewPager pager;

    @Before
    public void openHome() {
        work = Screens.openWorkTab(0);
        home = FragmentFactory.getInstance().getFragments()[0].getView();
        tabs = home.findViewById(R.id.tabLayout);
        pager = home.findViewById(R.id.viewPager);
    }

    private static int imageRes(View root, int id) {
        // Robolectric's shadow of a drawable remembers the resource it was loaded from, which lets
        // images be compared as resource ids.
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private View page(int tab) {
        tabs.getTabAt(tab).select();
        shadowOf(Looper.getMainLooper()).idle();
        // This relies on the adapter's getItem giving the fragment the pager shows. That
        // fragment's view exists after the idle above.
        return ((FragmentTabsAdapter) pager.getAdapter()).getItem(tab).getView();
    }

    private static View firstRow(View page) {
        // layOut is needed so the RecyclerView has made child views. Child 0 is the first visible
        // row.
        return layOut((RecyclerView) page.findViewById(R.id.rv_motors)).getChildAt(0);
    }

    private V2_MotorDetailActivity openDetail(int tab) {
        firstRow(page(tab)).performClick();
        Intent intent = shadowOf(work).getNextStartedActivity();
        assertEquals(V2_MotorDetailActivity.class.getName(), intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume so its views are filled before
        // the checks.
        return Robolectric.buildActivity(V2_MotorDetailActivity.class, intent).setup().get();
    }

    @Test
    public void homeShowsTitleAndThreeTabsInStepWithThePager() {
        assertEquals("摩托车价格", text(home, R.id.titleTV));
        String[] titles = {"本田", "雅马哈", "铃木"};
        assertEquals(3, tabs.getTabCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], text(tabs.getTabAt(i).getCustomView(), R.id.tab_text));
        }
        ((View) tabs.getTabAt(2).getCustomView().getParent()).performClick();
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(1);
        assertEquals(1, tabs.getSelectedTabPosition());
    }

    @Test
    public void eachListShowsHeaderAndPricedRows() {
        // Each entry holds a tab's row count, header image, first row's image and price. For
        // example, the first tab has 43 rows and starts with Revo CW/New Revo X at 7075.
        int[][] lists = {
                {43, R.drawable.honda_header, R.drawable.revo_alt, 7075},
                {27, R.drawable.yamaha_header, R.drawable.mio_s_smart_thumb, 7271},
                {11, R.drawable.suzuki_header, R.drawable.address_alt, 6948}};
        String[] models = {"Revo CW/New Revo X", "MIO S SMART & SOPHISTICATED", "Address FI"};
        for (int tab = 0; tab < 3; tab++) {
            View page = page(tab);
            assertEquals(lists[tab][0], ((RecyclerView) page.findViewById(R.id.rv_motors)).getAdapter().getItemCount());
            assertEquals(lists[tab][1], imageRes(page, R.id.iv_logo));
            View row = firstRow(page);
            assertEquals(lists[tab][2], imageRes(row, R.id.iv_motor));
            assertEquals(models[tab], text(row, R.id.tv_brand));
            // Prices are shown as plain integers after the label 价格 and a space.
            assertEquals("价格: " + lists[tab][3], text(row, R.id.tv_price));
        }
    }

    @Test
    public void tappingARowOpensItsDetail() {
        String[] names = {"Revo CW/New Revo X", "MIO S SMART & SOPHISTICATED", "Address FI"};
        // For the same model, the detail screen uses other drawables than the list thumbnails,
        // such as revo instead of revo_alt.
        int[][] expected = {{R.drawable.revo, 7075}, {R.drawable.mio_s_smart_detail, 7271}, {R.drawable.address, 6948}};
        for (int tab = 0; tab < 3; tab++) {
            View detail = openDetail(tab).getWindow().getDecorView();
            assertEquals(names[tab], text(detail, R.id.tv_type));
            assertEquals(expected[tab][0], imageRes(detail, R.id.iv_motor_detail));
            assertEquals("价格: " + expected[tab][1], text(detail, R.id.tv_detail_price));
        }
    }

    @Test
    public void calculateEstimatesFromTheSliders() {
        Activity detail = openDetail(0);
        int[] bars = {R.id.sb_primary, R.id.sb_secondary, R.id.sb_tertiary,
                R.id.sb_quaternary, R.id.sb_quinary, R.id.sb_senary};
        // Each case holds six slider values and then the expected total. All sliders at 100 give
        // the full price 7075. All at 0 give 707, a tenth of it, with 707.5 shown as 707.
        int[][] cases = {{100, 100, 100, 100, 100, 100, 7075}, {0, 0, 0, 0, 0, 0, 707},
                {50, 40, 30, 20, 10, 0, 2723}};
        // The result stays hidden until the first calculation.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_result).getVisibility());
        for (int[] values : cases) {
            for (int i = 0; i < 6; i++) {
                ((SeekBar) detail.findViewById(bars[i])).setProgress(values[i]);
            }
            // One activity is reused for every case, so each click must compute only from the
            // sliders' current values.
            detail.findViewById(R.id.btn_calculate).performClick();
            assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_result_label).getVisibility());
            assertEquals(values[6] + " 元", text(detail.getWindow().getDecorView(), R.id.tv_result));
        }
    }

    @Test
    public void backClosesDetailAndMissingImageFallsBackToPinnedDrawable() {
        Activity detail = openDetail(0);
        detail.findViewById(R.id.iv_back).performClick();
        assertTrue(detail.isFinishing());

        // This intent is built by hand with a type that has no image of its own on this screen, so
        // the detail must fall back to motor_default.
        Intent intent = new Intent(work, V2_MotorDetailActivity.class)
                .putExtra("type", "Revo Fit").putExtra("price", "6290");
        View view = Robolectric.buildActivity(V2_MotorDetailActivity.class, intent).setup().get()
                .getWindow().getDecorView();
        assertEquals(R.drawable.motor_default, imageRes(view, R.id.iv_motor_detail));
    }
}
