/*
 * Base for the config-driven web pages. onCreateView inflates the page, keeps its web view and
 * loads at once, so subclasses only name the config key.
 */
package com.evdelin.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ylq407894b.youleqianbao.R;
import com.evdelin.base.callback.HostActivityCallback;
import com.evdelin.currency.CurrencyUtils;
import com.evdelin.currency.CurrencyWebView;

/**
 * A page that shows the url the loan config names under {@link #urlKey()}, with the host activity
 * as the callback its script may call.
 */
public abstract class WebPageFragment extends Fragment {
    private CurrencyWebView webView;

    protected abstract String urlKey();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_page, container, false);
        webView = view.findViewById(R.id.page_webview);
        refresh();
        return view;
    }

    /** Loads the url that the config names now. */
    public void refresh() {
        // Pages whose host activity does not implement the callback get no script bridge.
        HostActivityCallback callback = getActivity() instanceof HostActivityCallback
                ? (HostActivityCallback) getActivity() : null;
        // Needs onCreateView to have run first, since webView is set there. If the config has no
        // value for the key, the url is null and nothing is loaded.
        webView.load(getActivity(), CurrencyUtils.getString(urlKey(), null), callback);
    }
}
