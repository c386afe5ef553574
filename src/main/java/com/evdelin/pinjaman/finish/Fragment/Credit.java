/*
 * A web page whose url is the stored config value named credit_url.
 */
package com.evdelin.pinjaman.finish.Fragment;

import com.evdelin.base.WebPageFragment;

public class Credit extends WebPageFragment {

    @Override
    protected String urlKey() {
        return "credit_url";
    }
}
