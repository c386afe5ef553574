/*
 * Pager page with its own title bar and web view. newInstance stores url, title and slot index as
 * arguments, onCreateView reads them back, and the back button passes the index on to the host.
 */
package com.evdelin.pinjaman.working.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ylq407894b.youleqianbao.R;
import com.evdelin.base.callback.HostActivityCallback;
import com.evdelin.currency.CurrencyWebView;

/**
 * The agreement page shown in a pager slot: a title bar with back, and the page. Back asks the host
 * (onPageUpdate 5) to put the slot's page back.
 */
public class AgreementFragment extends Fragment {

    /**
     * Arguments in a Bundle survive the system recreating the fragment through its no-argument
     * constructor, which constructor parameters would not.
     */
    public static AgreementFragment newInstance(String url, String title, int index) {
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("title", title);
        args.putInt("index", index);
        AgreementFragment fragment = new AgreementFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_agreement, container, false);
        // Null when the host does not implement the callback; then back does nothing and the page
        // gets no script bridge.
        final HostActivityCallback callback = getActivity() instanceof HostActivityCallback
                ? (HostActivityCallback) getActivity() : null;
        ((TextView) view.findViewById(R.id.title_has_title)).setText(getArguments().getString("title"));
        view.findViewById(R.id.title_has_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // The index goes as text, so slot 2 sends "2".
                    callback.onPageUpdate(5, String.valueOf(getArguments().getInt("index")));
                }
            }
        });
        ((CurrencyWebView) view.findViewById(R.id.agreement_webview))
                .load(getActivity(), getArguments().getString("url"), callback);
        return view;
    }
}
