/*
 * Looks up the twenty-two views of FragmentMyBetsViewItem's layout by id and stores them in that
 * fragment's fields; unbind later clears them. The constructor fails on the first view that is
 * missing or has a different type, and puts the quoted field name in the message. Layout ids and
 * field types must therefore match exactly.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentMyBetsViewItem_ViewBinding implements Unbinder {
  private FragmentMyBetsViewItem target;

  /**
   * All binding happens in the constructor; target is kept only so that unbind can reach the same
   * fragment.
   */
  public FragmentMyBetsViewItem_ViewBinding(FragmentMyBetsViewItem target, View source) {
    this.target = target;

    // my_bets_settled and my_bets_settled_value are bound as two separate TextViews, as are the
    // cashed-out and estimated-returns pairs, so each can be set or hidden on its own.
    target.my_bets_settled = Utils.findRequiredViewAsType(source, R.id.my_bets_settled, "field 'my_bets_settled'", TextView.class);
    target.my_bets_settled_value = Utils.findRequiredViewAsType(source, R.id.my_bets_settled_value, "field 'my_bets_settled_value'", TextView.class);
    target.my_bets_cashed_out = Utils.findRequiredViewAsType(source, R.id.my_bets_cashed_out, "field 'my_bets_cashed_out'", TextView.class);
    target.my_bets_cashed_out_value = Utils.findRequiredViewAsType(source, R.id.my_bets_cashed_out_value, "field 'my_bets_cashed_out_value'", TextView.class);
    // Both the id and the field keep the me_ prefix; renaming only one of them breaks either the
    // lookup or the assignment.
    target.me_bets_bet_receipt_value = Utils.findRequiredViewAsType(source, R.id.me_bets_bet_receipt_value, "field 'me_bets_bet_receipt_value'", TextView.class);
    target.my_bets_date = Utils.findRequiredViewAsType(source, R.id.my_bets_date, "field 'my_bets_date'", TextView.class);
    target.my_bets_game_name = Utils.findRequiredViewAsType(source, R.id.my_bets_game_name, "field 'my_bets_game_name'", TextView.class);
    target.my_bets_bet_type_value = Utils.findRequiredViewAsType(source, R.id.my_bets_bet_type_value, "field 'my_bets_bet_type_value'", TextView.class);
    target.my_bets_program_value = Utils.findRequiredViewAsType(source, R.id.my_bets_program_value, "field 'my_bets_program_value'", TextView.class);
    target.my_bets_stake_value = Utils.findRequiredViewAsType(source, R.id.my_bets_stake_value, "field 'my_bets_stake_value'", TextView.class);
    target.my_bets_total_stake_value = Utils.findRequiredViewAsType(source, R.id.my_bets_total_stake_value, "field 'my_bets_total_stake_value'", TextView.class);
    target.my_bets_est_returns_value = Utils.findRequiredViewAsType(source, R.id.my_bets_est_returns_value, "field 'my_bets_est_returns_value'", TextView.class);
    target.my_bets_est_returns = Utils.findRequiredViewAsType(source, R.id.my_bets_est_returns, "field 'my_bets_est_returns'", TextView.class);
    target.my_bets_game_data = Utils.findRequiredViewAsType(source, R.id.my_bets_game_data, "field 'my_bets_game_data'", TextView.class);
    target.my_bets_game_marker = Utils.findRequiredViewAsType(source, R.id.my_bets_game_marker, "field 'my_bets_game_marker'", TextView.class);
    // Not every target is a TextView. my_bets_sportspool_data, my_bets_bet_data_list and
    // my_bets_bet_data_list_inner are LinearLayouts, and the predictions, program and total-stake
    // containers are RelativeLayouts. Changing a container's type in the layout means changing the
    // field type too.
    target.my_bets_sportspool_data = Utils.findRequiredViewAsType(source, R.id.my_bets_sportspool_data, "field 'my_bets_sportspool_data'", LinearLayout.class);
    target.my_bets_sportspool_predictions = Utils.findRequiredViewAsType(source, R.id.my_bets_sportspool_predictions, "field 'my_bets_sportspool_predictions'", RelativeLayout.class);
    target.my_bets_sportspool_predictions_total = Utils.findRequiredViewAsType(source, R.id.my_bets_sportspool_predictions_total, "field 'my_bets_sportspool_predictions_total'", TextView.class);
    target.my_bets_program_main = Utils.findRequiredViewAsType(source, R.id.my_bets_program_main, "field 'my_bets_program_main'", RelativeLayout.class);
    target.my_bets_total_stake_main = Utils.findRequiredViewAsType(source, R.id.my_bets_total_stake_main, "field 'my_bets_total_stake_main'", RelativeLayout.class);
    target.my_bets_bet_data_list = Utils.findRequiredViewAsType(source, R.id.my_bets_bet_data_list, "field 'my_bets_bet_data_list'", LinearLayout.class);
    target.my_bets_bet_data_list_inner = Utils.findRequiredViewAsType(source, R.id.my_bets_bet_data_list_inner, "field 'my_bets_bet_data_list_inner'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FragmentMyBetsViewItem target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every one of the twenty-two fields is reset to null, so the fragment stops holding views
    // from a layout that has been torn down; touching them afterwards throws NullPointerException.
    target.my_bets_settled = null;
    target.my_bets_settled_value = null;
    target.my_bets_cashed_out = null;
    target.my_bets_cashed_out_value = null;
    target.me_bets_bet_receipt_value = null;
    target.my_bets_date = null;
    target.my_bets_game_name = null;
    target.my_bets_bet_type_value = null;
    target.my_bets_program_value = null;
    target.my_bets_stake_value = null;
    target.my_bets_total_stake_value = null;
    target.my_bets_est_returns_value = null;
    target.my_bets_est_returns = null;
    target.my_bets_game_data = null;
    target.my_bets_game_marker = null;
    target.my_bets_sportspool_data = null;
    target.my_bets_sportspool_predictions = null;
    target.my_bets_sportspool_predictions_total = null;
    target.my_bets_program_main = null;
    target.my_bets_total_stake_main = null;
    target.my_bets_bet_data_list = null;
    target.my_bets_bet_data_list_inner = null;
  }
}
