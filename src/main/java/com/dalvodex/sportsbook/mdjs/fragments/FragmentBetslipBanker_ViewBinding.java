/*
 * Looks up every view that the banker betslip page uses in its inflated layout and assigns each
 * one to the matching field of the fragment. unbind later sets all of those fields back to null.
 * Construction and unbind form a pair: unbind can run only once for each binding.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.widget.SoftKeyboard;

public class FragmentBetslipBanker_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; a null value means the bindings have
   * already been cleared.
   */
  private FragmentBetslipBanker target;

  /**
   * Each lookup fails with an exception that quotes the field name when the id is missing from
   * source or the view has a different type. A layout change therefore shows up when the page is
   * created.
   */
  public FragmentBetslipBanker_ViewBinding(FragmentBetslipBanker target, View source) {
    this.target = target;

    target.betsListBanker = Utils.findRequiredViewAsType(source, R.id.betsListBanker, "field 'betsListBanker'", RecyclerView.class);
    // The keyboard widget and the list are looked up first; the order has no effect on the result.
    target.lin_keyboard = Utils.findRequiredViewAsType(source, R.id.lin_keyboard, "field 'lin_keyboard'", SoftKeyboard.class);
    // The keyboard container and the close-keyboard button use ids with a banker prefix. The
    // totals, buttons and error views use the same ids as the standard page.
    target.keyboardContainer = Utils.findRequiredViewAsType(source, R.id.betslip_banker_keyboard_container, "field 'keyboardContainer'", LinearLayout.class);
    target.closeKeyboard = Utils.findRequiredViewAsType(source, R.id.betslip_banker_close_keyboard, "field 'closeKeyboard'", TextView.class);
    target.txt_total_stake = Utils.findRequiredViewAsType(source, R.id.txt_total_stake, "field 'txt_total_stake'", TextView.class);
    target.txt_total_potential_returns = Utils.findRequiredViewAsType(source, R.id.txt_total_potential_returns, "field 'txt_total_potential_returns'", TextView.class);
    target.text_view_betslipt_place_bet = Utils.findRequiredViewAsType(source, R.id.text_view_betslipt_place_bet, "field 'text_view_betslipt_place_bet'", TextView.class);
    target.relmainbetslipenterstakebt = Utils.findRequiredViewAsType(source, R.id.relmainbetslipenterstakebt, "field 'relmainbetslipenterstakebt'", RelativeLayout.class);
    target.relmainbetslipplacebetbt = Utils.findRequiredViewAsType(source, R.id.relmainbetslipplacebetbt, "field 'relmainbetslipplacebetbt'", RelativeLayout.class);
    target.relmainbetsliploginbt = Utils.findRequiredViewAsType(source, R.id.relmainbetsliploginbt, "field 'relmainbetsliploginbt'", RelativeLayout.class);
    target.relmainbetslipclearbt = Utils.findRequiredViewAsType(source, R.id.relmainbetslipclearbt, "field 'relmainbetslipclearbt'", RelativeLayout.class);
    // The field name differs from the layout id relmainbetslippqrbt it is bound to.
    target.qrButtonContainer = Utils.findRequiredViewAsType(source, R.id.relmainbetslippqrbt, "field 'qrButtonContainer'", RelativeLayout.class);
    target.rel_error_bottom = Utils.findRequiredViewAsType(source, R.id.rel_error_bottom, "field 'rel_error_bottom'", RelativeLayout.class);
    target.rel_error_bottom_text = Utils.findRequiredViewAsType(source, R.id.rel_error_bottom_text, "field 'rel_error_bottom_text'", TextView.class);
    target.rel_error_bottom_warning = Utils.findRequiredViewAsType(source, R.id.rel_error_bottom_warning, "field 'rel_error_bottom_warning'", RelativeLayout.class);
    target.rel_error_bottom_text_warning = Utils.findRequiredViewAsType(source, R.id.rel_error_bottom_text_warning, "field 'rel_error_bottom_text_warning'", TextView.class);
    target.rel_odds_changed = Utils.findRequiredViewAsType(source, R.id.rel_odds_changed, "field 'rel_odds_changed'", RelativeLayout.class);
    target.btn_accept_new_odds = Utils.findRequiredViewAsType(source, R.id.btn_accept_new_odds, "field 'btn_accept_new_odds'", Button.class);
  }

  @Override
  public void unbind() {
    FragmentBetslipBanker target = this.target;
    // A second call to unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so a repeated call is detected even if an earlier
    // one failed midway.
    this.target = null;

    // Every bound field is set to null, so the fragment keeps no references to views from a
    // destroyed layout.
    target.betsListBanker = null;
    target.lin_keyboard = null;
    target.keyboardContainer = null;
    target.closeKeyboard = null;
    target.txt_total_stake = null;
    target.txt_total_potential_returns = null;
    target.text_view_betslipt_place_bet = null;
    target.relmainbetslipenterstakebt = null;
    target.relmainbetslipplacebetbt = null;
    target.relmainbetsliploginbt = null;
    target.relmainbetslipclearbt = null;
    target.qrButtonContainer = null;
    target.rel_error_bottom = null;
    target.rel_error_bottom_text = null;
    target.rel_error_bottom_warning = null;
    target.rel_error_bottom_text_warning = null;
    target.rel_odds_changed = null;
    target.btn_accept_new_odds = null;
  }
}
