package com.evdelin.pinjaman.working.Fragment;

import com.evdelin.base.WebPageFragment;

/**
 * A web page whose url is the stored config value named work_url.
 */
public class WorkPageFragment extends WebPageFragment {

    @Override
    protected String urlKey() {
        return "work_url";
    }
}
