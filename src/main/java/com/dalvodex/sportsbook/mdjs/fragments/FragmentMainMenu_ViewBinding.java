/*
 * ButterKnife binding for FragmentMainMenu: the constructor looks up the tab strip and the pager
 * by id in the inflated view and assigns them to the fragment, and unbind sets both fields back to
 * null.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class FragmentMainMenu_ViewBinding implements Unbinder {
  private FragmentMainMenu target;

  public FragmentMainMenu_ViewBinding(FragmentMainMenu target, View source) {
    this.target = target;

    // Throws when the id is absent from the layout or the view has a different type.
    target.mainContentNavIconsMenu = Utils.findRequiredViewAsType(source, R.id.mainContentNavIconsMenu, "field 'mainContentNavIconsMenu'", SmartTabLayout.class);
    target.mainContentViewPagerMenu = Utils.findRequiredViewAsType(source, R.id.mainContentViewPagerMenu, "field 'mainContentViewPagerMenu'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FragmentMainMenu target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainContentNavIconsMenu = null;
    target.mainContentViewPagerMenu = null;
  }
}
