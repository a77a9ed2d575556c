/*
 * Looks up each view that DepositConfirmActivity needs by resource id and stores it in the
 * activity's matching field, and later releases those references through unbind. The constructor
 * that takes only the activity passes the window's decor view to the two-argument constructor as
 * the search root. Every id must therefore exist in the layout the activity has already set. The
 * target field records whether the fields are still bound, so unbind works once per instance.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class DepositConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled; the constructor sets it and unbind clears it to
   * null, which is how a second unbind is detected.
   */
  private DepositConfirmActivity target;

  public DepositConfirmActivity_ViewBinding(DepositConfirmActivity target) {
    // The decor view is the root of the whole window, so this finds the views only after the
    // activity has called setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public DepositConfirmActivity_ViewBinding(DepositConfirmActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the id is absent or
    // the view is not of the given class. A layout missing any of these nineteen views fails here
    // instead of leaving a null field to fail later.
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.enter_pin = Utils.findRequiredViewAsType(source, R.id.enter_pin, "field 'enter_pin'", TextView.class);
    target.anti_theft_t9_key_00 = Utils.findRequiredViewAsType(source, R.id.anti_theft_t9_key_00, "field 'anti_theft_t9_key_00'", RelativeLayout.class);
    target.anti_theft_t9_key_0 = Utils.findRequiredViewAsType(source, R.id.anti_theft_t9_key_0, "field 'anti_theft_t9_key_0'", RelativeLayout.class);
    target.anti_theft_t9_key_1 = Utils.findRequiredViewAsType(source, R.id.anti_theft_t9_key_1, "field 'anti_theft_t9_key_1'", RelativeLayout.class);
    target.anti_theft_t9_key_2 = Utils.findRequiredViewAsType(source, R.id.anti_theft_t9_key_2, "field 'anti_theft_t9_key_2'", RelativeLayout.class);
    target.anti_theft_t9_key_3 = Utils.findRequiredViewAsType(source, R.id.anti_theft_t9_key_3, "field 'anti_theft_t9_key_3'", RelativeLayout.class);
    target.anti_theft_t9_key_4 = Utils.findRequiredViewAsType(source, R.id.anti_theft_t9_key_4, "field 'anti_theft_t9_key_4'", RelativeLayout.class);
    target.anti_theft_t9_key_5 = Utils.findRequiredViewAsType(source, R.id.anti_theft_t9_key_5, "field 'anti_theft_t9_key_5'", RelativeLayout.class);
    target.anti_theft_t9_key_6 = Utils.findRequiredViewAsType(source, R.id.anti_theft_t9_key_6, "field 'anti_theft_t9_key_6'", RelativeLayout.class);
    target.anti_theft_t9_key_7 = Utils.findRequiredViewAsType(source, R.id.anti_theft_t9_key_7, "field 'anti_theft_t9_key_7'", RelativeLayout.class);
    target.anti_theft_t9_key_8 = Utils.findRequiredViewAsType(source, R.id.anti_theft_t9_key_8, "field 'anti_theft_t9_key_8'", RelativeLayout.class);
    target.anti_theft_t9_key_9 = Utils.findRequiredViewAsType(source, R.id.anti_theft_t9_key_9, "field 'anti_theft_t9_key_9'", RelativeLayout.class);
    target.anti_theft_t9_key_delete = Utils.findRequiredViewAsType(source, R.id.anti_theft_t9_key_delete, "field 'anti_theft_t9_key_delete'", RelativeLayout.class);
    target.pin1 = Utils.findRequiredViewAsType(source, R.id.pin1, "field 'pin1'", TextView.class);
    target.pin2 = Utils.findRequiredViewAsType(source, R.id.pin2, "field 'pin2'", TextView.class);
    target.pin3 = Utils.findRequiredViewAsType(source, R.id.pin3, "field 'pin3'", TextView.class);
    target.pin4 = Utils.findRequiredViewAsType(source, R.id.pin4, "field 'pin4'", TextView.class);
    target.deposit_confirm_btn = Utils.findRequiredViewAsType(source, R.id.deposit_confirm_btn, "field 'deposit_confirm_btn'", Button.class);
  }

  @Override
  public void unbind() {
    DepositConfirmActivity target = this.target;
    // The target is read into a local and this.target is nulled before the fields are cleared, so
    // a repeated call fails at once instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the view hierarchy be released while the activity object
    // is still reachable; from here on the fields are null.
    target.back_btn = null;
    target.enter_pin = null;
    target.anti_theft_t9_key_00 = null;
    target.anti_theft_t9_key_0 = null;
    target.anti_theft_t9_key_1 = null;
    target.anti_theft_t9_key_2 = null;
    target.anti_theft_t9_key_3 = null;
    target.anti_theft_t9_key_4 = null;
    target.anti_theft_t9_key_5 = null;
    target.anti_theft_t9_key_6 = null;
    target.anti_theft_t9_key_7 = null;
    target.anti_theft_t9_key_8 = null;
    target.anti_theft_t9_key_9 = null;
    target.anti_theft_t9_key_delete = null;
    target.pin1 = null;
    target.pin2 = null;
    target.pin3 = null;
    target.pin4 = null;
    target.deposit_confirm_btn = null;
  }
}
