/*
 * Connects FragmentFootballPoolsResultsList's six view fields to a view hierarchy by id and
 * releases them again. The constructor does every lookup at once, and unbind nulls the same fields
 * and can be called only once.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

/**
 * Serves as the Unbinder for the results fragment; that fragment ignores the Unbinder returned
 * from ButterKnife.bind and never calls unbind on it.
 */
public class FragmentFootballPoolsResultsList_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private FragmentFootballPoolsResultsList target;

  /**
   * Each view must exist under source with the given class, or the lookup throws and names the
   * quoted field in its message.
   */
  public FragmentFootballPoolsResultsList_ViewBinding(FragmentFootballPoolsResultsList target,
      View source) {
    this.target = target;

    target.football_pools_rel = Utils.findRequiredViewAsType(source, R.id.football_pools_rel, "field 'football_pools_rel'", RelativeLayout.class);
    target.resultsFootballPoolsList = Utils.findRequiredViewAsType(source, R.id.resultsFootballPoolsList, "field 'resultsFootballPoolsList'", RecyclerView.class);
    target.choosen_system_date_txt = Utils.findRequiredViewAsType(source, R.id.choosen_system_date_txt, "field 'choosen_system_date_txt'", Spinner.class);
    target.progress_icon = Utils.findRequiredViewAsType(source, R.id.progress_icon, "field 'progress_icon'", ProgressBar.class);
    target.how_to_play = Utils.findRequiredViewAsType(source, R.id.how_to_play, "field 'how_to_play'", ImageView.class);
    target.prize_button = Utils.findRequiredViewAsType(source, R.id.prize_button, "field 'prize_button'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentFootballPoolsResultsList target = this.target;
    // Calling unbind twice throws IllegalStateException instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so no stale views stay reachable from the fragment.
    target.football_pools_rel = null;
    target.resultsFootballPoolsList = null;
    target.choosen_system_date_txt = null;
    target.progress_icon = null;
    target.how_to_play = null;
    target.prize_button = null;
  }
}
