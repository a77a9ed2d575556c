/*
 * Binds a Betslip in banker mode: it looks up the row's text views and banker button once, then
 * fills them from the item's OddBet on each bind.
 */
package com.dalvodex.sportsbook.mdjs.recycler.betslip.binder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.Betslip;
import com.dalvodex.sportsbook.mdjs.models.OddBet;
import com.dalvodex.sportsbook.mdjs.utils.Utils;
import com.dalvodex.sportsbook.mdjs.viewholders.BetHolderBanker;

import java.util.Locale;

public class BetslipBankerBinder extends BetslipBinder<BetHolderBanker.BetListener> {

    /**
     * These fields are assigned in initialize, which runs from the base constructor; they carry no
     * initializers, so those assignments are not overwritten afterwards.
     */
    private TextView oddName, oddValue, market, restriction, event;
    private Button banker;

    public BetslipBankerBinder(View itemView, BetHolderBanker.BetListener itemListener) {

        super(itemView, itemListener);
    }

    @Override
    protected void initialize(BetHolderBanker.BetListener withThisListener) {

        oddName     = find(R.id.betslip_recycler_item_odd_name);
        oddValue    = find(R.id.betslip_recycler_item_odd_value);
        market      = find(R.id.betslip_recycler_item_market);
        restriction = find(R.id.betslip_recycler_item_restriction);
        event       = find(R.id.betslip_recycler_item_event);
        banker      = find(R.id.betslip_recycler_item_banker);

        if (withThisListener != null) {

            banker.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {}
            });
        }
    }

    @Override
    protected void bindTo(Betslip thisItem) {

        OddBet    odd = thisItem.getOddBet();

        oddName.setText(odd.getOddName());
        // Locale.FRANCE gives a comma decimal separator with two places, so an odd of 2.5 shows as
        // 2,50.
        oddValue.setText(String.valueOf(String.format(Locale.FRANCE, "%.02f", odd.getOdd())));
        market.setText(odd.getMarketName());

        Utils.setBettingRestriction(restriction, odd.getMinimumRestriction());

        event.setText(odd.getEvent());
        // The selected state mirrors the odd's banker flag, so the button's look follows the model
        // on every rebind.
        banker.setSelected(odd.getBanker());
    }
}
