/*
 * Connects the twelve view fields of ResetPasswordStepOneActivity to views in its layout and
 * clears them again. The one-argument constructor uses the activity window's decor view as the
 * root to search. The two-argument one looks up each id under that root and casts it to the
 * field's type. unbind sets all twelve fields to null and can run only once per binding.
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

public class ResetPasswordStepOneActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which marks the binding as cleared.
   */
  private ResetPasswordStepOneActivity target;

  public ResetPasswordStepOneActivity_ViewBinding(ResetPasswordStepOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResetPasswordStepOneActivity_ViewBinding(ResetPasswordStepOneActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view has another
    // type, and the quoted field name goes into that message.
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.reset_password_step_one_steptwo = Utils.findRequiredViewAsType(source, R.id.reset_password_step_one_steptwo, "field 'reset_password_step_one_steptwo'", Button.class);
    target.switch_pass = Utils.findRequiredViewAsType(source, R.id.switch_pass, "field 'switch_pass'", Switch.class);
    target.pass_txt = Utils.findRequiredViewAsType(source, R.id.pass_txt, "field 'pass_txt'", TextInputEditText.class);
    target.switch_pass_txt = Utils.findRequiredViewAsType(source, R.id.switch_pass_txt, "field 'switch_pass_txt'", TextView.class);
    target.new_switch_pass = Utils.findRequiredViewAsType(source, R.id.new_switch_pass, "field 'new_switch_pass'", Switch.class);
    target.new_pass_txt = Utils.findRequiredViewAsType(source, R.id.new_pass_txt, "field 'new_pass_txt'", TextInputEditText.class);
    target.new_switch_pass_txt = Utils.findRequiredViewAsType(source, R.id.new_switch_pass_txt, "field 'new_switch_pass_txt'", TextView.class);
    target.txv_rules = Utils.findRequiredViewAsType(source, R.id.txv_rules, "field 'txv_rules'", TextView.class);
    target.txv_current_password_incorrect = Utils.findRequiredViewAsType(source, R.id.txv_current_password_incorrect, "field 'txv_current_password_incorrect'", TextView.class);
    target.password_validate_img = Utils.findRequiredViewAsType(source, R.id.password_validate_img, "field 'password_validate_img'", ImageView.class);
    target.new_password_validate_img = Utils.findRequiredViewAsType(source, R.id.new_password_validate_img, "field 'new_password_validate_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    ResetPasswordStepOneActivity target = this.target;
    // A second call throws, because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the views be collected once the activity no longer holds them.
    target.back_btn = null;
    target.reset_password_step_one_steptwo = null;
    target.switch_pass = null;
    target.pass_txt = null;
    target.switch_pass_txt = null;
    target.new_switch_pass = null;
    target.new_pass_txt = null;
    target.new_switch_pass_txt = null;
    target.txv_rules = null;
    target.txv_current_password_incorrect = null;
    target.password_validate_img = null;
    target.new_password_validate_img = null;
  }
}
