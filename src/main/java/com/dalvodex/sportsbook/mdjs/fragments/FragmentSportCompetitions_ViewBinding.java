/*
 * Connects the five view fields of FragmentSportCompetitions to views in an inflated layout and
 * clears them again. The constructor resolves each id in source, checks its type and assigns it.
 * unbind nulls the same fields and drops the target, so it can run only once.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentSportCompetitions_ViewBinding implements Unbinder {
  private FragmentSportCompetitions target;

  /**
   * findRequiredViewAsType throws if an id is missing from source or belongs to another view
   * class. A layout lacking any of these five views therefore fails at binding time.
   */
  public FragmentSportCompetitions_ViewBinding(FragmentSportCompetitions target, View source) {
    this.target = target;

    target.sportCompetitionsList = Utils.findRequiredViewAsType(source, R.id.sportCompetitionsList, "field 'sportCompetitionsList'", RecyclerView.class);
    target.rel_progressbar = Utils.findRequiredViewAsType(source, R.id.rel_progressbar, "field 'rel_progressbar'", RelativeLayout.class);
    target.fragment_top_swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.fragment_top_swipe_refresh_layout, "field 'fragment_top_swipe_refresh_layout'", SwipeRefreshLayout.class);
    target.txv_info_noresults = Utils.findRequiredViewAsType(source, R.id.txv_info_noresults, "field 'txv_info_noresults'", TextView.class);
    target.rel_error_occured = Utils.findRequiredViewAsType(source, R.id.rel_error_occured, "field 'rel_error_occured'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing the stored target first makes a repeated unbind throw IllegalStateException.
    FragmentSportCompetitions target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sportCompetitionsList = null;
    target.rel_progressbar = null;
    target.fragment_top_swipe_refresh_layout = null;
    target.txv_info_noresults = null;
    target.rel_error_occured = null;
  }
}
