/*
 * Sets each view field of EditPersonalInfo from its resource id under a root view and clears them
 * all in unbind. ButterKnife.bind(this) in the activity's onCreate reaches the one-argument
 * constructor, which uses the window decor view, so setContentView must run first. Each
 * findRequiredViewAsType throws an exception naming the field when the id is missing or the view
 * has another type. So a layout lacking any of these ids makes onCreate fail before any listener
 * is attached.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.dalvodex.sportsbook.mdjs.R;

public class EditPersonalInfo_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as released.
   */
  private EditPersonalInfo target;

  public EditPersonalInfo_ViewBinding(EditPersonalInfo target) {
    // The decor view is the window's top view, so ids anywhere in the content layout are found.
    this(target, target.getWindow().getDecorView());
  }

  public EditPersonalInfo_ViewBinding(EditPersonalInfo target, View source) {
    this.target = target;

    // The toolbar and its two text views are bound, but EditPersonalInfo calls nothing on them.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtToolbarTitle = Utils.findRequiredViewAsType(source, R.id.txtToolbarTitle, "field 'txtToolbarTitle'", TextView.class);
    target.txtToolbarInfo = Utils.findRequiredViewAsType(source, R.id.txtToolbarInfo, "field 'txtToolbarInfo'", TextView.class);
    target.date_day = Utils.findRequiredViewAsType(source, R.id.date_day, "field 'date_day'", TextInputEditText.class);
    target.date_month = Utils.findRequiredViewAsType(source, R.id.date_month, "field 'date_month'", TextInputEditText.class);
    target.date_year = Utils.findRequiredViewAsType(source, R.id.date_year, "field 'date_year'", TextInputEditText.class);
    target.birth_validate_img = Utils.findRequiredViewAsType(source, R.id.birth_validate_img, "field 'birth_validate_img'", ImageView.class);
    target.first_name_txt = Utils.findRequiredViewAsType(source, R.id.first_name_txt, "field 'first_name_txt'", TextInputEditText.class);
    target.last_name_txt = Utils.findRequiredViewAsType(source, R.id.last_name_txt, "field 'last_name_txt'", TextInputEditText.class);
    target.first_name_validate_img = Utils.findRequiredViewAsType(source, R.id.first_name_validate_img, "field 'first_name_validate_img'", ImageView.class);
    target.last_name_validate_img = Utils.findRequiredViewAsType(source, R.id.last_name_validate_img, "field 'last_name_validate_img'", ImageView.class);
    target.edit_personal_info_btn_save = Utils.findRequiredViewAsType(source, R.id.edit_personal_info_btn_save, "field 'edit_personal_info_btn_save'", Button.class);
    // Both radios are read in onCreate, set in setData and read again in onClick to choose gender
    // 0 or 1.
    target.radioMale = Utils.findRequiredViewAsType(source, R.id.radioMale, "field 'radioMale'", RadioButton.class);
    target.radioFemale = Utils.findRequiredViewAsType(source, R.id.radioFemale, "field 'radioFemale'", RadioButton.class);
    target.close_btn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'close_btn'", ImageView.class);
  }

  @Override
  public void unbind() {
    EditPersonalInfo target = this.target;
    // A second unbind call ends here and throws, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any EditPersonalInfo listener that still runs and touches these fields meets
    // null.
    target.toolbar = null;
    target.txtToolbarTitle = null;
    target.txtToolbarInfo = null;
    target.date_day = null;
    target.date_month = null;
    target.date_year = null;
    target.birth_validate_img = null;
    target.first_name_txt = null;
    target.last_name_txt = null;
    target.first_name_validate_img = null;
    target.last_name_validate_img = null;
    target.edit_personal_info_btn_save = null;
    target.radioMale = null;
    target.radioFemale = null;
    target.close_btn = null;
  }
}
