/*
 * Connects the four @BindView fields of FragmentAntepost, a RecyclerView, a ProgressBar, a
 * RelativeLayout and a TextView, to their layout ids when ButterKnife.bind runs, and nulls them in
 * unbind. Each lookup needs the id to be present with the expected view type, or binding fails
 * with an exception.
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

public class FragmentAntepost_ViewBinding implements Unbinder {
  private FragmentAntepost target;

  public FragmentAntepost_ViewBinding(FragmentAntepost target, View source) {
    this.target = target;

    target.antepostSportsList = Utils.findRequiredViewAsType(source, R.id.antepostSportsList, "field 'antepostSportsList'", RecyclerView.class);
    target.progress_icon = Utils.findRequiredViewAsType(source, R.id.progress_icon, "field 'progress_icon'", ProgressBar.class);
    target.rel_info_noresults = Utils.findRequiredViewAsType(source, R.id.rel_info_noresults, "field 'rel_info_noresults'", RelativeLayout.class);
    target.txv_error_occured = Utils.findRequiredViewAsType(source, R.id.txv_error_occured, "field 'txv_error_occured'", TextView.class);
  }

  @Override
  public void unbind() {
    // Taking the target into a local and nulling the field first makes a second unbind call throw
    // instead of running again.
    FragmentAntepost target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.antepostSportsList = null;
    target.progress_icon = null;
    target.rel_info_noresults = null;
    target.txv_error_occured = null;
  }
}
