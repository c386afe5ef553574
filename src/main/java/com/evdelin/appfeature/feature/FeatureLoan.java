/*
 * A web page whose url is the stored config value named loan_url.
 */
package com.evdelin.appfeature.feature;

import com.evdelin.base.WebPageFragment;

public class FeatureLoan extends WebPageFragment {

    @Override
    protected String urlKey() {
        return "loan_url";
    }
}
