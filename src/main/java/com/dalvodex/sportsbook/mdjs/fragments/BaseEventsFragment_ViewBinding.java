/*
 * Binds the three views of the base events layout (the list, its pull-to-refresh wrapper and the
 * no-results container) into the fields of a BaseEventsFragment, and clears them again on unbind.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class BaseEventsFragment_ViewBinding implements Unbinder {
  private BaseEventsFragment target;

  @UiThread
  public BaseEventsFragment_ViewBinding(BaseEventsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, and the
    // quoted field name goes into that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.base_events_recycler, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.base_events_swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.noResultsContainer = Utils.findRequiredViewAsType(source, R.id.base_events_no_results_container, "field 'noResultsContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseEventsFragment target = this.target;
    // A second unbind throws instead of doing nothing, because the first call has already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefresh = null;
    target.noResultsContainer = null;
  }
}
