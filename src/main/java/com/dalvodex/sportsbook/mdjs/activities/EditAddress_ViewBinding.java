/*
 * Connects the view fields of EditAddress to the views in its layout, and later disconnects them.
 * The constructor looks up each id under the given root view and stores the result in the matching
 * activity field. findRequiredViewAsType throws an exception naming the field when a view is
 * missing or has the wrong type. unbind clears the stored target and every field, and it may run
 * only once.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.dalvodex.sportsbook.mdjs.R;

public class EditAddress_ViewBinding implements Unbinder {
  private EditAddress target;

  /**
   * Uses the activity window's decor view as the search root, so the content view must already be
   * set when this runs.
   */
  public EditAddress_ViewBinding(EditAddress target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditAddress_ViewBinding(EditAddress target, View source) {
    this.target = target;

    target.post_code_txt = Utils.findRequiredViewAsType(source, R.id.post_code_txt, "field 'post_code_txt'", TextInputEditText.class);
    target.post_code_validate_img = Utils.findRequiredViewAsType(source, R.id.post_code_validate_img, "field 'post_code_validate_img'", ImageView.class);
    target.radioFind = Utils.findRequiredViewAsType(source, R.id.radioFind, "field 'radioFind'", Button.class);
    target.address1_txt = Utils.findRequiredViewAsType(source, R.id.address1_txt, "field 'address1_txt'", TextInputEditText.class);
    target.address1_validate_img = Utils.findRequiredViewAsType(source, R.id.address1_validate_img, "field 'address1_validate_img'", ImageView.class);
    target.city_txt = Utils.findRequiredViewAsType(source, R.id.city_txt, "field 'city_txt'", TextInputEditText.class);
    target.city_validate_img = Utils.findRequiredViewAsType(source, R.id.city_validate_img, "field 'city_validate_img'", ImageView.class);
    target.county_txt = Utils.findRequiredViewAsType(source, R.id.county_txt, "field 'county_txt'", TextInputEditText.class);
    target.county_validate_img = Utils.findRequiredViewAsType(source, R.id.county_validate_img, "field 'county_validate_img'", ImageView.class);
    target.edit_address_info_btn_save = Utils.findRequiredViewAsType(source, R.id.edit_address_info_btn_save, "field 'edit_address_info_btn_save'", Button.class);
    target.close_btn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'close_btn'", ImageView.class);
  }

  @Override
  public void unbind() {
    EditAddress target = this.target;
    // A second call finds the target already null and throws, so each binding can be unbound at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.post_code_txt = null;
    target.post_code_validate_img = null;
    target.radioFind = null;
    target.address1_txt = null;
    target.address1_validate_img = null;
    target.city_txt = null;
    target.city_validate_img = null;
    target.county_txt = null;
    target.county_validate_img = null;
    target.edit_address_info_btn_save = null;
    target.close_btn = null;
  }
}
