/*
 * Connects FragmentFullRegistrationStepFive to its layout. It finds the yes and no
 * AppCompatCheckBoxes and the accept Button by id and assigns them to the fragment's fields;
 * unbind clears all three. Each lookup is required, so a missing id or a wrong view type fails in
 * the constructor.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentFullRegistrationStepFive_ViewBinding implements Unbinder {
  private FragmentFullRegistrationStepFive target;

  public FragmentFullRegistrationStepFive_ViewBinding(FragmentFullRegistrationStepFive target,
      View source) {
    this.target = target;

    target.yes_chbx = Utils.findRequiredViewAsType(source, R.id.yes_chbx, "field 'yes_chbx'", AppCompatCheckBox.class);
    target.no_chbx = Utils.findRequiredViewAsType(source, R.id.no_chbx, "field 'no_chbx'", AppCompatCheckBox.class);
    target.quick_registration_step_three_accept = Utils.findRequiredViewAsType(source, R.id.quick_registration_step_three_accept, "field 'quick_registration_step_three_accept'", Button.class);
  }

  @Override
  public void unbind() {
    FragmentFullRegistrationStepFive target = this.target;
    // A second unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the fragment keeps no check box or button from a layout that has
    // been destroyed.
    target.yes_chbx = null;
    target.no_chbx = null;
    target.quick_registration_step_three_accept = null;
  }
}
