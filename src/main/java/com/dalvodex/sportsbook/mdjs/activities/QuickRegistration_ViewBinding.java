/*
 * Connects QuickRegistration's annotated view fields to the views of a layout and clears them
 * again. One constructor searches the activity's window decor view, the other any given root view.
 * Each lookup finds a view by id and casts it to the field's type, and the quoted field name is
 * used in the error raised when the view is missing or of another type. unbind nulls all twenty
 * fields it set.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class QuickRegistration_ViewBinding implements Unbinder {
  /**
   * Kept so unbind knows which activity to clear. It is set to null on unbind, which marks the
   * bindings as released.
   */
  private QuickRegistration target;

  public QuickRegistration_ViewBinding(QuickRegistration target) {
    // The decor view is the root of the window, so every view added by setContentView is
    // reachable; binding must happen after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run one by one, and the first missing or mistyped view throws, leaving the fields
   * before it assigned and the rest null.
   */
  public QuickRegistration_ViewBinding(QuickRegistration target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtToolbarTitle = Utils.findRequiredViewAsType(source, R.id.txtToolbarTitle, "field 'txtToolbarTitle'", TextView.class);
    target.txtToolbarInfo = Utils.findRequiredViewAsType(source, R.id.txtToolbarInfo, "field 'txtToolbarInfo'", TextView.class);
    target.bar_steps = Utils.findRequiredViewAsType(source, R.id.bar_steps, "field 'bar_steps'", LinearLayout.class);
    target.num_step1 = Utils.findRequiredViewAsType(source, R.id.num_step1, "field 'num_step1'", RelativeLayout.class);
    target.num_step2 = Utils.findRequiredViewAsType(source, R.id.num_step2, "field 'num_step2'", RelativeLayout.class);
    target.num_step3 = Utils.findRequiredViewAsType(source, R.id.num_step3, "field 'num_step3'", RelativeLayout.class);
    target.num_step4 = Utils.findRequiredViewAsType(source, R.id.num_step4, "field 'num_step4'", RelativeLayout.class);
    target.num_step5 = Utils.findRequiredViewAsType(source, R.id.num_step5, "field 'num_step5'", RelativeLayout.class);
    target.label_step1 = Utils.findRequiredViewAsType(source, R.id.label_step1, "field 'label_step1'", TextView.class);
    target.label_step2 = Utils.findRequiredViewAsType(source, R.id.label_step2, "field 'label_step2'", TextView.class);
    target.label_step3 = Utils.findRequiredViewAsType(source, R.id.label_step3, "field 'label_step3'", TextView.class);
    target.label_step4 = Utils.findRequiredViewAsType(source, R.id.label_step4, "field 'label_step4'", TextView.class);
    target.label_step5 = Utils.findRequiredViewAsType(source, R.id.label_step5, "field 'label_step5'", TextView.class);
    target.num_txt_step1 = Utils.findRequiredViewAsType(source, R.id.num_txt_step1, "field 'num_txt_step1'", TextView.class);
    target.num_txt_step2 = Utils.findRequiredViewAsType(source, R.id.num_txt_step2, "field 'num_txt_step2'", TextView.class);
    target.num_txt_step3 = Utils.findRequiredViewAsType(source, R.id.num_txt_step3, "field 'num_txt_step3'", TextView.class);
    target.num_txt_step4 = Utils.findRequiredViewAsType(source, R.id.num_txt_step4, "field 'num_txt_step4'", TextView.class);
    target.num_txt_step5 = Utils.findRequiredViewAsType(source, R.id.num_txt_step5, "field 'num_txt_step5'", TextView.class);
    target.bar_steps_scroll = Utils.findRequiredViewAsType(source, R.id.bar_steps_scroll, "field 'bar_steps_scroll'", HorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    QuickRegistration target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtToolbarTitle = null;
    target.txtToolbarInfo = null;
    target.bar_steps = null;
    target.num_step1 = null;
    target.num_step2 = null;
    target.num_step3 = null;
    target.num_step4 = null;
    target.num_step5 = null;
    target.label_step1 = null;
    target.label_step2 = null;
    target.label_step3 = null;
    target.label_step4 = null;
    target.label_step5 = null;
    target.num_txt_step1 = null;
    target.num_txt_step2 = null;
    target.num_txt_step3 = null;
    target.num_txt_step4 = null;
    target.num_txt_step5 = null;
    target.bar_steps_scroll = null;
  }
}
