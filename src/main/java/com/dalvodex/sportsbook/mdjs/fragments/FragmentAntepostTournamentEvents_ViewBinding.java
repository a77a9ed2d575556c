/*
 * Connects the three views that FragmentAntepostTournamentEvents declares with @BindView to their
 * layout ids when ButterKnife.bind(this, view) runs, and clears them again in unbind. Each lookup
 * requires the id to exist with the expected view type, or binding fails with an exception.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentAntepostTournamentEvents_ViewBinding implements Unbinder {
  private FragmentAntepostTournamentEvents target;

  public FragmentAntepostTournamentEvents_ViewBinding(FragmentAntepostTournamentEvents target,
      View source) {
    this.target = target;

    target.antepostTournamentEventsList = Utils.findRequiredViewAsType(source, R.id.antepostTournamentEventsList, "field 'antepostTournamentEventsList'", RecyclerView.class);
    target.splashProgressBar = Utils.findRequiredViewAsType(source, R.id.splashProgressBar, "field 'splashProgressBar'", ProgressBar.class);
    target.antepostTournamentEventsHeaderText = Utils.findRequiredViewAsType(source, R.id.antepostTournamentEventsHeaderText, "field 'antepostTournamentEventsHeaderText'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentAntepostTournamentEvents target = this.target;
    // A second unbind call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views, so they are not kept after
    // unbinding.
    target.antepostTournamentEventsList = null;
    target.splashProgressBar = null;
    target.antepostTournamentEventsHeaderText = null;
  }
}
