/*
 * Helpers shared by the Robolectric tests. They clear the FragmentFactory singleton, pump the main
 * looper until a condition holds, and open WorkActivity on a chosen tab. They also start a
 * ConfigServer at the URL the app reads, read a TextView's text, and lay a view out at a fixed
 * size.
 */
package com.evdelin;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.evdelin.pinjaman.common.factory.FragmentFactory;
import com.evdelin.pinjaman.working.WorkActivity;
import com.ylq407894b.youleqianbao.R;

import configserver.ConfigServer;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Opens the app's screens for tests. FragmentFactory is process-wide and outlives a test, so every
 * opening starts it anew.
 */
public final class Screens {

    public static void resetFactory() {
        try {
            // Reads the private static field by name, so a rename in FragmentFactory makes every
            // caller fail with the AssertionError below.
            Field instance = FragmentFactory.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until {@code done} holds, for work that answers from another thread. */
    public static void idleUntil(Callable<Boolean> done) {
        try {
            // counted, not timed: Robolectric's clock stands still here
            for (int tries = 0; !done.call(); tries++, Thread.sleep(10)) {
                if (tries > 1000) {
                    throw new AssertionError("timed out");
                }
                shadowOf(Looper.getMainLooper()).idle();
            }
        } catch (Exception e) {
            // AssertionError is an Error, not an Exception, so the timeout above passes through
            // unwrapped. Only exceptions from done or an interrupted sleep are wrapped here.
            throw new AssertionError(e);
        }
    }

    /** WorkActivity, as the app opens it, with tab {@code tab} selected. */
    public static WorkActivity openWorkTab(int tab) {
        resetFactory();
        WorkActivity activity = Robolectric.buildActivity(WorkActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.work_TabLayout)).getTabAt(tab).select();
        // Runs the work the selection posted, so the pager has settled before the activity is
        // returned. An out-of-range tab makes getTabAt return null and the select call throw.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The config stand-in, serving {@code config} where the app's setting points. */
    public static ConfigServer serve(File config) throws IOException {
        // The server is built at the URL from the app's own config_server_url string, so the app's
        // config requests reach it. Callers close it when done.
        return new ConfigServer(RuntimeEnvironment.getApplication().getString(R.string.config_server_url), config);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Measures and lays out a view as a 480x800 screen would, so a list has its rows. */
    public static <V extends View> V layOut(V view) {
        // EXACTLY specs ignore the view's own layout params. Without measure and layout, a list
        // creates no rows to inspect.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
        return view;
    }
}
