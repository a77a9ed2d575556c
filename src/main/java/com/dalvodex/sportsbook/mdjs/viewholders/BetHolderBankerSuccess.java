/*
 * Binds a read-only row of the banker success list, showing either a placed single odd (viewType
 * 0) or a placed system entry (viewType 3). It sets no listeners. The system branch formats stake
 * and winnings as currency and blanks zeros. It may then clear the stake again depending on the
 * item's result. Exceptions during binding are caught and ignored.
 */
package com.dalvodex.sportsbook.mdjs.viewholders;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.Betslip;
import com.dalvodex.sportsbook.mdjs.utils.FormatUtils;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.ItemViewHolder;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.PositionInfo;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.LayoutId;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.ViewId;

/**
 * Uses some of the same view ids as BetHolderBanker, but binds no header, error or restriction
 * views.
 */
@LayoutId(R.layout.bet_item_banker_success_layout)
public class BetHolderBankerSuccess extends ItemViewHolder<Betslip> {
    public BetHolderBankerSuccess(View itemView) {
        super(itemView);
    }

    //region Bindings
    @ViewId(R.id.text_view_view_odd_name)
    TextView text_view_view_odd_name;

    @ViewId(R.id.text_view_view_system_odd_name)
    TextView text_view_view_system_odd_name;

    @ViewId(R.id.text_view_view_odd)
    TextView text_view_view_odd;

    @ViewId(R.id.text_view_view_market_name)
    TextView text_view_view_market_name;

    @ViewId(R.id.text_view_view_event)
    TextView text_view_view_event;

    @ViewId(R.id.bet_main_banker_button)
    TextView bet_main_banker_button;

    @ViewId(R.id.text_view_bet_system_banker_potential_returns)
    TextView text_view_bet_system_banker_potential_returns;

    @ViewId(R.id.betslip_bet_system_stake)
    TextView betslip_bet_system_stake;

    @ViewId(R.id.rel_view_bet_main)
    RelativeLayout rel_view_bet_main;

    @ViewId(R.id.rel_view_bet_main_system)
    RelativeLayout rel_view_bet_main_system;
    //endregion

    @Override
    public void onSetValues(Betslip item, PositionInfo pos) {
        // Exceptions are swallowed, leaving the row partly bound.
        try {
            if (item != null) {
                // System rows here use viewType 3, not 2. Rows of any other type get no visibility
                // change.
                if (item.viewType == 0) {
                    rel_view_bet_main.setVisibility(View.VISIBLE);
                    rel_view_bet_main_system.setVisibility(View.GONE);
                    text_view_view_odd_name.setText(item.getOddBet().getOddName());
                    // The odd is shown through String.valueOf without two-decimal formatting, so
                    // 1.5 shows as 1.5.
                    text_view_view_odd.setText(String.valueOf(item.getOddBet().getOdd()));
                    text_view_view_market_name.setText(item.getOddBet().getMarketName());
                    text_view_view_event.setText(item.getOddBet().getEvent());

                    bet_main_banker_button.setSelected(item.getOddBet().getBanker());
                } else if (item.viewType == 3) {
                    rel_view_bet_main.setVisibility(View.GONE);
                    rel_view_bet_main_system.setVisibility(View.VISIBLE);

                    // Uses the plain system name, not the display name shown while editing.
                    text_view_view_system_odd_name.setText(item.getSystemEntry().getSystemName());

                    if (item.getSystemEntry().getAmount().floatValue() == 0.0F)
                        betslip_bet_system_stake.setText("");
                    else
                        betslip_bet_system_stake.setText(FormatUtils.Currency.format(item.getSystemEntry().getAmount().floatValue()));

                    // Zero winnings show the placeholder string. Otherwise the winnings are
                    // formatted as given, without the factor of 100 applied in BetHolderBanker.
                    if (item.getSystemEntry().getWinnings().floatValue() == 0.0F)
                        text_view_bet_system_banker_potential_returns.setText(R.string.currency_placeholder);
                    else
                        text_view_bet_system_banker_potential_returns.setText(FormatUtils.Currency.format(item.getSystemEntry().getWinnings().floatValue()));
                    // Hide the entered stake when the result has an empty barcode
                    if (item.getResult() != null && "".equals(item.getResult().getBarcode()))
                        betslip_bet_system_stake.setText("");
                }
            }
        }
        catch (Exception ex)
        {

        }

    }
}
