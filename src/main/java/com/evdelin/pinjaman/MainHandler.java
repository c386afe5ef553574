/*
 * Collects two signals in either order and acts once both are in. Each message only sets its flag,
 * and the last one to arrive starts the next screen.
 */
package com.evdelin.pinjaman;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.evdelin.pinjaman.finish.FinishActivity;
import com.evdelin.pinjaman.working.WorkActivity;

import java.lang.ref.WeakReference;

/**
 * Waits on the main thread for the loan config's answer and for StartupTask, then opens the screen
 * that the config calls for and closes the splash.
 */
class MainHandler extends Handler {
    static final int CONFIG_ANSWERED = 1;
    static final int STARTUP_DONE = 2;

    /**
     * Weak so a queued message does not keep a closed splash alive; a cleared reference skips the
     * navigation.
     */
    private final WeakReference<MainActivity> activity;
    private boolean configAnswered;
    private boolean startupDone;

    MainHandler(MainActivity activity) {
        super(Looper.getMainLooper());
        this.activity = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        // With |= the flags only ever turn on. If STARTUP_DONE comes first, startupDone is set and
        // it returns; the later CONFIG_ANSWERED sets the other flag and passes.
        configAnswered |= msg.what == CONFIG_ANSWERED;
        startupDone |= msg.what == STARTUP_DONE;
        MainActivity main = activity.get();
        // isFinishing also stops a second start if a duplicate message arrives after the splash
        // has closed.
        if (!configAnswered || !startupDone || main == null || main.isFinishing()) {
            return;
        }
        Class<?> next = FinishActivity.isInAudit() ? WorkActivity.class : FinishActivity.class;
        main.startActivity(new Intent(main, next));
        main.finish();
    }
}
