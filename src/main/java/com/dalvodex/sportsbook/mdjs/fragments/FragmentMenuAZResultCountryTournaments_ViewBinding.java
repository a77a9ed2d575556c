/*
 * Assigns FragmentMenuAZResultCountryTournaments's list and spinner fields from views looked up by
 * id under the given root, and nulls them again in unbind. Any required id missing from the layout
 * makes the lookup fail at construction.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentMenuAZResultCountryTournaments_ViewBinding implements Unbinder {
  private FragmentMenuAZResultCountryTournaments target;

  public FragmentMenuAZResultCountryTournaments_ViewBinding(
      FragmentMenuAZResultCountryTournaments target, View source) {
    this.target = target;

    target.sportCompetitionsList = Utils.findRequiredViewAsType(source, R.id.sportCompetitionsList, "field 'sportCompetitionsList'", RecyclerView.class);
    target.progress_icon = Utils.findRequiredViewAsType(source, R.id.progress_icon, "field 'progress_icon'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FragmentMenuAZResultCountryTournaments target = this.target;
    // unbind works once. The first call clears target, so any later call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view hierarchy.
    target.sportCompetitionsList = null;
    target.progress_icon = null;
  }
}
