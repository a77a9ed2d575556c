/*
 * Connects the view fields of SetPlayLimitAmountActivity to its layout and later releases them.
 * The two-argument constructor looks up each view by resource id under a given root view, checks
 * its class and stores it in the matching field of the target. The one-argument form uses the
 * activity window's decor view as that root, so it only finds these views once the activity's
 * content view has been set. unbind clears the stored target and then nulls every field the
 * constructor filled. Binding must come first, and unbind may run only once per binding.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.dalvodex.sportsbook.mdjs.R;

public class SetPlayLimitAmountActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it becomes null after unbind, which is how a second
   * unbind is detected.
   */
  private SetPlayLimitAmountActivity target;

  public SetPlayLimitAmountActivity_ViewBinding(SetPlayLimitAmountActivity target) {
    // Delegates with the decor view as the search root; views added by setContentView sit under
    // it, so calling this before the layout is inflated makes the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public SetPlayLimitAmountActivity_ViewBinding(SetPlayLimitAmountActivity target, View source) {
    this.target = target;

    // Every lookup is required: Butter Knife's Utils throws IllegalStateException naming the
    // quoted field when the id is missing under source or the view is not of the given class, so
    // the layout must contain each id below with a matching view class.
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.set_amount_step_two_btn = Utils.findRequiredViewAsType(source, R.id.set_amount_step_two_btn, "field 'set_amount_step_two_btn'", Button.class);
    // Seven numbered checkboxes plus a custom one are bound, and each is matched further down by a
    // RelativeLayout with the same suffix.
    target.set_amount_checkbox1 = Utils.findRequiredViewAsType(source, R.id.set_amount_checkbox1, "field 'set_amount_checkbox1'", AppCompatCheckBox.class);
    target.set_amount_checkbox2 = Utils.findRequiredViewAsType(source, R.id.set_amount_checkbox2, "field 'set_amount_checkbox2'", AppCompatCheckBox.class);
    target.set_amount_checkbox3 = Utils.findRequiredViewAsType(source, R.id.set_amount_checkbox3, "field 'set_amount_checkbox3'", AppCompatCheckBox.class);
    target.set_amount_checkbox4 = Utils.findRequiredViewAsType(source, R.id.set_amount_checkbox4, "field 'set_amount_checkbox4'", AppCompatCheckBox.class);
    target.set_amount_checkbox5 = Utils.findRequiredViewAsType(source, R.id.set_amount_checkbox5, "field 'set_amount_checkbox5'", AppCompatCheckBox.class);
    target.set_amount_checkbox6 = Utils.findRequiredViewAsType(source, R.id.set_amount_checkbox6, "field 'set_amount_checkbox6'", AppCompatCheckBox.class);
    target.set_amount_checkbox7 = Utils.findRequiredViewAsType(source, R.id.set_amount_checkbox7, "field 'set_amount_checkbox7'", AppCompatCheckBox.class);
    target.set_amount_checkbox_custom = Utils.findRequiredViewAsType(source, R.id.set_amount_checkbox_custom, "field 'set_amount_checkbox_custom'", AppCompatCheckBox.class);
    target.rel_set_amount_checkbox1 = Utils.findRequiredViewAsType(source, R.id.rel_set_amount_checkbox1, "field 'rel_set_amount_checkbox1'", RelativeLayout.class);
    target.rel_set_amount_checkbox2 = Utils.findRequiredViewAsType(source, R.id.rel_set_amount_checkbox2, "field 'rel_set_amount_checkbox2'", RelativeLayout.class);
    target.rel_set_amount_checkbox3 = Utils.findRequiredViewAsType(source, R.id.rel_set_amount_checkbox3, "field 'rel_set_amount_checkbox3'", RelativeLayout.class);
    target.rel_set_amount_checkbox4 = Utils.findRequiredViewAsType(source, R.id.rel_set_amount_checkbox4, "field 'rel_set_amount_checkbox4'", RelativeLayout.class);
    target.rel_set_amount_checkbox5 = Utils.findRequiredViewAsType(source, R.id.rel_set_amount_checkbox5, "field 'rel_set_amount_checkbox5'", RelativeLayout.class);
    target.rel_set_amount_checkbox6 = Utils.findRequiredViewAsType(source, R.id.rel_set_amount_checkbox6, "field 'rel_set_amount_checkbox6'", RelativeLayout.class);
    target.rel_set_amount_checkbox7 = Utils.findRequiredViewAsType(source, R.id.rel_set_amount_checkbox7, "field 'rel_set_amount_checkbox7'", RelativeLayout.class);
    target.rel_set_amount_checkbox_custom = Utils.findRequiredViewAsType(source, R.id.rel_set_amount_checkbox_custom, "field 'rel_set_amount_checkbox_custom'", RelativeLayout.class);
    // The custom amount entry must be a TextInputEditText and the field after it a plain TextView,
    // or the class check in the lookup fails.
    target.set_amount_custom_txt = Utils.findRequiredViewAsType(source, R.id.set_amount_custom_txt, "field 'set_amount_custom_txt'", TextInputEditText.class);
    target.set_amount_custom_tv = Utils.findRequiredViewAsType(source, R.id.set_amount_custom_tv, "field 'set_amount_custom_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    SetPlayLimitAmountActivity target = this.target;
    // A second unbind on the same binding fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding drops its own reference to the activity; the local copy is used
    // for the nulling below.
    this.target = null;

    // Each field set by the constructor is reset to null, one for one with the constructor's list,
    // so the activity no longer holds these views.
    target.back_btn = null;
    target.set_amount_step_two_btn = null;
    target.set_amount_checkbox1 = null;
    target.set_amount_checkbox2 = null;
    target.set_amount_checkbox3 = null;
    target.set_amount_checkbox4 = null;
    target.set_amount_checkbox5 = null;
    target.set_amount_checkbox6 = null;
    target.set_amount_checkbox7 = null;
    target.set_amount_checkbox_custom = null;
    target.rel_set_amount_checkbox1 = null;
    target.rel_set_amount_checkbox2 = null;
    target.rel_set_amount_checkbox3 = null;
    target.rel_set_amount_checkbox4 = null;
    target.rel_set_amount_checkbox5 = null;
    target.rel_set_amount_checkbox6 = null;
    target.rel_set_amount_checkbox7 = null;
    target.rel_set_amount_checkbox_custom = null;
    target.set_amount_custom_txt = null;
    target.set_amount_custom_tv = null;
  }
}
