/*
 * Assigns the tab strip and pager fields of FragmentMainFavorites from the inflated root and
 * clears them again. Each lookup goes by resource ID and expected class, and it throws if the view
 * is missing or has another type.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.utils.LockableViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class FragmentMainFavorites_ViewBinding implements Unbinder {
  private FragmentMainFavorites target;

  @UiThread
  public FragmentMainFavorites_ViewBinding(FragmentMainFavorites target, View source) {
    this.target = target;

    target.mainContentNavIconsFavorites = Utils.findRequiredViewAsType(source, R.id.mainContentNavIconsFavorites, "field 'mainContentNavIconsFavorites'", SmartTabLayout.class);
    target.mainContentViewPagerFavorites = Utils.findRequiredViewAsType(source, R.id.mainContentViewPagerFavorites, "field 'mainContentViewPagerFavorites'", LockableViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentMainFavorites target = this.target;
    // A binding can be cleared only once; a second call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainContentNavIconsFavorites = null;
    target.mainContentViewPagerFavorites = null;
  }
}
