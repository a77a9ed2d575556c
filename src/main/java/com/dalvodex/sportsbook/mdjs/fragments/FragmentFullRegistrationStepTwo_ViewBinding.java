/*
 * Wires the views of the second full-registration step layout into the fields of
 * FragmentFullRegistrationStepTwo and later releases them, acting as a ButterKnife Unbinder. The
 * constructor runs once with the inflated root view and fills all fourteen fields. unbind clears
 * them again and can succeed only once per binding.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.dalvodex.sportsbook.mdjs.R;

public class FragmentFullRegistrationStepTwo_ViewBinding implements Unbinder {
  /**
   * Held so that unbind knows which fragment to clear. It is set to null on unbind, which is how a
   * repeated unbind is detected.
   */
  private FragmentFullRegistrationStepTwo target;

  /**
   * Each lookup searches the source view tree by id and throws an exception naming the field if
   * the view is absent or has another type. The layout must therefore contain every one of these
   * ids, each with the matching widget class.
   */
  public FragmentFullRegistrationStepTwo_ViewBinding(FragmentFullRegistrationStepTwo target,
      View source) {
    this.target = target;

    target.switch_pass = Utils.findRequiredViewAsType(source, R.id.switch_pass, "field 'switch_pass'", Switch.class);
    target.switch_pin = Utils.findRequiredViewAsType(source, R.id.switch_pin, "field 'switch_pin'", Switch.class);
    target.email_txt = Utils.findRequiredViewAsType(source, R.id.email_txt, "field 'email_txt'", TextInputEditText.class);
    target.username_txt = Utils.findRequiredViewAsType(source, R.id.username_txt, "field 'username_txt'", TextInputEditText.class);
    target.pass_txt = Utils.findRequiredViewAsType(source, R.id.pass_txt, "field 'pass_txt'", TextInputEditText.class);
    target.pin_txt = Utils.findRequiredViewAsType(source, R.id.pin_txt, "field 'pin_txt'", TextInputEditText.class);
    target.switch_pass_txt = Utils.findRequiredViewAsType(source, R.id.switch_pass_txt, "field 'switch_pass_txt'", TextView.class);
    target.switch_pin_txt = Utils.findRequiredViewAsType(source, R.id.switch_pin_txt, "field 'switch_pin_txt'", TextView.class);
    target.email_validate_img = Utils.findRequiredViewAsType(source, R.id.email_validate_img, "field 'email_validate_img'", ImageView.class);
    target.username_validate_img = Utils.findRequiredViewAsType(source, R.id.username_validate_img, "field 'username_validate_img'", ImageView.class);
    target.password_validate_img = Utils.findRequiredViewAsType(source, R.id.password_validate_img, "field 'password_validate_img'", ImageView.class);
    target.pin_validate_img = Utils.findRequiredViewAsType(source, R.id.pin_validate_img, "field 'pin_validate_img'", ImageView.class);
    target.email_error_message = Utils.findRequiredViewAsType(source, R.id.email_error_message, "field 'email_error_message'", TextView.class);
    target.quick_registration_step_one_stepthree = Utils.findRequiredViewAsType(source, R.id.quick_registration_step_one_stepthree, "field 'quick_registration_step_one_stepthree'", Button.class);
  }

  @Override
  public void unbind() {
    FragmentFullRegistrationStepTwo target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the old view tree, so those views can
    // be collected once the view is destroyed. The fragment must not use these fields until it is
    // bound again.
    target.switch_pass = null;
    target.switch_pin = null;
    target.email_txt = null;
    target.username_txt = null;
    target.pass_txt = null;
    target.pin_txt = null;
    target.switch_pass_txt = null;
    target.switch_pin_txt = null;
    target.email_validate_img = null;
    target.username_validate_img = null;
    target.password_validate_img = null;
    target.pin_validate_img = null;
    target.email_error_message = null;
    target.quick_registration_step_one_stepthree = null;
  }
}
