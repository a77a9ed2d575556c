/*
 * Connects FragmentMyBetsList's four views to its fields from the inflated layout and clears those
 * fields again on unbind. The views are the list, the empty-message text, the progress layout and
 * the swipe container.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentMyBetsList_ViewBinding implements Unbinder {
  private FragmentMyBetsList target;

  public FragmentMyBetsList_ViewBinding(FragmentMyBetsList target, View source) {
    this.target = target;

    // Each view is looked up by id in source and cast to the field's type. A missing or mismatched
    // view fails with the quoted field name.
    target.my_bets_list = Utils.findRequiredViewAsType(source, R.id.my_bets_list, "field 'my_bets_list'", RecyclerView.class);
    target.no_bets_error = Utils.findRequiredViewAsType(source, R.id.no_bets_error, "field 'no_bets_error'", TextView.class);
    target.linear_progress = Utils.findRequiredViewAsType(source, R.id.linear_progress, "field 'linear_progress'", LinearLayout.class);
    target.fragment_mybets_swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.fragment_mybets_swipe_refresh_layout, "field 'fragment_mybets_swipe_refresh_layout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentMyBetsList target = this.target;
    // target is nulled before the fields, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.my_bets_list = null;
    target.no_bets_error = null;
    target.linear_progress = null;
    target.fragment_mybets_swipe_refresh_layout = null;
  }
}
