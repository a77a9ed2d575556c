/*
 * Connects the view fields of ChooseProductPlayAmountLimitActivity to the views in its layout, and
 * later clears them. The one-argument constructor searches the activity's window decor view, and
 * the two-argument one searches any given root. Each of the eight fields is looked up by id and
 * cast to its declared type, and unbind releases them all, once.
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

public class ChooseProductPlayAmountLimitActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private ChooseProductPlayAmountLimitActivity target;

  @UiThread
  public ChooseProductPlayAmountLimitActivity_ViewBinding(
      ChooseProductPlayAmountLimitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseProductPlayAmountLimitActivity_ViewBinding(
      ChooseProductPlayAmountLimitActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws IllegalStateException when the id is missing
    // under source or the view has another type, so the layout must contain all eight views with
    // these types.
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.choose_product_play_amount_limit_btn = Utils.findRequiredViewAsType(source, R.id.choose_product_play_amount_limit_btn, "field 'choose_product_play_amount_limit_btn'", Button.class);
    target.set_play_limit_duration_checkbox1 = Utils.findRequiredViewAsType(source, R.id.set_play_limit_duration_checkbox1, "field 'set_play_limit_duration_checkbox1'", AppCompatCheckBox.class);
    target.set_play_limit_duration_checkbox2 = Utils.findRequiredViewAsType(source, R.id.set_play_limit_duration_checkbox2, "field 'set_play_limit_duration_checkbox2'", AppCompatCheckBox.class);
    target.set_play_limit_duration_checkbox3 = Utils.findRequiredViewAsType(source, R.id.set_play_limit_duration_checkbox3, "field 'set_play_limit_duration_checkbox3'", AppCompatCheckBox.class);
    target.rel_set_play_limit_duration_checkbox1 = Utils.findRequiredViewAsType(source, R.id.rel_set_play_limit_duration_checkbox1, "field 'rel_set_play_limit_duration_checkbox1'", RelativeLayout.class);
    target.rel_set_play_limit_duration_checkbox2 = Utils.findRequiredViewAsType(source, R.id.rel_set_play_limit_duration_checkbox2, "field 'rel_set_play_limit_duration_checkbox2'", RelativeLayout.class);
    target.rel_set_play_limit_duration_checkbox3 = Utils.findRequiredViewAsType(source, R.id.rel_set_play_limit_duration_checkbox3, "field 'rel_set_play_limit_duration_checkbox3'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseProductPlayAmountLimitActivity target = this.target;
    // A second call fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.back_btn = null;
    target.choose_product_play_amount_limit_btn = null;
    target.set_play_limit_duration_checkbox1 = null;
    target.set_play_limit_duration_checkbox2 = null;
    target.set_play_limit_duration_checkbox3 = null;
    target.rel_set_play_limit_duration_checkbox1 = null;
    target.rel_set_play_limit_duration_checkbox2 = null;
    target.rel_set_play_limit_duration_checkbox3 = null;
  }
}
