/*
 * ButterKnife binding for FragmentMainApps: the constructor stores the required RecyclerView found
 * by id, and unbind clears it. A second unbind throws IllegalStateException.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentMainApps_ViewBinding implements Unbinder {
  private FragmentMainApps target;

  public FragmentMainApps_ViewBinding(FragmentMainApps target, View source) {
    this.target = target;

    target.appsList = Utils.findRequiredViewAsType(source, R.id.appsList, "field 'appsList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentMainApps target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appsList = null;
  }
}
