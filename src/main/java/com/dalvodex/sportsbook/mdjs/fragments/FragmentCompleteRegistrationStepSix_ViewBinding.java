/*
 * Assigns the fragment's five view fields from the inflated layout, and clears them again on
 * unbind.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.dalvodex.sportsbook.mdjs.R;

import fr.ganfra.materialspinner.MaterialSpinner;

public class FragmentCompleteRegistrationStepSix_ViewBinding implements Unbinder {
  private FragmentCompleteRegistrationStepSix target;

  public FragmentCompleteRegistrationStepSix_ViewBinding(
      FragmentCompleteRegistrationStepSix target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an ID is missing from the layout or has a different type,
    // naming the field in the message, so a layout that drops one of these views fails at bind
    // time.
    target.spinner_choose_id = Utils.findRequiredViewAsType(source, R.id.spinner_choose_id, "field 'spinner_choose_id'", MaterialSpinner.class);
    target.choose_id_validate_img = Utils.findRequiredViewAsType(source, R.id.choose_id_validate_img, "field 'choose_id_validate_img'", ImageView.class);
    target.id_number_txt = Utils.findRequiredViewAsType(source, R.id.id_number_txt, "field 'id_number_txt'", TextInputEditText.class);
    target.id_number_validate_img = Utils.findRequiredViewAsType(source, R.id.id_number_validate_img, "field 'id_number_validate_img'", ImageView.class);
    target.complete_registration_step_six = Utils.findRequiredViewAsType(source, R.id.complete_registration_step_six, "field 'complete_registration_step_six'", Button.class);
  }

  @Override
  public void unbind() {
    FragmentCompleteRegistrationStepSix target = this.target;
    // A second unbind reaches this check and throws, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, the fragment must not use the views, or it gets a
    // NullPointerException.
    target.spinner_choose_id = null;
    target.choose_id_validate_img = null;
    target.id_number_txt = null;
    target.id_number_validate_img = null;
    target.complete_registration_step_six = null;
  }
}
