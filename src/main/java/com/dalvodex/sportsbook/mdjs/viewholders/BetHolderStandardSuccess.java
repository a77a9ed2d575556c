/*
 * Binds a placed bet's receipt row. viewType 0 shows one odd bet with its stake and potential
 * returns. viewType 3 shows a system bet whose odd bets are listed in a nested RecyclerView of
 * BetHolderStandardSuccessSub rows. Both branches show the result's transaction ID as the receipt
 * number and use a placeholder for zero amounts. Items of any other viewType leave all views as
 * they were.
 */
package com.dalvodex.sportsbook.mdjs.viewholders;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.Betslip;
import com.dalvodex.sportsbook.mdjs.utils.FormatUtils;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.EasyRecyclerAdapter;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.ItemViewHolder;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.PositionInfo;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.LayoutId;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.ViewId;

/**
 * A {@link BetHolderStandardSuccess} is a holder class for successfully placed betslip items.
 */
@LayoutId(R.layout.bet_item_standard_success_layout)
public class BetHolderStandardSuccess extends ItemViewHolder<Betslip> {
    @ViewId(R.id.oddBetsSystemList)
    RecyclerView oddBetsSystemList;
    @ViewId(R.id.rel_view_bet_main)
    RelativeLayout rel_view_bet_main;
    @ViewId(R.id.rel_view_bet_main_system)
    RelativeLayout rel_view_bet_main_system;

    @ViewId(R.id.text_view_bet_standard_potential_returns)
    TextView text_view_bet_standard_potential_returns;
    @ViewId(R.id.text_view_bet_standard_potential_returns_system)
    TextView text_view_bet_standard_potential_returns_system;
    @ViewId(R.id.text_view_betslip_bet_stake)
    TextView text_view_betslip_bet_stake;
    @ViewId(R.id.text_view_betslip_bet_stake_system)
    TextView text_view_betslip_bet_stake_system;
    @ViewId(R.id.text_view_view_event)
    TextView text_view_view_event;
    @ViewId(R.id.text_view_view_market_name)
    TextView text_view_view_market_name;
    @ViewId(R.id.text_view_view_odd)
    TextView text_view_view_odd;
    @ViewId(R.id.text_view_view_odd_name)
    TextView text_view_view_odd_name;
    @ViewId(R.id.text_view_view_odd_receipt_num)
    TextView text_view_view_odd_receipt_num;
    @ViewId(R.id.text_view_view_odd_receipt_num_system)
    TextView text_view_view_odd_receipt_num_system;

    private LinearLayoutManager layoutManager;

    public BetHolderStandardSuccess(View itemView) {
        super(itemView);
        // The nested list gets its vertical, non-reversed layout once, in the constructor; only
        // its adapter changes between binds.
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        oddBetsSystemList.setLayoutManager(layoutManager);
    }

    @Override
    public void onSetValues(Betslip o, PositionInfo positionInfo) {
        // Null items are skipped. An exception during binding, such as a missing odd bet or system
        // entry, stops the remaining updates for that row without notice.
        if (o != null) {
            try {
                if (o.viewType == 0) {
                    rel_view_bet_main.setVisibility(View.VISIBLE);
                    rel_view_bet_main_system.setVisibility(View.GONE);
                    // Without a result, the receipt number text is cleared.
                    if (o.getResult() != null) {
                        text_view_view_odd_receipt_num.setText(o.getResult().getTransactionId());
                    } else {
                        text_view_view_odd_receipt_num.setText("");
                    }
                    text_view_view_odd_name.setText(o.getOddBet().getOddName());
                    // The odd is shown through String.valueOf without fixed decimals, so 1.5
                    // appears as "1.5", not "1.50" as in the betslip.
                    text_view_view_odd.setText(String.valueOf(o.getOddBet().getOdd()));
                    text_view_view_market_name.setText(o.getOddBet().getMarketName());
                    text_view_view_event.setText(o.getOddBet().getEvent());

                    if (o.getOddBet().getAmount() == 0) {
                        text_view_betslip_bet_stake.setText(R.string.currency_placeholder);
                    } else {
                        text_view_betslip_bet_stake.setText(FormatUtils.Currency.format(o.getOddBet().getAmount()));
                    }

                    if (o.getOddBet().getWinnings() == 0) {
                        text_view_bet_standard_potential_returns.setText(R.string.currency_placeholder);
                    } else {
                        text_view_bet_standard_potential_returns.setText(FormatUtils.Currency.format(o.getOddBet().getWinnings()));
                    }
                    // This runs after the stake was set, so a result whose transaction ID is null
                    // or empty replaces the stake with the placeholder. With no result at all, the
                    // stake stays.
                    if (o.getResult() != null && (o.getResult().getTransactionId() == null || o.getResult().getTransactionId().equals(""))) {
                        text_view_betslip_bet_stake.setText(R.string.currency_placeholder);
                    }
                } else if (o.viewType == 3) {
                    rel_view_bet_main.setVisibility(View.GONE);
                    rel_view_bet_main_system.setVisibility(View.VISIBLE);
                    // Without a result, the receipt number is cleared and the binding continues.
                    if (o.getResult() != null) {
                        text_view_view_odd_receipt_num_system.setText(o.getResult().getTransactionId());
                    } else {
                        text_view_view_odd_receipt_num_system.setText("");
                    }
                    // A fresh adapter over the system's odd bets is built on every bind, so the
                    // nested list shows the current item's bets.
                    oddBetsSystemList.setAdapter(new EasyRecyclerAdapter(getContext(), BetHolderStandardSuccessSub.class, o.getOddBetsSystem()));
                    if (o.getSystemEntry().getAmount().floatValue() == 0) {
                        text_view_betslip_bet_stake_system.setText(R.string.currency_placeholder);
                    } else {
                        // The shown stake is the per-column amount times the column count, so 2.0
                        // with 10 columns displays 20.0. The returns below are formatted without
                        // the factor of 100 used by the betslip's system row.
                        text_view_betslip_bet_stake_system.setText(FormatUtils.Currency.format(o.getSystemEntry().getAmount().floatValue() * o.getSystemEntry().getTotalColumns()));
                    }

                    if (o.getSystemEntry().getWinnings().floatValue() == 0) {
                        text_view_bet_standard_potential_returns_system.setText(R.string.currency_placeholder);
                    } else {
                        text_view_bet_standard_potential_returns_system.setText(FormatUtils.Currency.format(o.getSystemEntry().getWinnings().floatValue()));
                    }
                    // Same override as the single-odd branch: an empty or null transaction ID
                    // resets the system stake to the placeholder after it was set above.
                    if (o.getResult() != null && (o.getResult().getTransactionId() == null || o.getResult().getTransactionId().equals(""))) {
                        text_view_betslip_bet_stake_system.setText(R.string.currency_placeholder);
                    }
                }
            } catch (Exception e) {

            }
        }

    }
}
