/*
 * Binds the back button, the confirm button, three duration check boxes and their three rows of a
 * ChooseProductAmountLimitActivity by id, and nulls those eight fields on unbind. A constructor
 * runs once, after the activity's layout is set. unbind may be called only once, and afterwards
 * onClick and changeLimit in that activity would dereference null fields.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class ChooseProductAmountLimitActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private ChooseProductAmountLimitActivity target;

  @UiThread
  public ChooseProductAmountLimitActivity_ViewBinding(
      ChooseProductAmountLimitActivity target) {
    // Needs setContentView done first, since the decor view is the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseProductAmountLimitActivity_ViewBinding(
      ChooseProductAmountLimitActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, quoting this field
    // description.
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.choose_product_amount_limit_btn = Utils.findRequiredViewAsType(source, R.id.choose_product_amount_limit_btn, "field 'choose_product_amount_limit_btn'", Button.class);
    target.set_duration_checkbox1 = Utils.findRequiredViewAsType(source, R.id.set_duration_checkbox1, "field 'set_duration_checkbox1'", AppCompatCheckBox.class);
    target.set_duration_checkbox2 = Utils.findRequiredViewAsType(source, R.id.set_duration_checkbox2, "field 'set_duration_checkbox2'", AppCompatCheckBox.class);
    target.set_duration_checkbox3 = Utils.findRequiredViewAsType(source, R.id.set_duration_checkbox3, "field 'set_duration_checkbox3'", AppCompatCheckBox.class);
    target.rel_set_duration_checkbox1 = Utils.findRequiredViewAsType(source, R.id.rel_set_duration_checkbox1, "field 'rel_set_duration_checkbox1'", RelativeLayout.class);
    target.rel_set_duration_checkbox2 = Utils.findRequiredViewAsType(source, R.id.rel_set_duration_checkbox2, "field 'rel_set_duration_checkbox2'", RelativeLayout.class);
    target.rel_set_duration_checkbox3 = Utils.findRequiredViewAsType(source, R.id.rel_set_duration_checkbox3, "field 'rel_set_duration_checkbox3'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseProductAmountLimitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so later calls throw at the guard above.
    this.target = null;

    target.back_btn = null;
    target.choose_product_amount_limit_btn = null;
    target.set_duration_checkbox1 = null;
    target.set_duration_checkbox2 = null;
    target.set_duration_checkbox3 = null;
    target.rel_set_duration_checkbox1 = null;
    target.rel_set_duration_checkbox2 = null;
    target.rel_set_duration_checkbox3 = null;
  }
}
