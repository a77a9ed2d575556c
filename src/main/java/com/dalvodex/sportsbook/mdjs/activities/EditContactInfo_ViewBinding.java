/*
 * Fills the view fields of an EditContactInfo activity from a view tree, and clears them again in
 * unbind. The one-argument constructor uses the activity window's decor view as the root, so it
 * must run after the content view is set. Each lookup finds a view by resource id and casts it. It
 * throws an exception naming the field if the id is absent or the view has another type.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.dalvodex.sportsbook.mdjs.R;

public class EditContactInfo_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as released.
   */
  private EditContactInfo target;

  public EditContactInfo_ViewBinding(EditContactInfo target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditContactInfo_ViewBinding(EditContactInfo target, View source) {
    this.target = target;

    target.phone_number_txt = Utils.findRequiredViewAsType(source, R.id.phone_number_txt, "field 'phone_number_txt'", TextInputEditText.class);
    target.phone_validate_img = Utils.findRequiredViewAsType(source, R.id.phone_validate_img, "field 'phone_validate_img'", ImageView.class);
    target.edit_contact_info_btn_save = Utils.findRequiredViewAsType(source, R.id.edit_contact_info_btn_save, "field 'edit_contact_info_btn_save'", Button.class);
    target.email_txt = Utils.findRequiredViewAsType(source, R.id.email_txt, "field 'email_txt'", TextInputEditText.class);
    target.email_validate_img = Utils.findRequiredViewAsType(source, R.id.email_validate_img, "field 'email_validate_img'", ImageView.class);
    target.mobile_phone_txt = Utils.findRequiredViewAsType(source, R.id.mobile_phone_txt, "field 'mobile_phone_txt'", TextInputEditText.class);
    target.mobile_phone_validate_img = Utils.findRequiredViewAsType(source, R.id.mobile_phone_validate_img, "field 'mobile_phone_validate_img'", ImageView.class);
    target.email_error_message = Utils.findRequiredViewAsType(source, R.id.email_error_message, "field 'email_error_message'", TextView.class);
    target.close_btn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'close_btn'", ImageView.class);
  }

  @Override
  public void unbind() {
    EditContactInfo target = this.target;
    // A second unbind call ends here and throws, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding these views after unbinding, so any later
    // use of them in the activity meets null.
    target.phone_number_txt = null;
    target.phone_validate_img = null;
    target.edit_contact_info_btn_save = null;
    target.email_txt = null;
    target.email_validate_img = null;
    target.mobile_phone_txt = null;
    target.mobile_phone_validate_img = null;
    target.email_error_message = null;
    target.close_btn = null;
  }
}
