/*
 * A web page whose url is the stored config value named business_url.
 */
package com.evdelin.appfeature.feature;

import com.evdelin.base.WebPageFragment;

public class FeatureBusiness extends WebPageFragment {

    @Override
    protected String urlKey() {
        return "business_url";
    }
}
