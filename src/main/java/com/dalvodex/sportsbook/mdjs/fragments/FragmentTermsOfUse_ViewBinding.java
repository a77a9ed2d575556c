/*
 * Copies the accept button and the two link views of FragmentTermsOfUse from the inflated view
 * into its fields, failing at once if an id is absent or has another type. unbind nulls the three
 * fields and the stored target.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentTermsOfUse_ViewBinding implements Unbinder {
  private FragmentTermsOfUse target;

  public FragmentTermsOfUse_ViewBinding(FragmentTermsOfUse target, View source) {
    this.target = target;

    target.terms_of_use_yes = Utils.findRequiredViewAsType(source, R.id.terms_of_use_yes, "field 'terms_of_use_yes'", Button.class);
    target.terms_of_use_terms = Utils.findRequiredViewAsType(source, R.id.terms_of_use_terms, "field 'terms_of_use_terms'", TextView.class);
    target.terms_of_use_privacy = Utils.findRequiredViewAsType(source, R.id.terms_of_use_privacy, "field 'terms_of_use_privacy'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentTermsOfUse target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a second unbind call fail the check above and throw
    // IllegalStateException.
    this.target = null;

    target.terms_of_use_yes = null;
    target.terms_of_use_terms = null;
    target.terms_of_use_privacy = null;
  }
}
