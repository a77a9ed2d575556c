/*
 * Binds the five view fields of FragmentQuickRegistrationIntro from an inflated layout and clears
 * them again. The constructor looks up each id under source and casts it to the field's type,
 * failing with the quoted field name in the message if a view is missing or of the wrong type.
 * unbind nulls the same fields and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

public class FragmentQuickRegistrationIntro_ViewBinding implements Unbinder {
  private FragmentQuickRegistrationIntro target;

  public FragmentQuickRegistrationIntro_ViewBinding(FragmentQuickRegistrationIntro target,
      View source) {
    this.target = target;

    // Lookups search only under source, the view handed to ButterKnife.bind, so every id must be
    // in the fragment's own layout.
    target.quick_registration_register_manually = Utils.findRequiredViewAsType(source, R.id.quick_registration_register_manually, "field 'quick_registration_register_manually'", RelativeLayout.class);
    target.quick_registration_register_facebook = Utils.findRequiredViewAsType(source, R.id.quick_registration_register_facebook, "field 'quick_registration_register_facebook'", RelativeLayout.class);
    target.quick_registration_register_twitter = Utils.findRequiredViewAsType(source, R.id.quick_registration_register_twitter, "field 'quick_registration_register_twitter'", RelativeLayout.class);
    target.quick_registration_register_google = Utils.findRequiredViewAsType(source, R.id.quick_registration_register_google, "field 'quick_registration_register_google'", RelativeLayout.class);
    target.twitter_login_button = Utils.findRequiredViewAsType(source, R.id.twitter_login_button, "field 'twitter_login_button'", TwitterLoginButton.class);
  }

  @Override
  public void unbind() {
    FragmentQuickRegistrationIntro target = this.target;
    // The target reference doubles as a bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quick_registration_register_manually = null;
    target.quick_registration_register_facebook = null;
    target.quick_registration_register_twitter = null;
    target.quick_registration_register_google = null;
    target.twitter_login_button = null;
  }
}
