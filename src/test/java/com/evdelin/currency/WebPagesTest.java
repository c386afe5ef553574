/*
 * Checks that CurrencyWebView loads the given URL with JavaScript on. It also checks that the view
 * exposes a bridge named android whose onPageUpdate reaches the host callback once the main looper
 * runs. Finally, CurrencyWebActivity.start must pack a URL and title that the activity shows and
 * loads, and its back button must finish it.
 */
package com.evdelin.currency;

import static com.evdelin.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.evdelin.base.callback.HostActivityCallback;
import com.ylq407894b.youleqianbao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web view loads its url and lets the page call its host; the web screen. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Test
    public void pageScriptReachesTheHostOnTheMainThread() {
        // A one-slot array lets the anonymous callback record the update it receives.
        final String[] update = new String[1];
        CurrencyWebView view = new CurrencyWebView(RuntimeEnvironment.getApplication(), null);
        view.load(RuntimeEnvironment.getApplication(), "https://loan.example.com/ai", new HostActivityCallback() {
            public void onPageUpdate(int index, String data) {
                update[0] = index + " " + data;
            }
        });
        assertEquals("https://loan.example.com/ai", shadowOf(view).getLastLoadedUrl());
        assertTrue(view.getSettings().getJavaScriptEnabled());
        ((CurrencyWebView.PageBridge) shadowOf(view).getJavascriptInterface("android")).onPageUpdate(3, "u");
        // The callback is expected only once queued main-thread work has run, so the looper is
        // idled before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3 u", update[0]);
    }

    @Test
    public void webActivityShowsTitleAndPageAndGoesBack() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // On a plain host activity, start only records the intent. The web activity is then built
        // from that intent, so its extras are exactly what start packed.
        CurrencyWebActivity.start(host, "https://loan.example.com/offer", "优惠");
        CurrencyWebActivity web = Robolectric.buildActivity(CurrencyWebActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("优惠", text(web.getWindow().getDecorView(), R.id.title_has_title));
        assertEquals("https://loan.example.com/offer",
                shadowOf((CurrencyWebView) web.findViewById(R.id.currency_webview)).getLastLoadedUrl());
        web.findViewById(R.id.title_has_back).performClick();
        assertTrue(web.isFinishing());
    }
}
