/*
 * Connects the three views of FragmentMultiTournamentEvents to its fields from an inflated layout
 * and clears them again later. The constructor does the binding and unbind reverses it once.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class FragmentMultiTournamentEvents_ViewBinding implements Unbinder {
  private FragmentMultiTournamentEvents target;

  public FragmentMultiTournamentEvents_ViewBinding(FragmentMultiTournamentEvents target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id inside source and casts it to the field's type. It fails
    // with the quoted field name if the view is absent or of another type.
    target.mainContentNavIconsTournament = Utils.findRequiredViewAsType(source, R.id.mainContentNavIconsTournament, "field 'mainContentNavIconsTournament'", SmartTabLayout.class);
    target.mainContentViewPagerTournament = Utils.findRequiredViewAsType(source, R.id.mainContentViewPagerTournament, "field 'mainContentViewPagerTournament'", ViewPager.class);
    target.splashProgressBar = Utils.findRequiredViewAsType(source, R.id.splashProgressBar, "field 'splashProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FragmentMultiTournamentEvents target = this.target;
    // A second unbind finds target already null and throws, so the bindings are released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainContentNavIconsTournament = null;
    target.mainContentViewPagerTournament = null;
    target.splashProgressBar = null;
  }
}
