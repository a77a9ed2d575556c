/*
 * Points FragmentMenuInfoAppTour's menuAppsList at the RecyclerView with that id inside the given
 * view, and clears it again on unbind.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentMenuInfoAppTour_ViewBinding implements Unbinder {
  private FragmentMenuInfoAppTour target;

  public FragmentMenuInfoAppTour_ViewBinding(FragmentMenuInfoAppTour target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a RecyclerView.
    target.menuAppsList = Utils.findRequiredViewAsType(source, R.id.menuAppsList, "field 'menuAppsList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentMenuInfoAppTour target = this.target;
    // Unbinding works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuAppsList = null;
  }
}
