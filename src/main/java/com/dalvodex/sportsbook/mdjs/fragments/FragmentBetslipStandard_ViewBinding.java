/*
 * Looks up the views of the standard betslip page in its inflated layout and assigns them to the
 * fragment's fields. unbind clears them again. Compared with the banker page, it also binds
 * relmainbetslipeventbtns and the QR button's text view, and it binds the list under the id
 * betsList. Each binding object can be unbound only once.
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

public class FragmentBetslipStandard_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; null marks bindings that have already been
   * cleared.
   */
  private FragmentBetslipStandard target;

  /**
   * Each required lookup throws an exception naming the field if its id is missing from source or
   * the view is not of the requested type. A layout without any of these views therefore fails as
   * soon as the page is bound.
   */
  public FragmentBetslipStandard_ViewBinding(FragmentBetslipStandard target, View source) {
    this.target = target;

    target.betsList = Utils.findRequiredViewAsType(source, R.id.betsList, "field 'betsList'", RecyclerView.class);
    target.lin_keyboard = Utils.findRequiredViewAsType(source, R.id.lin_keyboard, "field 'lin_keyboard'", SoftKeyboard.class);
    // The keyboard container and the close button use ids with a standard prefix, which keeps them
    // apart from the banker page's own ids.
    target.keyboardContainer = Utils.findRequiredViewAsType(source, R.id.betslip_standard_keyboard_container, "field 'keyboardContainer'", LinearLayout.class);
    target.closeKeyboard = Utils.findRequiredViewAsType(source, R.id.betslip_standard_close_keyboard, "field 'closeKeyboard'", TextView.class);
    target.txt_total_stake = Utils.findRequiredViewAsType(source, R.id.txt_total_stake, "field 'txt_total_stake'", TextView.class);
    target.txt_total_potential_returns = Utils.findRequiredViewAsType(source, R.id.txt_total_potential_returns, "field 'txt_total_potential_returns'", TextView.class);
    target.text_view_betslipt_place_bet = Utils.findRequiredViewAsType(source, R.id.text_view_betslipt_place_bet, "field 'text_view_betslipt_place_bet'", TextView.class);
    // Only the standard page binds this container.
    target.relmainbetslipeventbtns = Utils.findRequiredViewAsType(source, R.id.relmainbetslipeventbtns, "field 'relmainbetslipeventbtns'", RelativeLayout.class);
    target.relmainbetslipenterstakebt = Utils.findRequiredViewAsType(source, R.id.relmainbetslipenterstakebt, "field 'relmainbetslipenterstakebt'", RelativeLayout.class);
    // qrButtonContainer is bound to the layout id relmainbetslippqrbt, so the field name and the
    // id differ.
    target.qrButtonContainer = Utils.findRequiredViewAsType(source, R.id.relmainbetslippqrbt, "field 'qrButtonContainer'", RelativeLayout.class);
    // The QR button's text view is bound separately here, which lets the standard page change its
    // label; the banker page has no such field.
    target.qrButtonText = Utils.findRequiredViewAsType(source, R.id.text_view_betslipt_qr, "field 'qrButtonText'", TextView.class);
    target.relmainbetslipplacebetbt = Utils.findRequiredViewAsType(source, R.id.relmainbetslipplacebetbt, "field 'relmainbetslipplacebetbt'", RelativeLayout.class);
    target.relmainbetsliploginbt = Utils.findRequiredViewAsType(source, R.id.relmainbetsliploginbt, "field 'relmainbetsliploginbt'", RelativeLayout.class);
    target.relmainbetslipclearbt = Utils.findRequiredViewAsType(source, R.id.relmainbetslipclearbt, "field 'relmainbetslipclearbt'", RelativeLayout.class);
    target.rel_error_bottom = Utils.findRequiredViewAsType(source, R.id.rel_error_bottom, "field 'rel_error_bottom'", RelativeLayout.class);
    target.rel_error_bottom_text = Utils.findRequiredViewAsType(source, R.id.rel_error_bottom_text, "field 'rel_error_bottom_text'", TextView.class);
    target.rel_error_bottom_warning = Utils.findRequiredViewAsType(source, R.id.rel_error_bottom_warning, "field 'rel_error_bottom_warning'", RelativeLayout.class);
    target.rel_error_bottom_text_warning = Utils.findRequiredViewAsType(source, R.id.rel_error_bottom_text_warning, "field 'rel_error_bottom_text_warning'", TextView.class);
    target.rel_odds_changed = Utils.findRequiredViewAsType(source, R.id.rel_odds_changed, "field 'rel_odds_changed'", RelativeLayout.class);
    target.btn_accept_new_odds = Utils.findRequiredViewAsType(source, R.id.btn_accept_new_odds, "field 'btn_accept_new_odds'", Button.class);
  }

  @Override
  public void unbind() {
    FragmentBetslipStandard target = this.target;
    // Calling unbind again throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is set back to null here. A view added to the constructor
    // needs a matching line here, or the fragment keeps that view after unbind.
    target.betsList = null;
    target.lin_keyboard = null;
    target.keyboardContainer = null;
    target.closeKeyboard = null;
    target.txt_total_stake = null;
    target.txt_total_potential_returns = null;
    target.text_view_betslipt_place_bet = null;
    target.relmainbetslipeventbtns = null;
    target.relmainbetslipenterstakebt = null;
    target.qrButtonContainer = null;
    target.qrButtonText = null;
    target.relmainbetslipplacebetbt = null;
    target.relmainbetsliploginbt = null;
    target.relmainbetslipclearbt = null;
    target.rel_error_bottom = null;
    target.rel_error_bottom_text = null;
    target.rel_error_bottom_warning = null;
    target.rel_error_bottom_text_warning = null;
    target.rel_odds_changed = null;
    target.btn_accept_new_odds = null;
  }
}
