/*
 * Sets the terms fragment's single WebView field from its layout in the constructor and nulls it
 * on unbind. Because target is cleared on the first unbind, a second unbind throws.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentMenuInfoTermsConditions_ViewBinding implements Unbinder {
  private FragmentMenuInfoTermsConditions target;

  public FragmentMenuInfoTermsConditions_ViewBinding(FragmentMenuInfoTermsConditions target,
      View source) {
    this.target = target;

    target.terms_and_conditions_webview = Utils.findRequiredViewAsType(source, R.id.terms_and_conditions_webview, "field 'terms_and_conditions_webview'", WebView.class);
  }

  @Override
  public void unbind() {
    FragmentMenuInfoTermsConditions target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.terms_and_conditions_webview = null;
  }
}
