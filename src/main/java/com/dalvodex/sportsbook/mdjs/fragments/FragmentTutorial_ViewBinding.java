/*
 * Connects a FragmentTutorial instance to its inflated layout. The constructor finds five required
 * views by id and assigns them to the fragment's fields with type checks. unbind nulls those
 * fields and forgets the fragment, and may run only once.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class FragmentTutorial_ViewBinding implements Unbinder {
  private FragmentTutorial target;

  @UiThread
  public FragmentTutorial_ViewBinding(FragmentTutorial target, View source) {
    this.target = target;

    target.tutorialCarouselViewPager = Utils.findRequiredViewAsType(source, R.id.tutorialCarouselViewPager, "field 'tutorialCarouselViewPager'", ViewPager.class);
    target.tutorialCarouselNavIcons = Utils.findRequiredViewAsType(source, R.id.tutorialCarouselNavIcons, "field 'tutorialCarouselNavIcons'", SmartTabLayout.class);
    target.getStartedButton = Utils.findRequiredViewAsType(source, R.id.getStartedButton, "field 'getStartedButton'", Button.class);
    target.rel_getStartedButton = Utils.findRequiredViewAsType(source, R.id.rel_getStartedButton, "field 'rel_getStartedButton'", RelativeLayout.class);
    target.imgv_close = Utils.findRequiredViewAsType(source, R.id.imgv_close, "field 'imgv_close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentTutorial target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the views while the fragment object lives on.
    target.tutorialCarouselViewPager = null;
    target.tutorialCarouselNavIcons = null;
    target.getStartedButton = null;
    target.rel_getStartedButton = null;
    target.imgv_close = null;
  }
}
