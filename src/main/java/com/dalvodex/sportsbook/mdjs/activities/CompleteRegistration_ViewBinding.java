/*
 * Connects the toolbar, title texts and step-bar view fields of CompleteRegistration to its
 * layout, and clears them again. The constructor taking only the activity searches its window
 * decor view, and the other searches the given root view. Each of the thirteen fields is looked up
 * by id and cast to its declared type, and unbind may be called only once.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class CompleteRegistration_ViewBinding implements Unbinder {
  /**
   * Bound activity; null after unbind, which marks the bindings as cleared.
   */
  private CompleteRegistration target;

  @UiThread
  public CompleteRegistration_ViewBinding(CompleteRegistration target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteRegistration_ViewBinding(CompleteRegistration target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when an id is missing under source or
    // has another view type, so every listed view must exist in the layout with the declared type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtToolbarTitle = Utils.findRequiredViewAsType(source, R.id.txtToolbarTitle, "field 'txtToolbarTitle'", TextView.class);
    target.txtToolbarInfo = Utils.findRequiredViewAsType(source, R.id.txtToolbarInfo, "field 'txtToolbarInfo'", TextView.class);
    target.bar_steps = Utils.findRequiredViewAsType(source, R.id.bar_steps, "field 'bar_steps'", LinearLayout.class);
    target.num_step4 = Utils.findRequiredViewAsType(source, R.id.num_step4, "field 'num_step4'", RelativeLayout.class);
    target.num_step5 = Utils.findRequiredViewAsType(source, R.id.num_step5, "field 'num_step5'", RelativeLayout.class);
    target.num_step6 = Utils.findRequiredViewAsType(source, R.id.num_step6, "field 'num_step6'", RelativeLayout.class);
    target.label_step4 = Utils.findRequiredViewAsType(source, R.id.label_step4, "field 'label_step4'", TextView.class);
    target.label_step5 = Utils.findRequiredViewAsType(source, R.id.label_step5, "field 'label_step5'", TextView.class);
    target.label_step6 = Utils.findRequiredViewAsType(source, R.id.label_step6, "field 'label_step6'", TextView.class);
    target.num_txt_step4 = Utils.findRequiredViewAsType(source, R.id.num_txt_step4, "field 'num_txt_step4'", TextView.class);
    target.num_txt_step5 = Utils.findRequiredViewAsType(source, R.id.num_txt_step5, "field 'num_txt_step5'", TextView.class);
    target.num_txt_step6 = Utils.findRequiredViewAsType(source, R.id.num_txt_step6, "field 'num_txt_step6'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteRegistration target = this.target;
    // Fails on a repeated call, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirteen fields are nulled, so the activity no longer holds references to its views.
    target.toolbar = null;
    target.txtToolbarTitle = null;
    target.txtToolbarInfo = null;
    target.bar_steps = null;
    target.num_step4 = null;
    target.num_step5 = null;
    target.num_step6 = null;
    target.label_step4 = null;
    target.label_step5 = null;
    target.label_step6 = null;
    target.num_txt_step4 = null;
    target.num_txt_step5 = null;
    target.num_txt_step6 = null;
  }
}
