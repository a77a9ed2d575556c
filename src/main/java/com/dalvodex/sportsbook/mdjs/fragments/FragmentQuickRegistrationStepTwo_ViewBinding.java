/*
 * Binds and unbinds the views of FragmentQuickRegistrationStepTwo for ButterKnife. The constructor
 * finds each of the nine views by id in the inflated layout and assigns it directly into the
 * fragment's fields, which is why those fields are not private. findRequiredViewAsType throws,
 * naming the field, if an id is missing or the view has another type. unbind nulls every field and
 * the stored target, and a second call throws.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.dalvodex.sportsbook.mdjs.R;

public class FragmentQuickRegistrationStepTwo_ViewBinding implements Unbinder {
  private FragmentQuickRegistrationStepTwo target;

  /**
   * Each lookup is independent, but all must succeed or ButterKnife.bind in the fragment's
   * onCreateView fails.
   */
  public FragmentQuickRegistrationStepTwo_ViewBinding(FragmentQuickRegistrationStepTwo target,
      View source) {
    this.target = target;

    target.post_code_txt = Utils.findRequiredViewAsType(source, R.id.post_code_txt, "field 'post_code_txt'", TextInputEditText.class);
    target.post_code_validate_img = Utils.findRequiredViewAsType(source, R.id.post_code_validate_img, "field 'post_code_validate_img'", ImageView.class);
    target.address1_txt = Utils.findRequiredViewAsType(source, R.id.address1_txt, "field 'address1_txt'", TextInputEditText.class);
    target.address1_validate_img = Utils.findRequiredViewAsType(source, R.id.address1_validate_img, "field 'address1_validate_img'", ImageView.class);
    target.city_validate_img = Utils.findRequiredViewAsType(source, R.id.city_validate_img, "field 'city_validate_img'", ImageView.class);
    target.spinner_city = Utils.findRequiredViewAsType(source, R.id.spinner_city, "field 'spinner_city'", Spinner.class);
    target.county_validate_img = Utils.findRequiredViewAsType(source, R.id.county_validate_img, "field 'county_validate_img'", ImageView.class);
    target.spinner_county = Utils.findRequiredViewAsType(source, R.id.spinner_county, "field 'spinner_county'", Spinner.class);
    target.quick_registration_step_two = Utils.findRequiredViewAsType(source, R.id.quick_registration_step_two, "field 'quick_registration_step_two'", Button.class);
  }

  @Override
  public void unbind() {
    FragmentQuickRegistrationStepTwo target = this.target;
    // The target is cleared right after this check, so a repeat call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.post_code_txt = null;
    target.post_code_validate_img = null;
    target.address1_txt = null;
    target.address1_validate_img = null;
    target.city_validate_img = null;
    target.spinner_city = null;
    target.county_validate_img = null;
    target.spinner_county = null;
    target.quick_registration_step_two = null;
  }
}
