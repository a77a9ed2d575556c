/*
 * Binds FullRegistration's view fields by resource ID and later clears them. The two-argument
 * constructor looks up each view under the given source view and writes it straight into the
 * target's package-private fields. The one-argument form uses the window's decor view as that
 * source. unbind drops the target reference before nulling the fields, so an instance can be
 * unbound only once.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FullRegistration_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the bindings as already
   * cleared.
   */
  private FullRegistration target;

  /**
   * Searches the whole window's decor view, so the activity's layout must already be set with
   * setContentView when this runs.
   */
  public FullRegistration_ViewBinding(FullRegistration target) {
    this(target, target.getWindow().getDecorView());
  }

  public FullRegistration_ViewBinding(FullRegistration target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the ID is missing under source or the view has
    // another type. So a layout lacking any of these 22 views cannot be bound.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtToolbarTitle = Utils.findRequiredViewAsType(source, R.id.txtToolbarTitle, "field 'txtToolbarTitle'", TextView.class);
    target.txtToolbarInfo = Utils.findRequiredViewAsType(source, R.id.txtToolbarInfo, "field 'txtToolbarInfo'", TextView.class);
    target.scrollView_bar_steps = Utils.findRequiredViewAsType(source, R.id.scrollView_bar_steps, "field 'scrollView_bar_steps'", HorizontalScrollView.class);
    target.num_step1 = Utils.findRequiredViewAsType(source, R.id.num_step1, "field 'num_step1'", RelativeLayout.class);
    target.num_step2 = Utils.findRequiredViewAsType(source, R.id.num_step2, "field 'num_step2'", RelativeLayout.class);
    target.num_step3 = Utils.findRequiredViewAsType(source, R.id.num_step3, "field 'num_step3'", RelativeLayout.class);
    target.num_step4 = Utils.findRequiredViewAsType(source, R.id.num_step4, "field 'num_step4'", RelativeLayout.class);
    target.num_step5 = Utils.findRequiredViewAsType(source, R.id.num_step5, "field 'num_step5'", RelativeLayout.class);
    target.num_step6 = Utils.findRequiredViewAsType(source, R.id.num_step6, "field 'num_step6'", RelativeLayout.class);
    target.label_step1 = Utils.findRequiredViewAsType(source, R.id.label_step1, "field 'label_step1'", TextView.class);
    target.label_step2 = Utils.findRequiredViewAsType(source, R.id.label_step2, "field 'label_step2'", TextView.class);
    target.label_step3 = Utils.findRequiredViewAsType(source, R.id.label_step3, "field 'label_step3'", TextView.class);
    target.label_step4 = Utils.findRequiredViewAsType(source, R.id.label_step4, "field 'label_step4'", TextView.class);
    target.label_step5 = Utils.findRequiredViewAsType(source, R.id.label_step5, "field 'label_step5'", TextView.class);
    target.label_step6 = Utils.findRequiredViewAsType(source, R.id.label_step6, "field 'label_step6'", TextView.class);
    target.num_txt_step1 = Utils.findRequiredViewAsType(source, R.id.num_txt_step1, "field 'num_txt_step1'", TextView.class);
    target.num_txt_step2 = Utils.findRequiredViewAsType(source, R.id.num_txt_step2, "field 'num_txt_step2'", TextView.class);
    target.num_txt_step3 = Utils.findRequiredViewAsType(source, R.id.num_txt_step3, "field 'num_txt_step3'", TextView.class);
    target.num_txt_step4 = Utils.findRequiredViewAsType(source, R.id.num_txt_step4, "field 'num_txt_step4'", TextView.class);
    target.num_txt_step5 = Utils.findRequiredViewAsType(source, R.id.num_txt_step5, "field 'num_txt_step5'", TextView.class);
    target.num_txt_step6 = Utils.findRequiredViewAsType(source, R.id.num_txt_step6, "field 'num_txt_step6'", TextView.class);
  }

  @Override
  public void unbind() {
    FullRegistration target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so stepSelected and the title updates
    // must not run on this target again.
    target.toolbar = null;
    target.txtToolbarTitle = null;
    target.txtToolbarInfo = null;
    target.scrollView_bar_steps = null;
    target.num_step1 = null;
    target.num_step2 = null;
    target.num_step3 = null;
    target.num_step4 = null;
    target.num_step5 = null;
    target.num_step6 = null;
    target.label_step1 = null;
    target.label_step2 = null;
    target.label_step3 = null;
    target.label_step4 = null;
    target.label_step5 = null;
    target.label_step6 = null;
    target.num_txt_step1 = null;
    target.num_txt_step2 = null;
    target.num_txt_step3 = null;
    target.num_txt_step4 = null;
    target.num_txt_step5 = null;
    target.num_txt_step6 = null;
  }
}
