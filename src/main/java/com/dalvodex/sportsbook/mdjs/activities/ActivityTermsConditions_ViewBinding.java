/*
 * Assigns the terms WebView and the close icon of ActivityTermsConditions from their ids. Each
 * lookup carries its field name for error reports if the view is absent or of another type. unbind
 * clears both fields and may be called only once.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class ActivityTermsConditions_ViewBinding implements Unbinder {

    private ActivityTermsConditions target;

    public ActivityTermsConditions_ViewBinding(ActivityTermsConditions target) {
        this(target, target.getWindow().getDecorView());
    }

    public ActivityTermsConditions_ViewBinding(ActivityTermsConditions target, View source) {
        this.target = target;

        target.terms_and_conditions_webview = Utils.findRequiredViewAsType(source,
                R.id.terms_and_conditions_webview, "field 'terms_and_conditions_webview'", WebView.class);
        target.close_btn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'close_btn'", ImageView.class);
    }

    @Override
    public void unbind() {
        ActivityTermsConditions target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Nulling target before the fields means any later unbind fails fast at the check above.
        this.target = null;

        target.terms_and_conditions_webview = null;
        target.close_btn = null;
    }
}
