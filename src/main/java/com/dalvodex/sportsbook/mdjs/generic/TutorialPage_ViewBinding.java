/*
 * Connects a TutorialPage's annotated view fields to the views of an inflated layout and clears
 * them again. The constructor looks up each id in source, and unbind sets every field to null and
 * may run only once.
 */
package com.dalvodex.sportsbook.mdjs.generic;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class TutorialPage_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs. A null value afterwards marks the bindings as cleared.
   */
  private TutorialPage target;

  public TutorialPage_ViewBinding(TutorialPage target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type. The
    // quoted field name goes into that error message.
    target.tutorial_main = Utils.findRequiredViewAsType(source, R.id.tutorial_main, "field 'tutorial_main'", RelativeLayout.class);
    target.tutorial_page_title = Utils.findRequiredViewAsType(source, R.id.tutorial_page_title, "field 'tutorial_page_title'", TextView.class);
    target.tutorial_page_description = Utils.findRequiredViewAsType(source, R.id.tutorial_page_description, "field 'tutorial_page_description'", TextView.class);
    target.tutorial_page_image_outer = Utils.findRequiredViewAsType(source, R.id.tutorial_page_image_outer, "field 'tutorial_page_image_outer'", RelativeLayout.class);
    target.tutorial_page_image = Utils.findRequiredViewAsType(source, R.id.tutorial_page_image, "field 'tutorial_page_image'", ImageView.class);
    target.tutorial_page_image_full = Utils.findRequiredViewAsType(source, R.id.tutorial_page_image_full, "field 'tutorial_page_image_full'", ImageView.class);
  }

  @Override
  public void unbind() {
    TutorialPage target = this.target;
    // A second unbind throws. target is set to null before the fields are cleared, so any repeat
    // call is caught by the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tutorial_main = null;
    target.tutorial_page_title = null;
    target.tutorial_page_description = null;
    target.tutorial_page_image_outer = null;
    target.tutorial_page_image = null;
    target.tutorial_page_image_full = null;
  }
}
