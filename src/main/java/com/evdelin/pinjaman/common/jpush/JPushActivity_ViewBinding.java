/*
 * Connects JPushActivity's annotated fields to views in the source layout and sends back-button
 * clicks to the activity. The constructor finds each required view by id and casts it to the
 * field's type. unbind clears those fields and the click listener, and can run only once.
 */
package com.evdelin.pinjaman.common.jpush;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ylq407894b.youleqianbao.R;
import com.evdelin.currency.CurrencyWebView;

public class JPushActivity_ViewBinding implements Unbinder {
    private JPushActivity target;

    private View titleBackView;

    public JPushActivity_ViewBinding(JPushActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description when the id is absent, instead of
        // leaving the field null.
        view = Utils.findRequiredView(source, R.id.title_has_back, "field 'titleHasBack' and method 'onViewClicked'");
        target.titleHasBack = Utils.castView(view, R.id.title_has_back, "field 'titleHasBack'", ImageView.class);
        // The back view is kept so unbind can remove the click listener it gets next.
        titleBackView = view;
        view.setOnClickListener(new TitleBackClickListener(this, target));
        target.titleHasTitle = Utils.findRequiredViewAsType(source, R.id.title_has_title, "field 'titleHasTitle'", TextView.class);
        target.jushWebview = Utils.findRequiredViewAsType(source, R.id.jush_webview, "field 'jushWebview'", CurrencyWebView.class);
    }

    @Override
    public void unbind() {
        JPushActivity target = this.target;
        // A second call finds target already null and throws, so unbinding twice is an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleHasBack = null;
        target.titleHasTitle = null;
        target.jushWebview = null;

        // Removing the listener drops the click listener's reference to the target activity.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
    }
}
