/*
 * Connects FragmentFootballPoolsList's view fields to a view hierarchy and later disconnects them.
 * The constructor looks up 17 views by id and assigns each one to the matching field on the
 * target. unbind nulls the same 17 fields and can run only once.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.Button;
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
 * Implements Unbinder, so the object returned from binding the fragment is what a caller later
 * uses to release these fields.
 */
public class FragmentFootballPoolsList_ViewBinding implements Unbinder {
  /**
   * Acts both as the fragment whose fields are set and as a flag: it becomes null once unbind has
   * run.
   */
  private FragmentFootballPoolsList target;

  /**
   * Every lookup uses findRequiredViewAsType, which throws if the id is missing from source or the
   * view is not of the given class. The quoted field name is the description used in that error
   * message.
   */
  public FragmentFootballPoolsList_ViewBinding(FragmentFootballPoolsList target, View source) {
    this.target = target;

    target.football_pools_rel = Utils.findRequiredViewAsType(source, R.id.football_pools_rel, "field 'football_pools_rel'", RelativeLayout.class);
    target.topEventsList = Utils.findRequiredViewAsType(source, R.id.topEventsList, "field 'topEventsList'", RecyclerView.class);
    target.spinner_systems = Utils.findRequiredViewAsType(source, R.id.spinner_systems, "field 'spinner_systems'", Spinner.class);
    target.single_number = Utils.findRequiredViewAsType(source, R.id.single_number, "field 'single_number'", TextView.class);
    target.double_number = Utils.findRequiredViewAsType(source, R.id.double_number, "field 'double_number'", TextView.class);
    target.triple_number = Utils.findRequiredViewAsType(source, R.id.triple_number, "field 'triple_number'", TextView.class);
    target.total_stake_money = Utils.findRequiredViewAsType(source, R.id.total_stake_money, "field 'total_stake_money'", TextView.class);
    target.win_txt_money = Utils.findRequiredViewAsType(source, R.id.win_txt_money, "field 'win_txt_money'", TextView.class);
    target.clear_btn = Utils.findRequiredViewAsType(source, R.id.clear_btn, "field 'clear_btn'", Button.class);
    target.play_btn = Utils.findRequiredViewAsType(source, R.id.play_btn, "field 'play_btn'", Button.class);
    target.pick_btn = Utils.findRequiredViewAsType(source, R.id.pick_btn, "field 'pick_btn'", Button.class);
    target.choose_system_txt = Utils.findRequiredViewAsType(source, R.id.choose_system_txt, "field 'choose_system_txt'", TextView.class);
    target.progress_icon = Utils.findRequiredViewAsType(source, R.id.progress_icon, "field 'progress_icon'", ProgressBar.class);
    target.help_icon = Utils.findRequiredViewAsType(source, R.id.help_icon, "field 'help_icon'", ImageView.class);
    target.system_text = Utils.findRequiredViewAsType(source, R.id.system_text, "field 'system_text'", TextView.class);
    target.topEventsList_overlay = Utils.findRequiredViewAsType(source, R.id.topEventsList_overlay, "field 'topEventsList_overlay'", RelativeLayout.class);
    target.bar_btns_overlay = Utils.findRequiredViewAsType(source, R.id.bar_btns_overlay, "field 'bar_btns_overlay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FragmentFootballPoolsList target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding counts as released even while the
    // fields below are being nulled.
    this.target = null;

    // Nulling each field stops the fragment from keeping references to views of a destroyed
    // hierarchy.
    target.football_pools_rel = null;
    target.topEventsList = null;
    target.spinner_systems = null;
    target.single_number = null;
    target.double_number = null;
    target.triple_number = null;
    target.total_stake_money = null;
    target.win_txt_money = null;
    target.clear_btn = null;
    target.play_btn = null;
    target.pick_btn = null;
    target.choose_system_txt = null;
    target.progress_icon = null;
    target.help_icon = null;
    target.system_text = null;
    target.topEventsList_overlay = null;
    target.bar_btns_overlay = null;
  }
}
