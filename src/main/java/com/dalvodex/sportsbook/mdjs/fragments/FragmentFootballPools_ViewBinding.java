/*
 * Connects FragmentFootballPools to its layout. The constructor finds the proceed_btn button and
 * the TextViews for the jackpot, the day, hour and minute counts and the draw number, then writes
 * them into the fragment's fields. unbind clears the same six fields. Because every lookup is
 * required, the layout must contain all six ids with matching view types, or binding fails in the
 * constructor. After one unbind, the target reference is null, so the fragment must bind again
 * before its views can be used.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentFootballPools_ViewBinding implements Unbinder {
  private FragmentFootballPools target;

  public FragmentFootballPools_ViewBinding(FragmentFootballPools target, View source) {
    this.target = target;

    target.proceed_btn = Utils.findRequiredViewAsType(source, R.id.proceed_btn, "field 'proceed_btn'", Button.class);
    target.football_pools_jackpot = Utils.findRequiredViewAsType(source, R.id.football_pools_jackpot, "field 'football_pools_jackpot'", TextView.class);
    target.football_pools_num_of_days = Utils.findRequiredViewAsType(source, R.id.football_pools_num_of_days, "field 'football_pools_num_of_days'", TextView.class);
    target.football_pools_num_of_hours = Utils.findRequiredViewAsType(source, R.id.football_pools_num_of_hours, "field 'football_pools_num_of_hours'", TextView.class);
    target.football_pools_num_of_minutes = Utils.findRequiredViewAsType(source, R.id.football_pools_num_of_minutes, "field 'football_pools_num_of_minutes'", TextView.class);
    target.football_pools_draw_num = Utils.findRequiredViewAsType(source, R.id.football_pools_draw_num, "field 'football_pools_draw_num'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentFootballPools target = this.target;
    // Guards against a double unbind: the first call nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The order of these assignments does not matter; each field is simply cleared so the fragment
    // releases views after teardown.
    target.proceed_btn = null;
    target.football_pools_jackpot = null;
    target.football_pools_num_of_days = null;
    target.football_pools_num_of_hours = null;
    target.football_pools_num_of_minutes = null;
    target.football_pools_draw_num = null;
  }
}
