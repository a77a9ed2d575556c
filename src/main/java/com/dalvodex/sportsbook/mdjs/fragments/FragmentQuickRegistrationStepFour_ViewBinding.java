/*
 * Binds the fifteen annotated view fields of the step-four quick-registration fragment to views in
 * its inflated layout, and clears them again on unbind. ButterKnife.bind(this, view) in the
 * fragment's onCreateView reaches this constructor. The fields are therefore set before the
 * fragment adds its text watchers, switch listeners and spinner adapter, which all read them.
 * After unbind the fragment holds no references to these views.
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

import fr.ganfra.materialspinner.MaterialSpinner;

public class FragmentQuickRegistrationStepFour_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is how a repeated unbind is
   * caught.
   */
  private FragmentQuickRegistrationStepFour target;

  public FragmentQuickRegistrationStepFour_ViewBinding(FragmentQuickRegistrationStepFour target,
                                                       View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException if the id is missing from the layout or the view
    // is not of the given class. So the layout must provide every one of these fifteen views with
    // the expected types, including the MaterialSpinner and the two Switch widgets.
    target.spinner_question = Utils.findRequiredViewAsType(source, R.id.spinner_question, "field 'spinner_question'", MaterialSpinner.class);
    target.question_validate_img = Utils.findRequiredViewAsType(source, R.id.question_validate_img, "field 'question_validate_img'", ImageView.class);
    target.answer_txt = Utils.findRequiredViewAsType(source, R.id.answer_txt, "field 'answer_txt'", TextInputEditText.class);
    target.answer_validate_img = Utils.findRequiredViewAsType(source, R.id.answer_validate_img, "field 'answer_validate_img'", ImageView.class);
    target.username_txt = Utils.findRequiredViewAsType(source, R.id.username_txt, "field 'username_txt'", TextInputEditText.class);
    target.pass_txt = Utils.findRequiredViewAsType(source, R.id.pass_txt, "field 'pass_txt'", TextInputEditText.class);
    target.pass_confirm_txt = Utils.findRequiredViewAsType(source, R.id.pass_confirm_txt, "field 'pass_confirm_txt'", TextInputEditText.class);
    target.username_validate_img = Utils.findRequiredViewAsType(source, R.id.username_validate_img, "field 'username_validate_img'", ImageView.class);
    target.password_validate_img = Utils.findRequiredViewAsType(source, R.id.password_validate_img, "field 'password_validate_img'", ImageView.class);
    target.password_confirm_validate_img = Utils.findRequiredViewAsType(source, R.id.password_confirm_validate_img, "field 'password_confirm_validate_img'", ImageView.class);
    target.switch_pass = Utils.findRequiredViewAsType(source, R.id.switch_pass, "field 'switch_pass'", Switch.class);
    target.switch_pass_confirm = Utils.findRequiredViewAsType(source, R.id.switch_pass_confirm, "field 'switch_pass_confirm'", Switch.class);
    target.switch_pass_txt = Utils.findRequiredViewAsType(source, R.id.switch_pass_txt, "field 'switch_pass_txt'", TextView.class);
    target.switch_pass_confirm_txt = Utils.findRequiredViewAsType(source, R.id.switch_pass_confirm_txt, "field 'switch_pass_confirm_txt'", TextView.class);
    target.complete_registration_step_five = Utils.findRequiredViewAsType(source, R.id.complete_registration_step_five, "field 'complete_registration_step_five'", Button.class);
  }

  @Override
  public void unbind() {
    // The field is copied and cleared before the views are nulled, so a second call stops at the
    // check below without changing the fragment.
    FragmentQuickRegistrationStepFour target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's watchers and listeners dereference these fields, so they must not be
    // triggered after unbind has run.
    target.spinner_question = null;
    target.question_validate_img = null;
    target.answer_txt = null;
    target.answer_validate_img = null;
    target.username_txt = null;
    target.pass_txt = null;
    target.pass_confirm_txt = null;
    target.username_validate_img = null;
    target.password_validate_img = null;
    target.password_confirm_validate_img = null;
    target.switch_pass = null;
    target.switch_pass_confirm = null;
    target.switch_pass_txt = null;
    target.switch_pass_confirm_txt = null;
    target.complete_registration_step_five = null;
  }
}
