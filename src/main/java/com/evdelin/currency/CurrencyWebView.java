/*
 * A WebView set up in one call. load turns on script, keeps navigation inside the view, can expose
 * PageBridge under the name android, then loads the url; bridge calls are forwarded to the host
 * callback on the main thread.
 */
package com.evdelin.currency;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evdelin.base.callback.HostActivityCallback;

/**
 * A WebView for the loan pages: links stay in the view, and a page's script may call
 * {@code android.onPageUpdate(index, data)} on the host.
 */
public class CurrencyWebView extends WebView {

    /**
     * The two-argument constructor is the one layout inflation uses, so the view can be declared
     * in XML.
     */
    public CurrencyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public void load(Context context, String url, HostActivityCallback callback) {
        getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes followed links load in this view instead of being handed to
        // another app.
        setWebViewClient(new WebViewClient());
        if (callback != null) {
            addJavascriptInterface(new PageBridge(callback), "android");
        }
        // A null url, as from a missing config key, leaves the view blank.
        if (url != null) {
            loadUrl(url);
        }
    }

    /** What the page's script sees; its calls arrive off the main thread. */
    public static class PageBridge {
        private final HostActivityCallback callback;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        PageBridge(HostActivityCallback callback) {
            this.callback = callback;
        }

        /**
         * Posting to the main looper lets the host change views and fragments from the callback,
         * which it may not do from the thread these calls come in on.
         */
        @JavascriptInterface
        public void onPageUpdate(final int index, final String data) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onPageUpdate(index, data);
                }
            });
        }
    }
}
