/*
 * Binds one odd bet inside a placed system bet's nested list, filling in its name, odd, market and
 * event; a null bet leaves the row as it was.
 */
package com.dalvodex.sportsbook.mdjs.viewholders;

import android.view.View;
import android.widget.TextView;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.OddBet;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.ItemViewHolder;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.PositionInfo;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.LayoutId;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.ViewId;

/**
 * A {@link BetHolderStandardSuccessSub} is a holder class for a single odd bet of a successfully placed system bet.
 */
@LayoutId(R.layout.bet_item_standard_success_sub_layout)
public class BetHolderStandardSuccessSub extends ItemViewHolder<OddBet> {

    @ViewId(R.id.text_view_view_event)
    TextView text_view_view_event;
    @ViewId(R.id.text_view_view_market_name)
    TextView text_view_view_market_name;
    @ViewId(R.id.text_view_view_odd)
    TextView text_view_view_odd;
    @ViewId(R.id.text_view_view_odd_name)
    TextView text_view_view_odd_name;

    public BetHolderStandardSuccessSub(View itemView) {
        super(itemView);
    }

    @Override
    public void onSetValues(OddBet o, PositionInfo positionInfo) {
        if (o != null) {
            // Any exception while reading the odd bet stops the remaining fields without notice,
            // so later views may keep values from an earlier bet. The odd is shown without fixed
            // decimals.
            try {
                text_view_view_odd_name.setText(o.getOddName());
                text_view_view_odd.setText(String.valueOf(o.getOdd()));
                text_view_view_market_name.setText(o.getMarketName());
                text_view_view_event.setText(o.getEvent());
            } catch (Exception e) {

            }
        }

    }



}
