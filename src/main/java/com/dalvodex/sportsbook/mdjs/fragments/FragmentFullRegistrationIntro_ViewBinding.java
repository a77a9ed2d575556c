/*
 * Connects FragmentFullRegistrationIntro to its layout by finding the
 * quick_registration_register_manually LinearLayout and assigning it to the fragment. unbind
 * clears that field and throws if it is called a second time. The lookup fails at once if the id
 * is absent or the view is not a LinearLayout.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentFullRegistrationIntro_ViewBinding implements Unbinder {
  private FragmentFullRegistrationIntro target;

  public FragmentFullRegistrationIntro_ViewBinding(FragmentFullRegistrationIntro target,
      View source) {
    this.target = target;

    target.quick_registration_register_manually = Utils.findRequiredViewAsType(source, R.id.quick_registration_register_manually, "field 'quick_registration_register_manually'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FragmentFullRegistrationIntro target = this.target;
    // target is nulled by the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quick_registration_register_manually = null;
  }
}
