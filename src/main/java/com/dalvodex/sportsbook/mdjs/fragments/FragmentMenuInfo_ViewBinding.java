/*
 * Sets FragmentMenuInfo's menuInfoList RecyclerView from the inflated view in the constructor and
 * clears it on unbind. unbind throws if called again after the first time.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentMenuInfo_ViewBinding implements Unbinder {
  private FragmentMenuInfo target;

  public FragmentMenuInfo_ViewBinding(FragmentMenuInfo target, View source) {
    this.target = target;

    target.menuInfoList = Utils.findRequiredViewAsType(source, R.id.menuInfoList, "field 'menuInfoList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentMenuInfo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuInfoList = null;
  }
}
