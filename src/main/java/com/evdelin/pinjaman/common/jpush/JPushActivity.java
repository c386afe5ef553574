/*
 * Shows a web page whose address comes from the "url" intent extra, under a title bar that shows
 * the app name. ButterKnife binds the views before they are used. The back button opens
 * FinishActivity if it is in the stack, otherwise WorkActivity, otherwise MainActivity, and then
 * closes this screen.
 */
package com.evdelin.pinjaman.common.jpush;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.ylq407894b.youleqianbao.R;
import com.evdelin.currency.CurrencyWebView;
import com.evdelin.pinjaman.MainActivity;
import com.evdelin.pinjaman.finish.FinishActivity;
import com.evdelin.pinjaman.working.WorkActivity;

public class JPushActivity extends AppCompatActivity {

    @BindView(R.id.title_has_back)
    ImageView titleHasBack;
    @BindView(R.id.title_has_title)
    TextView titleHasTitle;
    @BindView(R.id.jush_webview)
    CurrencyWebView jushWebview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jpush);
        ButterKnife.bind(this);
        titleHasTitle.setText(getString(R.string.app_name));
        // A missing extra yields null, which is passed to load as is.
        String url = getIntent().getStringExtra("url");
        jushWebview.load(this, url, null);
    }

    @OnClick({R.id.title_has_back})
    public void onViewClicked() {
        // The checks run in order, so FinishActivity wins when both FinishActivity and
        // WorkActivity are in the stack.
        if (ActivityUtils.isActivityExistsInStack(FinishActivity.class)) {
            startActivity(new Intent(this, FinishActivity.class));
        } else if (ActivityUtils.isActivityExistsInStack(WorkActivity.class)) {
            startActivity(new Intent(this, WorkActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        // finish runs on every branch, so this page always leaves the stack after the back button.
        finish();
    }
}
