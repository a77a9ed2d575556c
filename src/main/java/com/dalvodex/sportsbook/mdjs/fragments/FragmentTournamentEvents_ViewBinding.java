/*
 * Connects a FragmentTournamentEvents instance to its inflated layout. The constructor finds five
 * required views by id in the source view and stores them in the fragment's fields, checking each
 * one's type. unbind clears those fields again and drops the reference to the fragment, so it may
 * run only once per binding.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class FragmentTournamentEvents_ViewBinding implements Unbinder {
  private FragmentTournamentEvents target;

  @UiThread
  public FragmentTournamentEvents_ViewBinding(FragmentTournamentEvents target, View source) {
    this.target = target;

    target.rel_tournament_events_content = Utils.findRequiredViewAsType(source, R.id.rel_tournament_events_content, "field 'rel_tournament_events_content'", RelativeLayout.class);
    target.mainContentNavIconsTournament = Utils.findRequiredViewAsType(source, R.id.mainContentNavIconsTournament, "field 'mainContentNavIconsTournament'", SmartTabLayout.class);
    target.mainContentViewPagerTournament = Utils.findRequiredViewAsType(source, R.id.mainContentViewPagerTournament, "field 'mainContentViewPagerTournament'", ViewPager.class);
    target.splashProgressBar = Utils.findRequiredViewAsType(source, R.id.splashProgressBar, "field 'splashProgressBar'", ProgressBar.class);
    target.txv_info_noresults = Utils.findRequiredViewAsType(source, R.id.txv_info_noresults, "field 'txv_info_noresults'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentTournamentEvents target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be collected while the fragment itself lives on.
    target.rel_tournament_events_content = null;
    target.mainContentNavIconsTournament = null;
    target.mainContentViewPagerTournament = null;
    target.splashProgressBar = null;
    target.txv_info_noresults = null;
  }
}
