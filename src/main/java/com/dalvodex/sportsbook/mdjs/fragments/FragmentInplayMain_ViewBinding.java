/*
 * Links FragmentInplayMain's view fields to views in the inflated layout and clears them again on
 * unbind. The constructor looks up each id in source and fails if a view is missing or of another
 * type, so the layout must hold all six ids. unbind nulls every field so the fragment stops
 * holding its views. It may run only once, as a second call throws.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentInplayMain_ViewBinding implements Unbinder {
  private FragmentInplayMain target;

  public FragmentInplayMain_ViewBinding(FragmentInplayMain target, View source) {
    this.target = target;

    target.topCarouselInPlayRecycleView = Utils.findRequiredViewAsType(source, R.id.topCarouselInPlayRecycleView, "field 'topCarouselInPlayRecycleView'", RecyclerView.class);
    target.mainContentInPlayEvents = Utils.findRequiredViewAsType(source, R.id.mainContentInPlayEvents, "field 'mainContentInPlayEvents'", FrameLayout.class);
    target.progress_icon = Utils.findRequiredViewAsType(source, R.id.progress_icon, "field 'progress_icon'", ProgressBar.class);
    target.relinplaymaincontent = Utils.findRequiredViewAsType(source, R.id.relinplaymaincontent, "field 'relinplaymaincontent'", RelativeLayout.class);
    target.events_no_results_container = Utils.findRequiredViewAsType(source, R.id.events_no_results_container, "field 'events_no_results_container'", RelativeLayout.class);
    target.rel_error_occured = Utils.findRequiredViewAsType(source, R.id.rel_error_occured, "field 'rel_error_occured'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FragmentInplayMain target = this.target;
    // target is null only after an earlier unbind, so a repeated call fails here instead of
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topCarouselInPlayRecycleView = null;
    target.mainContentInPlayEvents = null;
    target.progress_icon = null;
    target.relinplaymaincontent = null;
    target.events_no_results_container = null;
    target.rel_error_occured = null;
  }
}
