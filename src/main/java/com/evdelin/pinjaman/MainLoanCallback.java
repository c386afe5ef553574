/*
 * Either outcome sends the same CONFIG_ANSWERED message, so the splash moves on whether or not the
 * fetch worked; failures are only logged.
 */
package com.evdelin.pinjaman;

import android.util.Log;

import com.evdelin.currency.ConfigCallback;

/**
 * Tells MainActivity's handler that the loan config has answered; a failure leaves the stored
 * config as it was.
 */
class MainLoanCallback implements ConfigCallback {
    private final MainActivity activity;

    MainLoanCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // Called on the main thread, and only queues a message for the handler.
        activity.handler.sendEmptyMessage(MainHandler.CONFIG_ANSWERED);
    }

    @Override
    public void onFailure(String error) {
        Log.w("MainActivity", "loan config: " + error);
        activity.handler.sendEmptyMessage(MainHandler.CONFIG_ANSWERED);
    }
}
