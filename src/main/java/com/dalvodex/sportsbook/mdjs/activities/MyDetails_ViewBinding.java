/*
 * Wires each view field of a MyDetails instance to the view with the matching resource id, and
 * releases them later. The two-argument constructor does every lookup in one pass, so all fields
 * are set once ButterKnife.bind returns in onCreate. unbind nulls the fields and the stored
 * target, and it may be called only once.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class MyDetails_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private MyDetails target;

  public MyDetails_ViewBinding(MyDetails target) {
    // Uses the window's decor view as the search root, so any view in the activity, the toolbar
    // included, can be found.
    this(target, target.getWindow().getDecorView());
  }

  public MyDetails_ViewBinding(MyDetails target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and to be of the given class. The quoted field name
    // is what the error message reports if the view is missing or of another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtToolbarTitle = Utils.findRequiredViewAsType(source, R.id.txtToolbarTitle, "field 'txtToolbarTitle'", TextView.class);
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
  }

  @Override
  public void unbind() {
    MyDetails target = this.target;
    // A second unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any MyDetails code that touches them
    // after unbind would throw NullPointerException.
    target.toolbar = null;
    target.txtToolbarTitle = null;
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
  }
}
