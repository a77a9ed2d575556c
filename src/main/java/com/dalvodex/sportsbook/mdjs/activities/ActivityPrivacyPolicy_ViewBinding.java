/*
 * Binds the WebView and the close icon of ActivityPrivacyPolicy to their views by id.
 * findRequiredViewAsType is given each field's name, so a missing or mistyped view fails with that
 * name attached. unbind reverses this exactly once.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class ActivityPrivacyPolicy_ViewBinding implements Unbinder {

    private ActivityPrivacyPolicy target;

    public ActivityPrivacyPolicy_ViewBinding(ActivityPrivacyPolicy target) {
        this(target, target.getWindow().getDecorView());
    }

    public ActivityPrivacyPolicy_ViewBinding(ActivityPrivacyPolicy target, View source) {
        this.target = target;

        target.privacy_policy_webview = Utils.findRequiredViewAsType(source,
                R.id.privacy_policy_webview, "field 'privacy_policy_webview'", WebView.class);
        target.close_btn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'close_btn'", ImageView.class);
    }

    @Override
    public void unbind() {
        ActivityPrivacyPolicy target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // The target is cleared before the fields, so a repeated unbind throws above instead of
        // touching the activity again.
        this.target = null;

        target.privacy_policy_webview = null;
        target.close_btn = null;
    }
}
