/*
 * Binds the seventeen My Details widgets of a FragmentMyDetails to views found under a given root
 * view, then clears them on request. The constructor assigns every field at once. unbind nulls the
 * same fields and drops its own reference to the fragment, so it may run only once per binding.
 * The fields are usable from construction until unbind; after that they read as null.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

/**
 * Implements ButterKnife's Unbinder so whoever holds this object can release the fragment's view
 * references by calling unbind.
 */
public class FragmentMyDetails_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private FragmentMyDetails target;

  /**
   * Each lookup searches source's view tree by id and checks the class. If a view is missing or of
   * another type, ButterKnife throws an IllegalStateException whose message uses the quoted field
   * description, so a layout mismatch shows up here rather than as a later NullPointerException.
   */
  public FragmentMyDetails_ViewBinding(FragmentMyDetails target, View source) {
    this.target = target;

    target.mydetails_personal_firstname = Utils.findRequiredViewAsType(source, R.id.mydetails_personal_firstname, "field 'mydetails_personal_firstname'", TextView.class);
    target.mydetails_personal_lastname = Utils.findRequiredViewAsType(source, R.id.mydetails_personal_lastname, "field 'mydetails_personal_lastname'", TextView.class);
    target.mydetails_personal_gender = Utils.findRequiredViewAsType(source, R.id.mydetails_personal_gender, "field 'mydetails_personal_gender'", TextView.class);
    target.mydetails_personal_birthday = Utils.findRequiredViewAsType(source, R.id.mydetails_personal_birthday, "field 'mydetails_personal_birthday'", TextView.class);
    target.mydetails_contact_email = Utils.findRequiredViewAsType(source, R.id.mydetails_contact_email, "field 'mydetails_contact_email'", TextView.class);
    target.mydetails_contact_mobile = Utils.findRequiredViewAsType(source, R.id.mydetails_contact_mobile, "field 'mydetails_contact_mobile'", TextView.class);
    target.mydetails_contact_phone_number = Utils.findRequiredViewAsType(source, R.id.mydetails_contact_phone_number, "field 'mydetails_contact_phone_number'", TextView.class);
    target.mydetails_address_street = Utils.findRequiredViewAsType(source, R.id.mydetails_address_street, "field 'mydetails_address_street'", TextView.class);
    target.mydetails_address_city = Utils.findRequiredViewAsType(source, R.id.mydetails_address_city, "field 'mydetails_address_city'", TextView.class);
    target.mydetails_address_county = Utils.findRequiredViewAsType(source, R.id.mydetails_address_county, "field 'mydetails_address_county'", TextView.class);
    target.mydetails_address_postal = Utils.findRequiredViewAsType(source, R.id.mydetails_address_postal, "field 'mydetails_address_postal'", TextView.class);
    target.mydetails_account_username = Utils.findRequiredViewAsType(source, R.id.mydetails_account_username, "field 'mydetails_account_username'", TextView.class);
    // The four edit buttons are bound as RelativeLayout, so the layout must keep these ids on
    // RelativeLayout views or the type check fails.
    target.mydetails_personal_info_edit_btn = Utils.findRequiredViewAsType(source, R.id.mydetails_personal_info_edit_btn, "field 'mydetails_personal_info_edit_btn'", RelativeLayout.class);
    target.mydetails_contact_info_edit_btn = Utils.findRequiredViewAsType(source, R.id.mydetails_contact_info_edit_btn, "field 'mydetails_contact_info_edit_btn'", RelativeLayout.class);
    target.mydetails_address_edit_btn = Utils.findRequiredViewAsType(source, R.id.mydetails_address_edit_btn, "field 'mydetails_address_edit_btn'", RelativeLayout.class);
    target.mydetails_account_info_edit_btn = Utils.findRequiredViewAsType(source, R.id.mydetails_account_info_edit_btn, "field 'mydetails_account_info_edit_btn'", RelativeLayout.class);
    target.promotional_info = Utils.findRequiredViewAsType(source, R.id.promotional_info, "field 'promotional_info'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentMyDetails target = this.target;
    // Rejects a double unbind. The target is copied to a local first so the fields below can still
    // be cleared after this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be collected while the fragment instance lives on. The
    // fragment must not touch these fields again until it is bound anew.
    target.mydetails_personal_firstname = null;
    target.mydetails_personal_lastname = null;
    target.mydetails_personal_gender = null;
    target.mydetails_personal_birthday = null;
    target.mydetails_contact_email = null;
    target.mydetails_contact_mobile = null;
    target.mydetails_contact_phone_number = null;
    target.mydetails_address_street = null;
    target.mydetails_address_city = null;
    target.mydetails_address_county = null;
    target.mydetails_address_postal = null;
    target.mydetails_account_username = null;
    target.mydetails_personal_info_edit_btn = null;
    target.mydetails_contact_info_edit_btn = null;
    target.mydetails_address_edit_btn = null;
    target.mydetails_account_info_edit_btn = null;
    target.promotional_info = null;
  }
}
