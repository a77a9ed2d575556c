/*
 * Connects FragmentFootballPoolsResultsPrize to its inflated layout. The constructor looks up the
 * relative layout, progress bar, title text and prize RecyclerView by id and assigns them to the
 * fragment's fields; unbind later clears them. findRequiredViewAsType fails at once if an id is
 * missing or refers to a view of another type, and it names the field in the error.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentFootballPoolsResultsPrize_ViewBinding implements Unbinder {
  private FragmentFootballPoolsResultsPrize target;

  public FragmentFootballPoolsResultsPrize_ViewBinding(FragmentFootballPoolsResultsPrize target,
      View source) {
    this.target = target;

    target.football_pools_rel = Utils.findRequiredViewAsType(source, R.id.football_pools_rel, "field 'football_pools_rel'", RelativeLayout.class);
    target.progress_icon = Utils.findRequiredViewAsType(source, R.id.progress_icon, "field 'progress_icon'", ProgressBar.class);
    target.prize_title = Utils.findRequiredViewAsType(source, R.id.prize_title, "field 'prize_title'", TextView.class);
    target.prizesList = Utils.findRequiredViewAsType(source, R.id.prizesList, "field 'prizesList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentFootballPoolsResultsPrize target = this.target;
    // A second unbind call throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views of a layout that has been torn
    // down.
    target.football_pools_rel = null;
    target.progress_icon = null;
    target.prize_title = null;
    target.prizesList = null;
  }
}
