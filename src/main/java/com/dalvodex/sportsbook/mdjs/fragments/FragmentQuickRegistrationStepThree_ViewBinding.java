/*
 * Binds the views of FragmentQuickRegistrationStepThree: the email and confirmation fields with
 * their icons and error texts, the phone and mobile fields with their icons, and the button
 * leading to step four. The constructor finds each id inside source and assigns it to target with
 * the expected type, using ButterKnife's internal Utils rather than the app's Utils. unbind nulls
 * the same eleven fields after clearing target, so it can run only once, and a repeat call throws
 * IllegalStateException.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.dalvodex.sportsbook.mdjs.R;

public class FragmentQuickRegistrationStepThree_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind relies on this.
   */
  private FragmentQuickRegistrationStepThree target;

  public FragmentQuickRegistrationStepThree_ViewBinding(
      FragmentQuickRegistrationStepThree target, View source) {
    this.target = target;

    // Every lookup is required; a missing id or a view of another type stops binding with an error
    // that names the field.
    target.email_txt = Utils.findRequiredViewAsType(source, R.id.email_txt, "field 'email_txt'", TextInputEditText.class);
    target.email_validate_img = Utils.findRequiredViewAsType(source, R.id.email_validate_img, "field 'email_validate_img'", ImageView.class);
    target.email_error_message = Utils.findRequiredViewAsType(source, R.id.email_error_message, "field 'email_error_message'", TextView.class);
    target.email_confirm_txt = Utils.findRequiredViewAsType(source, R.id.email_confirm_txt, "field 'email_confirm_txt'", TextInputEditText.class);
    target.email_confirm_validate_img = Utils.findRequiredViewAsType(source, R.id.email_confirm_validate_img, "field 'email_confirm_validate_img'", ImageView.class);
    target.email_confirm_error_message = Utils.findRequiredViewAsType(source, R.id.email_confirm_error_message, "field 'email_confirm_error_message'", TextView.class);
    target.phone_number_txt = Utils.findRequiredViewAsType(source, R.id.phone_number_txt, "field 'phone_number_txt'", TextInputEditText.class);
    target.phone_validate_img = Utils.findRequiredViewAsType(source, R.id.phone_validate_img, "field 'phone_validate_img'", ImageView.class);
    target.mobile_phone_txt = Utils.findRequiredViewAsType(source, R.id.mobile_phone_txt, "field 'mobile_phone_txt'", TextInputEditText.class);
    target.mobile_phone_validate_img = Utils.findRequiredViewAsType(source, R.id.mobile_phone_validate_img, "field 'mobile_phone_validate_img'", ImageView.class);
    target.quick_registration_step_three_stepfour = Utils.findRequiredViewAsType(source, R.id.quick_registration_step_three_stepfour, "field 'quick_registration_step_three_stepfour'", Button.class);
  }

  @Override
  public void unbind() {
    FragmentQuickRegistrationStepThree target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor field for field, so the fragment holds no view after unbind.
    target.email_txt = null;
    target.email_validate_img = null;
    target.email_error_message = null;
    target.email_confirm_txt = null;
    target.email_confirm_validate_img = null;
    target.email_confirm_error_message = null;
    target.phone_number_txt = null;
    target.phone_validate_img = null;
    target.mobile_phone_txt = null;
    target.mobile_phone_validate_img = null;
    target.quick_registration_step_three_stepfour = null;
  }
}
