/*
 * Starts MainActivity with a chosen config file served, or with none, and asserts which screen it
 * opens after finishing. The normal config leads to FinishActivity; the audit config and no answer
 * at all lead to WorkActivity.
 */
package com.evdelin.pinjaman;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.evdelin.Screens;
import com.evdelin.pinjaman.finish.FinishActivity;
import com.evdelin.pinjaman.working.WorkActivity;

import configserver.ConfigServer;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher moves on to the screen that the loan config's isInAudit calls for. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Starts MainActivity and returns the class of the screen it opened once it has finished. */
    static String start(String configFile) throws Exception {
        // A null file starts no server, so the app's config fetch gets no answer.
        ConfigServer server = configFile == null ? null : Screens.serve(new File(configFile));
        try {
            Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            Screens.idleUntil(main::isFinishing);
            return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
        } finally {
            // Closed in finally, so a failed start still releases the server.
            if (server != null) {
                server.close();
            }
        }
    }

    @Test
    public void notInAuditOpensFinishActivity() throws Exception {
        assertEquals(FinishActivity.class.getName(), start("stubs/config/loan.json"));
    }

    @Test
    public void inAuditOpensWorkActivity() throws Exception {
        assertEquals(WorkActivity.class.getName(), start("stubs/config/audit/loan.json"));
    }

    @Test
    public void noAnswerAndNothingStoredCountsAsAudit() throws Exception {
        // Robolectric gives each test fresh app storage, so nothing stored earlier can answer in
        // place of the server.
        assertEquals(WorkActivity.class.getName(), start(null));
    }
}
