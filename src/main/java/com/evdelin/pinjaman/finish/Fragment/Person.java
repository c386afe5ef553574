/*
 * A web page whose url is the stored config value named person_url.
 */
package com.evdelin.pinjaman.finish.Fragment;

import com.evdelin.base.WebPageFragment;

public class Person extends WebPageFragment {

    @Override
    protected String urlKey() {
        return "person_url";
    }
}
