/*
 * Connects FragmentQuickRegistrationStepOne to its layout: the constructor looks up each view by
 * id inside source and assigns it to the matching field of target, and unbind sets those fields
 * back to null. Utils here is ButterKnife's internal helper, not the app's Utils class;
 * findRequiredViewAsType fails with an error naming the field, taken from its description string,
 * when a view is missing or of another type. The binder must be built before the fragment touches
 * its views, and unbind may run only once: target is cleared first, so a second call throws
 * IllegalStateException.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.dalvodex.sportsbook.mdjs.R;

public class FragmentQuickRegistrationStepOne_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it is null once unbind has run, which marks the binder
   * as used.
   */
  private FragmentQuickRegistrationStepOne target;

  public FragmentQuickRegistrationStepOne_ViewBinding(FragmentQuickRegistrationStepOne target,
      View source) {
    this.target = target;

    // Every lookup is required, so the layout must hold all thirteen ids, each with a view of the
    // type named.
    target.date_day = Utils.findRequiredViewAsType(source, R.id.date_day, "field 'date_day'", TextInputEditText.class);
    target.date_month = Utils.findRequiredViewAsType(source, R.id.date_month, "field 'date_month'", TextInputEditText.class);
    target.date_year = Utils.findRequiredViewAsType(source, R.id.date_year, "field 'date_year'", TextInputEditText.class);
    target.birth_validate_img = Utils.findRequiredViewAsType(source, R.id.birth_validate_img, "field 'birth_validate_img'", ImageView.class);
    target.first_name_txt = Utils.findRequiredViewAsType(source, R.id.first_name_txt, "field 'first_name_txt'", TextInputEditText.class);
    target.last_name_txt = Utils.findRequiredViewAsType(source, R.id.last_name_txt, "field 'last_name_txt'", TextInputEditText.class);
    target.id_txt = Utils.findRequiredViewAsType(source, R.id.id_txt, "field 'id_txt'", TextInputEditText.class);
    target.first_name_validate_img = Utils.findRequiredViewAsType(source, R.id.first_name_validate_img, "field 'first_name_validate_img'", ImageView.class);
    target.last_name_validate_img = Utils.findRequiredViewAsType(source, R.id.last_name_validate_img, "field 'last_name_validate_img'", ImageView.class);
    target.id_txt_validate_img = Utils.findRequiredViewAsType(source, R.id.id_txt_validate_img, "field 'id_txt_validate_img'", ImageView.class);
    target.quick_registration_step_one_steptwo = Utils.findRequiredViewAsType(source, R.id.quick_registration_step_one_steptwo, "field 'quick_registration_step_one_steptwo'", Button.class);
    target.radioMale = Utils.findRequiredViewAsType(source, R.id.radioMale, "field 'radioMale'", RadioButton.class);
    target.radioFemale = Utils.findRequiredViewAsType(source, R.id.radioFemale, "field 'radioFemale'", RadioButton.class);
  }

  @Override
  public void unbind() {
    FragmentQuickRegistrationStepOne target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call stops at the check above.
    this.target = null;

    target.date_day = null;
    target.date_month = null;
    target.date_year = null;
    target.birth_validate_img = null;
    target.first_name_txt = null;
    target.last_name_txt = null;
    target.id_txt = null;
    target.first_name_validate_img = null;
    target.last_name_validate_img = null;
    target.id_txt_validate_img = null;
    target.quick_registration_step_one_steptwo = null;
    target.radioMale = null;
    target.radioFemale = null;
  }
}
