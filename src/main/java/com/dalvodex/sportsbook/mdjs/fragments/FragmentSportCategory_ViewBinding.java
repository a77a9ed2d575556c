/*
 * Connects FragmentSportCategory's view fields to the views of an inflated layout, and later
 * disconnects them. The constructor looks up each id in the given root view, checks the view's
 * type and stores it in the matching field of the fragment. unbind sets the same fields back to
 * null. The instance keeps the target between the two calls, so unbind succeeds only once after
 * construction.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.dalvodex.sportsbook.mdjs.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class FragmentSportCategory_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. It becomes null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  private FragmentSportCategory target;

  /**
   * Each lookup uses ButterKnife's findRequiredViewAsType, which throws if the id is absent from
   * source or the view is not of the given class. The quoted field name appears only in that error
   * message. All twelve fields are set before the constructor returns, so the fragment can use
   * them as soon as binding finishes.
   */
  public FragmentSportCategory_ViewBinding(FragmentSportCategory target, View source) {
    this.target = target;

    target.topCarouselAdvertNavIcons = Utils.findRequiredViewAsType(source, R.id.topCarouselAdvertNavIcons, "field 'topCarouselAdvertNavIcons'", SmartTabLayout.class);
    target.topCarouselAdvertViewPager = Utils.findRequiredViewAsType(source, R.id.topCarouselAdvertViewPager, "field 'topCarouselAdvertViewPager'", ViewPager.class);
    target.mainContentNavIconsSport = Utils.findRequiredViewAsType(source, R.id.mainContentNavIconsSport, "field 'mainContentNavIconsSport'", SmartTabLayout.class);
    target.mainContentViewPagerSport = Utils.findRequiredViewAsType(source, R.id.mainContentViewPagerSport, "field 'mainContentViewPagerSport'", ViewPager.class);
    target.topPromotionRel = Utils.findRequiredViewAsType(source, R.id.topPromotionRel, "field 'topPromotionRel'", RelativeLayout.class);
    target.main_content = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'main_content'", CoordinatorLayout.class);
    target.topPromotionRelHide = Utils.findRequiredViewAsType(source, R.id.topPromotionRelHide, "field 'topPromotionRelHide'", RelativeLayout.class);
    target.txv_topcarousel = Utils.findRequiredViewAsType(source, R.id.txv_topcarousel, "field 'txv_topcarousel'", TextView.class);
    target.topCarouselParalaxState = Utils.findRequiredViewAsType(source, R.id.topCarouselParalaxState, "field 'topCarouselParalaxState'", ImageView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.topPromotionContentRel = Utils.findRequiredViewAsType(source, R.id.topPromotionContentRel, "field 'topPromotionContentRel'", RelativeLayout.class);
    target.txv_error_occured = Utils.findRequiredViewAsType(source, R.id.txv_error_occured, "field 'txv_error_occured'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are released. A
    // second call therefore hits the null check and throws IllegalStateException instead of
    // clearing twice.
    FragmentSportCategory target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected once the fragment's view is gone, even
    // while the fragment object itself is still kept.
    target.topCarouselAdvertNavIcons = null;
    target.topCarouselAdvertViewPager = null;
    target.mainContentNavIconsSport = null;
    target.mainContentViewPagerSport = null;
    target.topPromotionRel = null;
    target.main_content = null;
    target.topPromotionRelHide = null;
    target.txv_topcarousel = null;
    target.topCarouselParalaxState = null;
    target.appbar = null;
    target.topPromotionContentRel = null;
    target.txv_error_occured = null;
  }
}
