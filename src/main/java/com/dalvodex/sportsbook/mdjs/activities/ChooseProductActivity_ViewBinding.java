/*
 * Looks up the back button, the confirm button, four duration check boxes and their four rows by
 * id, assigns them to a ChooseProductActivity, and clears those ten fields again on unbind.
 * Binding happens once in a constructor, after the layout is set. unbind may run only once, and
 * afterwards onClick and chooseProductFundsBtn in that activity would dereference null fields.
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

public class ChooseProductActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks bindings that are already released.
   */
  private ChooseProductActivity target;

  @UiThread
  public ChooseProductActivity_ViewBinding(ChooseProductActivity target) {
    // Roots the lookups at the decor view, which only holds these ids once the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseProductActivity_ViewBinding(ChooseProductActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is absent or the view has
    // another type.
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.choose_product_btn = Utils.findRequiredViewAsType(source, R.id.choose_product_btn, "field 'choose_product_btn'", Button.class);
    target.set_duration_checkbox1 = Utils.findRequiredViewAsType(source, R.id.set_duration_checkbox1, "field 'set_duration_checkbox1'", AppCompatCheckBox.class);
    target.set_duration_checkbox2 = Utils.findRequiredViewAsType(source, R.id.set_duration_checkbox2, "field 'set_duration_checkbox2'", AppCompatCheckBox.class);
    target.set_duration_checkbox3 = Utils.findRequiredViewAsType(source, R.id.set_duration_checkbox3, "field 'set_duration_checkbox3'", AppCompatCheckBox.class);
    target.set_duration_checkbox4 = Utils.findRequiredViewAsType(source, R.id.set_duration_checkbox4, "field 'set_duration_checkbox4'", AppCompatCheckBox.class);
    target.rel_set_duration_checkbox1 = Utils.findRequiredViewAsType(source, R.id.rel_set_duration_checkbox1, "field 'rel_set_duration_checkbox1'", RelativeLayout.class);
    target.rel_set_duration_checkbox2 = Utils.findRequiredViewAsType(source, R.id.rel_set_duration_checkbox2, "field 'rel_set_duration_checkbox2'", RelativeLayout.class);
    target.rel_set_duration_checkbox3 = Utils.findRequiredViewAsType(source, R.id.rel_set_duration_checkbox3, "field 'rel_set_duration_checkbox3'", RelativeLayout.class);
    target.rel_set_duration_checkbox4 = Utils.findRequiredViewAsType(source, R.id.rel_set_duration_checkbox4, "field 'rel_set_duration_checkbox4'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseProductActivity target = this.target;
    // Guards against a second unbind, which would otherwise find no target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.back_btn = null;
    target.choose_product_btn = null;
    target.set_duration_checkbox1 = null;
    target.set_duration_checkbox2 = null;
    target.set_duration_checkbox3 = null;
    target.set_duration_checkbox4 = null;
    target.rel_set_duration_checkbox1 = null;
    target.rel_set_duration_checkbox2 = null;
    target.rel_set_duration_checkbox3 = null;
    target.rel_set_duration_checkbox4 = null;
  }
}
