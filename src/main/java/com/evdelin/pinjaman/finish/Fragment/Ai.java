/*
 * A web page whose url is the stored config value named ai_url.
 */
package com.evdelin.pinjaman.finish.Fragment;

import com.evdelin.base.WebPageFragment;

public class Ai extends WebPageFragment {

    @Override
    protected String urlKey() {
        return "ai_url";
    }
}
