/*
 * Connects FragmentFullRegistrationStepThree's view fields to the views of an inflated layout, and
 * later disconnects them. The constructor looks up the nineteen ids in the source view and assigns
 * each one, cast to its declared type, to the matching field on the target. unbind sets all
 * nineteen fields to null and forgets the target, so calling it a second time throws.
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

/**
 * Holds the bound fragment until unbind runs. Each view field must be non-private, because this
 * class assigns it directly.
 */
public class FragmentFullRegistrationStepThree_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. unbind uses a null value here to detect a
   * repeated call.
   */
  private FragmentFullRegistrationStepThree target;

  /**
   * Each lookup goes through butterknife's findRequiredViewAsType, which fails with the quoted
   * field description if the id is missing from source or the view is not of the expected class.
   * This means a layout that does not match the fragment fails here, not later in a listener.
   */
  public FragmentFullRegistrationStepThree_ViewBinding(FragmentFullRegistrationStepThree target,
      View source) {
    this.target = target;

    target.spinner_country_phone_code = Utils.findRequiredViewAsType(source, R.id.spinner_country_phone_code, "field 'spinner_country_phone_code'", MaterialSpinner.class);
    target.phone_number_txt = Utils.findRequiredViewAsType(source, R.id.phone_number_txt, "field 'phone_number_txt'", TextInputEditText.class);
    target.phone_validate_img = Utils.findRequiredViewAsType(source, R.id.phone_validate_img, "field 'phone_validate_img'", ImageView.class);
    target.spinner_country = Utils.findRequiredViewAsType(source, R.id.spinner_country, "field 'spinner_country'", MaterialSpinner.class);
    target.country_validate_img = Utils.findRequiredViewAsType(source, R.id.country_validate_img, "field 'country_validate_img'", ImageView.class);
    target.flat_number_txt = Utils.findRequiredViewAsType(source, R.id.flat_number_txt, "field 'flat_number_txt'", TextInputEditText.class);
    target.flat_number_validate_img = Utils.findRequiredViewAsType(source, R.id.flat_number_validate_img, "field 'flat_number_validate_img'", ImageView.class);
    target.post_code_txt = Utils.findRequiredViewAsType(source, R.id.post_code_txt, "field 'post_code_txt'", TextInputEditText.class);
    target.post_code_validate_img = Utils.findRequiredViewAsType(source, R.id.post_code_validate_img, "field 'post_code_validate_img'", ImageView.class);
    target.radioFind = Utils.findRequiredViewAsType(source, R.id.radioFind, "field 'radioFind'", Button.class);
    target.address1_txt = Utils.findRequiredViewAsType(source, R.id.address1_txt, "field 'address1_txt'", TextInputEditText.class);
    target.address1_validate_img = Utils.findRequiredViewAsType(source, R.id.address1_validate_img, "field 'address1_validate_img'", ImageView.class);
    target.address2_txt = Utils.findRequiredViewAsType(source, R.id.address2_txt, "field 'address2_txt'", TextInputEditText.class);
    target.address2_validate_img = Utils.findRequiredViewAsType(source, R.id.address2_validate_img, "field 'address2_validate_img'", ImageView.class);
    target.city_txt = Utils.findRequiredViewAsType(source, R.id.city_txt, "field 'city_txt'", TextInputEditText.class);
    target.city_validate_img = Utils.findRequiredViewAsType(source, R.id.city_validate_img, "field 'city_validate_img'", ImageView.class);
    target.county_txt = Utils.findRequiredViewAsType(source, R.id.county_txt, "field 'county_txt'", TextInputEditText.class);
    target.county_validate_img = Utils.findRequiredViewAsType(source, R.id.county_validate_img, "field 'county_validate_img'", ImageView.class);
    target.complete_registration_step_four = Utils.findRequiredViewAsType(source, R.id.complete_registration_step_four, "field 'complete_registration_step_four'", Button.class);
  }

  @Override
  public void unbind() {
    FragmentFullRegistrationStepThree target = this.target;
    // A second unbind hits this guard and throws, because target was set to null on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are, so the instance counts as unbound from this
    // point on.
    this.target = null;

    // Every field is set to null so the fragment holds no views after unbinding. Code that reads
    // these fields later, such as the text watchers, must not run after this.
    target.spinner_country_phone_code = null;
    target.phone_number_txt = null;
    target.phone_validate_img = null;
    target.spinner_country = null;
    target.country_validate_img = null;
    target.flat_number_txt = null;
    target.flat_number_validate_img = null;
    target.post_code_txt = null;
    target.post_code_validate_img = null;
    target.radioFind = null;
    target.address1_txt = null;
    target.address1_validate_img = null;
    target.address2_txt = null;
    target.address2_validate_img = null;
    target.city_txt = null;
    target.city_validate_img = null;
    target.county_txt = null;
    target.county_validate_img = null;
    target.complete_registration_step_four = null;
  }
}
