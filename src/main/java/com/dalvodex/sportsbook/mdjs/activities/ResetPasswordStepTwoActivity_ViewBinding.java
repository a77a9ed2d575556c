/*
 * Connects the ten view fields of ResetPasswordStepTwoActivity to views in its layout and clears
 * them again. The one-argument constructor searches from the activity window's decor view. The
 * two-argument one looks up each id under the given root and casts it to the field's type. unbind
 * sets all ten fields to null and may be called only once.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.dalvodex.sportsbook.mdjs.R;

public class ResetPasswordStepTwoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null to record that the binding has been cleared.
   */
  private ResetPasswordStepTwoActivity target;

  public ResetPasswordStepTwoActivity_ViewBinding(ResetPasswordStepTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResetPasswordStepTwoActivity_ViewBinding(ResetPasswordStepTwoActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view has a different type,
    // naming the field in the message.
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.reset_password_btn = Utils.findRequiredViewAsType(source, R.id.reset_password_btn, "field 'reset_password_btn'", Button.class);
    target.switch_new_pass = Utils.findRequiredViewAsType(source, R.id.switch_new_pass, "field 'switch_new_pass'", Switch.class);
    target.new_pass_txt = Utils.findRequiredViewAsType(source, R.id.new_pass_txt, "field 'new_pass_txt'", TextInputEditText.class);
    target.switch_new_pass_txt = Utils.findRequiredViewAsType(source, R.id.switch_new_pass_txt, "field 'switch_new_pass_txt'", TextView.class);
    target.new_password_validate_img = Utils.findRequiredViewAsType(source, R.id.new_password_validate_img, "field 'new_password_validate_img'", ImageView.class);
    target.confirm_switch_new_pass = Utils.findRequiredViewAsType(source, R.id.confirm_switch_new_pass, "field 'confirm_switch_new_pass'", Switch.class);
    target.confirm_new_pass_txt = Utils.findRequiredViewAsType(source, R.id.confirm_new_pass_txt, "field 'confirm_new_pass_txt'", TextInputEditText.class);
    target.confirm_switch_new_pass_txt = Utils.findRequiredViewAsType(source, R.id.confirm_switch_new_pass_txt, "field 'confirm_switch_new_pass_txt'", TextView.class);
    target.confirm_new_password_validate_img = Utils.findRequiredViewAsType(source, R.id.confirm_new_password_validate_img, "field 'confirm_new_password_validate_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    ResetPasswordStepTwoActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the view references lets the views be collected once the activity drops them.
    target.back_btn = null;
    target.reset_password_btn = null;
    target.switch_new_pass = null;
    target.new_pass_txt = null;
    target.switch_new_pass_txt = null;
    target.new_password_validate_img = null;
    target.confirm_switch_new_pass = null;
    target.confirm_new_pass_txt = null;
    target.confirm_switch_new_pass_txt = null;
    target.confirm_new_password_validate_img = null;
  }
}
