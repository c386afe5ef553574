/*
 * A standalone screen for one web page. start packs the url and title as extras, and onCreate
 * reads them back into the title bar and the web view.
 */
package com.evdelin.currency;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.ylq407894b.youleqianbao.R;

/**
 * A web page under a title bar with back.
 */
public class CurrencyWebActivity extends AppCompatActivity {

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, CurrencyWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currency_web);
        ((TextView) findViewById(R.id.title_has_title)).setText(getIntent().getStringExtra("title"));
        // Back closes the screen. The web view below gets a null callback, so pages opened here
        // have no script bridge to any host.
        findViewById(R.id.title_has_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((CurrencyWebView) findViewById(R.id.currency_webview))
                .load(this, getIntent().getStringExtra("url"), null);
    }
}
