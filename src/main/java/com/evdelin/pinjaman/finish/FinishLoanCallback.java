/*
 * Runs on the main thread after a fetch and reloads FinishActivity's config-driven pages so they
 * pick up new urls.
 */
package com.evdelin.pinjaman.finish;

import android.support.v4.app.Fragment;

import com.evdelin.base.WebPageFragment;
import com.evdelin.currency.ConfigCallback;

/**
 * Hands a freshly fetched loan config on to the pages that show it.
 */
class FinishLoanCallback implements ConfigCallback {
    private final FinishActivity activity;

    FinishLoanCallback(FinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // A closing screen is left alone.
        if (activity.isFinishing()) {
            return;
        }
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Only fragments whose view exists are refreshed, since refresh uses the web view set
            // in onCreateView. The others read the new url when their view is created.
            if (fragment instanceof WebPageFragment && fragment.getView() != null) {
                ((WebPageFragment) fragment).refresh();
            }
        }
    }

    @Override
    public void onFailure(String error) {
        // the pages keep the config they have
    }
}
