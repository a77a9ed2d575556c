/*
 * Copies the list and progress bar of FragmentTeamEvents from the inflated view into its fields,
 * failing at once if either id is absent or has another type. unbind nulls both fields and the
 * stored target, so a second call throws IllegalStateException.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentTeamEvents_ViewBinding implements Unbinder {
  private FragmentTeamEvents target;

  public FragmentTeamEvents_ViewBinding(FragmentTeamEvents target, View source) {
    this.target = target;

    target.teamEventsList = Utils.findRequiredViewAsType(source, R.id.teamEventsList, "field 'teamEventsList'", RecyclerView.class);
    target.splashProgressBar = Utils.findRequiredViewAsType(source, R.id.splashProgressBar, "field 'splashProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FragmentTeamEvents target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamEventsList = null;
    target.splashProgressBar = null;
  }
}
