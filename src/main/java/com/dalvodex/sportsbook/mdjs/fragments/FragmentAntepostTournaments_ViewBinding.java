/*
 * Connects FragmentAntepostTournaments' list and progress icon to their layout ids when
 * ButterKnife.bind runs, and clears both in unbind. A missing id or an unexpected view type makes
 * binding fail with an exception, and calling unbind a second time throws because target is
 * already null.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentAntepostTournaments_ViewBinding implements Unbinder {
  private FragmentAntepostTournaments target;

  public FragmentAntepostTournaments_ViewBinding(FragmentAntepostTournaments target, View source) {
    this.target = target;

    target.antepostTournamentList = Utils.findRequiredViewAsType(source, R.id.antepostTournamentList, "field 'antepostTournamentList'", RecyclerView.class);
    target.progress_icon = Utils.findRequiredViewAsType(source, R.id.progress_icon, "field 'progress_icon'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FragmentAntepostTournaments target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.antepostTournamentList = null;
    target.progress_icon = null;
  }
}
