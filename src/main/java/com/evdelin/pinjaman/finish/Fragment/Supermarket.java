/*
 * A web page whose url is the stored config value named supermarket_url.
 */
package com.evdelin.pinjaman.finish.Fragment;

import com.evdelin.base.WebPageFragment;

public class Supermarket extends WebPageFragment {

    @Override
    protected String urlKey() {
        return "supermarket_url";
    }
}
