/*
 * Fills the view fields of FragmentMainHome from its inflated layout and releases them again. The
 * constructor looks up each field by resource ID and expected class, so a layout that lacks one of
 * these IDs, or holds a view of another class under it, fails when binding rather than later
 * inside the fragment. unbind clears the same thirteen fields that the constructor set. The
 * binding refers to the fragment only from construction until unbind.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.dalvodex.sportsbook.mdjs.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class FragmentMainHome_ViewBinding implements Unbinder {
    private FragmentMainHome target;

    @UiThread
    public FragmentMainHome_ViewBinding(FragmentMainHome target, View source) {
        // The fragment is kept so that unbind knows whose fields to clear.
        this.target = target;

        // The quoted field name is used only in the error message raised when the view cannot be
        // found or cast.
        target.topCarouselSportsRecycleView = Utils.findRequiredViewAsType(source, R.id.topCarouselSportsRecycleView, "field 'topCarouselSportsRecycleView'", RecyclerView.class);
        target.topCarouselAdvertNavIcons = Utils.findRequiredViewAsType(source, R.id.topCarouselAdvertNavIcons, "field 'topCarouselAdvertNavIcons'", SmartTabLayout.class);
        target.topCarouselAdvertViewPager = Utils.findRequiredViewAsType(source, R.id.topCarouselAdvertViewPager, "field 'topCarouselAdvertViewPager'", ViewPager.class);
        target.mainContentNavIconsHome = Utils.findRequiredViewAsType(source, R.id.mainContentNavIconsHome, "field 'mainContentNavIconsHome'", SmartTabLayout.class);
        target.mainContentViewPagerHome = Utils.findRequiredViewAsType(source, R.id.mainContentViewPagerHome, "field 'mainContentViewPagerHome'", ViewPager.class);
        target.topPromotionRel = Utils.findRequiredViewAsType(source, R.id.topPromotionRel, "field 'topPromotionRel'", RelativeLayout.class);
        target.topPromotionRelHide = Utils.findRequiredViewAsType(source, R.id.topPromotionRelHide, "field 'topPromotionRelHide'", RelativeLayout.class);
        target.topCarouselAdvertMainRel = Utils.findRequiredViewAsType(source, R.id.topCarouselAdvertMainRel, "field 'topCarouselAdvertMainRel'", RelativeLayout.class);
        target.coordinatorLayoutMain = Utils.findRequiredViewAsType(source, R.id.coordinatorLayoutMain, "field 'coordinatorLayoutMain'", CoordinatorLayout.class);
        target.appbarmain = Utils.findRequiredViewAsType(source, R.id.appbarmain, "field 'appbarmain'", AppBarLayout.class);
        target.topCarouselParalaxState = Utils.findRequiredViewAsType(source, R.id.topCarouselParalaxState, "field 'topCarouselParalaxState'", ImageView.class);
        target.txv_topcarousel = Utils.findRequiredViewAsType(source, R.id.txv_topcarousel, "field 'txv_topcarousel'", TextView.class);

        // Like every field above, this one is required, so the layout must contain
        // linear_progress.
        target.linear_progress = Utils.findRequiredViewAsType(source, R.id.linear_progress, "field 'linear_progress'", LinearLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentMainHome target = this.target;
        // A second unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view lets the fragment outlive its view hierarchy without keeping those
        // views reachable.
        target.topCarouselSportsRecycleView = null;
        target.topCarouselAdvertNavIcons = null;
        target.topCarouselAdvertViewPager = null;
        target.mainContentNavIconsHome = null;
        target.mainContentViewPagerHome = null;
        target.topPromotionRel = null;
        target.topPromotionRelHide = null;
        target.topCarouselAdvertMainRel = null;
        target.coordinatorLayoutMain = null;
        target.appbarmain = null;
        target.topCarouselParalaxState = null;
        target.txv_topcarousel = null;
        target.linear_progress = null;
    }
}
