/*
 * Connects FragmentBetslip to its inflated layout. The constructor finds the tab strip and the
 * lockable view pager by ID and stores them in the fragment; unbind clears both fields and the
 * target, so a second unbind call throws.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.utils.LockableViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class FragmentBetslip_ViewBinding implements Unbinder {
  private FragmentBetslip target;

  public FragmentBetslip_ViewBinding(FragmentBetslip target, View source) {
    this.target = target;

    target.mainContentNavIconsBetslip = Utils.findRequiredViewAsType(source, R.id.mainContentNavIconsBetslip, "field 'mainContentNavIconsBetslip'", SmartTabLayout.class);
    target.mainContentViewPagerBetslip = Utils.findRequiredViewAsType(source, R.id.mainContentViewPagerBetslip, "field 'mainContentViewPagerBetslip'", LockableViewPager.class);
  }

  @Override
  public void unbind() {
    FragmentBetslip target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainContentNavIconsBetslip = null;
    target.mainContentViewPagerBetslip = null;
  }
}
