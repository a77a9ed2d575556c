/*
 * Attaches FragmentMyBetsOpen's tab strip and view pager, found by id in its inflated layout, and
 * detaches them again; the ButterKnife.bind call in that fragment reaches this class. Each lookup
 * throws if the view is missing or has another type.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class FragmentMyBetsOpen_ViewBinding implements Unbinder {
  private FragmentMyBetsOpen target;

  public FragmentMyBetsOpen_ViewBinding(FragmentMyBetsOpen target, View source) {
    this.target = target;

    target.mainContentNavIconsAccount = Utils.findRequiredViewAsType(source, R.id.mainContentNavIconsAccount, "field 'mainContentNavIconsAccount'", SmartTabLayout.class);
    target.my_bets_view_pager = Utils.findRequiredViewAsType(source, R.id.my_bets_view_pager, "field 'my_bets_view_pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FragmentMyBetsOpen target = this.target;
    // Unbinding works once; a second call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainContentNavIconsAccount = null;
    target.my_bets_view_pager = null;
  }
}
