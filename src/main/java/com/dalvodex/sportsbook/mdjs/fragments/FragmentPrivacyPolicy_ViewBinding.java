/*
 * Finds the privacy-policy WebView by id under a given view and stores it in
 * FragmentPrivacyPolicy, and unbind nulls it once; a second unbind throws IllegalStateException.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentPrivacyPolicy_ViewBinding implements Unbinder {
  private FragmentPrivacyPolicy target;

  public FragmentPrivacyPolicy_ViewBinding(FragmentPrivacyPolicy target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or that view is not a WebView.
    target.privacy_policy_webview = Utils.findRequiredViewAsType(source, R.id.privacy_policy_webview, "field 'privacy_policy_webview'", WebView.class);
  }

  @Override
  public void unbind() {
    FragmentPrivacyPolicy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.privacy_policy_webview = null;
  }
}
