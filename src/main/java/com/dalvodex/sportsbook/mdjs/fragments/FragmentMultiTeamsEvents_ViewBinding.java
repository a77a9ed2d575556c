/*
 * Binds the tab strip, view pager and progress bar fields of a FragmentMultiTeamsEvents to views
 * in its inflated layout, and nulls them on unbind. Each lookup throws if its id is absent from
 * the layout or holds a different view type.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class FragmentMultiTeamsEvents_ViewBinding implements Unbinder {
  private FragmentMultiTeamsEvents target;

  public FragmentMultiTeamsEvents_ViewBinding(FragmentMultiTeamsEvents target, View source) {
    this.target = target;

    target.mainContentNavIconsTournament = Utils.findRequiredViewAsType(source, R.id.mainContentNavIconsTournament, "field 'mainContentNavIconsTournament'", SmartTabLayout.class);
    target.mainContentViewPagerTournament = Utils.findRequiredViewAsType(source, R.id.mainContentViewPagerTournament, "field 'mainContentViewPagerTournament'", ViewPager.class);
    target.splashProgressBar = Utils.findRequiredViewAsType(source, R.id.splashProgressBar, "field 'splashProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FragmentMultiTeamsEvents target = this.target;
    // Guards against a repeated unbind: the target is nulled before its fields, so the second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainContentNavIconsTournament = null;
    target.mainContentViewPagerTournament = null;
    target.splashProgressBar = null;
  }
}
