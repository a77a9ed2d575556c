/*
 * Connects FragmentMyBets' tab strip and view pager to the matching views of its layout by id, and
 * releases them in unbind. A missing view, or one of the wrong type, makes the constructor throw.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class FragmentMyBets_ViewBinding implements Unbinder {
  private FragmentMyBets target;

  public FragmentMyBets_ViewBinding(FragmentMyBets target, View source) {
    this.target = target;

    target.mainContentNavIconsAccount = Utils.findRequiredViewAsType(source, R.id.mainContentNavIconsAccount, "field 'mainContentNavIconsAccount'", SmartTabLayout.class);
    target.my_bets_view_pager = Utils.findRequiredViewAsType(source, R.id.my_bets_view_pager, "field 'my_bets_view_pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FragmentMyBets target = this.target;
    // Guards against unbinding twice; target is cleared before the fields so that any later call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainContentNavIconsAccount = null;
    target.my_bets_view_pager = null;
  }
}
