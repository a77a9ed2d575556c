/*
 * Looks up FragmentMenuAZResultsCountry's RecyclerView and ProgressBar by id under the given root
 * view, assigns them to its fields, and clears them in unbind. A required view missing from the
 * layout fails the lookup.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentMenuAZResultsCountry_ViewBinding implements Unbinder {
  private FragmentMenuAZResultsCountry target;

  public FragmentMenuAZResultsCountry_ViewBinding(FragmentMenuAZResultsCountry target,
      View source) {
    this.target = target;

    target.sportCompetitionsList = Utils.findRequiredViewAsType(source, R.id.sportCompetitionsList, "field 'sportCompetitionsList'", RecyclerView.class);
    target.progress_icon = Utils.findRequiredViewAsType(source, R.id.progress_icon, "field 'progress_icon'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FragmentMenuAZResultsCountry target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the old view hierarchy be collected while the fragment
    // lives on.
    target.sportCompetitionsList = null;
    target.progress_icon = null;
  }
}
