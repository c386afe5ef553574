/*
 * Starts the main screen. It sets the layout, initializes ActivityTracker, logs the task id,
 * requests the "loan" config with a MainLoanCallback, and runs a StartupTask on a new background
 * thread.
 */
package com.evdelin.pinjaman;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.ylq407894b.youleqianbao.R;
import com.evdelin.currency.CurrencyUtils;
import com.evdelin.pinjaman.tracker.ActivityTracker;

public class MainActivity extends AppCompatActivity {
    String pendingUrl;
    int launchCount = 1;
    Handler handler = new MainHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ActivityTracker.init();
        Log.d("MainActivity", "getTaskId():" + getTaskId());

        CurrencyUtils.fetchConfig(this, "loan", new MainLoanCallback(this));
        new Thread(new StartupTask(this)).start();
    }
}
