/*
 * Binds the views of the step-five quick-registration fragment's layout to that fragment's fields,
 * and releases them again. The constructor looks up each of the eight views by resource id in the
 * given root view and stores it in the matching field. unbind reverses this by setting every field
 * back to null, and it can run only once per binding instance.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentQuickRegistrationStepFive_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private FragmentQuickRegistrationStepFive target;

  public FragmentQuickRegistrationStepFive_ViewBinding(FragmentQuickRegistrationStepFive target,
                                                       View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException if the layout lacks the id or the view has
    // another type, so the layout must contain all eight views.
    target.quick_registration_text2 = Utils.findRequiredViewAsType(source, R.id.quick_registration_text2, "field 'quick_registration_text2'", TextView.class);
    target.quick_registration_text3 = Utils.findRequiredViewAsType(source, R.id.quick_registration_text3, "field 'quick_registration_text3'", TextView.class);
    target.quick_registration_text4 = Utils.findRequiredViewAsType(source, R.id.quick_registration_text4, "field 'quick_registration_text4'", TextView.class);
    target.quick_registration_text5 = Utils.findRequiredViewAsType(source, R.id.quick_registration_text5, "field 'quick_registration_text5'", TextView.class);
    target.complete_registration_step_five_accept = Utils.findRequiredViewAsType(source, R.id.complete_registration_step_five_accept, "field 'complete_registration_step_five_accept'", Button.class);
    target.checkbox_first = Utils.findRequiredViewAsType(source, R.id.checkbox_first, "field 'checkbox_first'", AppCompatCheckBox.class);
    target.checkbox_second = Utils.findRequiredViewAsType(source, R.id.checkbox_second, "field 'checkbox_second'", AppCompatCheckBox.class);
    target.relative_progressbar = Utils.findRequiredViewAsType(source, R.id.relative_progressbar, "field 'relative_progressbar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and cleared before any view is touched, so a later unbind
    // call fails at the check below and does not reach the fragment again.
    FragmentQuickRegistrationStepFive target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment keeps no references to the views of its layout.
    target.quick_registration_text2 = null;
    target.quick_registration_text3 = null;
    target.quick_registration_text4 = null;
    target.quick_registration_text5 = null;
    target.complete_registration_step_five_accept = null;
    target.checkbox_first = null;
    target.checkbox_second = null;
    target.relative_progressbar = null;
  }
}
