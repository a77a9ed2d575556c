/*
 * Assigns four RelativeLayout button fields of FragmentMenuInfoContactUs from views with matching
 * ids in the source view, and nulls them on unbind so the fragment no longer references that
 * layout. Construction fails at bind time if any id is missing or its view is not a
 * RelativeLayout.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentMenuInfoContactUs_ViewBinding implements Unbinder {
  private FragmentMenuInfoContactUs target;

  public FragmentMenuInfoContactUs_ViewBinding(FragmentMenuInfoContactUs target, View source) {
    this.target = target;

    // The fields are assigned directly from this class, so in the fragment they must stay
    // non-private and keep these names and types.
    target.contact_us_facebook_btn = Utils.findRequiredViewAsType(source, R.id.contact_us_facebook_btn, "field 'contact_us_facebook_btn'", RelativeLayout.class);
    target.contact_us_twitter_btn = Utils.findRequiredViewAsType(source, R.id.contact_us_twitter_btn, "field 'contact_us_twitter_btn'", RelativeLayout.class);
    target.send_email_btn = Utils.findRequiredViewAsType(source, R.id.send_email_btn, "field 'send_email_btn'", RelativeLayout.class);
    target.call_custom_services_btn = Utils.findRequiredViewAsType(source, R.id.call_custom_services_btn, "field 'call_custom_services_btn'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FragmentMenuInfoContactUs target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a repeated unbind hits the check above and
    // throws instead of running twice.
    this.target = null;

    target.contact_us_facebook_btn = null;
    target.contact_us_twitter_btn = null;
    target.send_email_btn = null;
    target.call_custom_services_btn = null;
  }
}
