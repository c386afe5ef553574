/*
 * Meant to run on its own thread, as the sleep blocks its caller for SPLASH_MILLIS.
 */
package com.evdelin.pinjaman;

/**
 * Keeps the splash up for its minimum time, off the main thread, then tells the handler.
 */
class StartupTask implements Runnable {
    static final long SPLASH_MILLIS = 1000;

    private final MainActivity activity;

    StartupTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(SPLASH_MILLIS);
        } catch (InterruptedException e) {
            // An interrupt ends the wait early but still reports done, after restoring the
            // interrupt flag for the thread's owner.
            Thread.currentThread().interrupt();
        }
        activity.handler.sendEmptyMessage(MainHandler.STARTUP_DONE);
    }
}
