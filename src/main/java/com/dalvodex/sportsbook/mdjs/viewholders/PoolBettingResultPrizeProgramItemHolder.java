/*
 * Fills one row of a pool-betting prize breakdown from a PrizeFootballPoolsResults: the category,
 * the number of winners, the prize and the share amount. Both money values are formatted with
 * FormatUtils.Currency, and the row has no click handling.
 */
package com.dalvodex.sportsbook.mdjs.viewholders;

import android.view.View;
import android.widget.TextView;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.PrizeFootballPoolsResults;
import com.dalvodex.sportsbook.mdjs.utils.FormatUtils;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.ItemViewHolder;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.PositionInfo;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.LayoutId;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.ViewId;

@LayoutId(R.layout.item_pool_betting_prize_breakdown)
public class PoolBettingResultPrizeProgramItemHolder extends ItemViewHolder<PrizeFootballPoolsResults> {
    @ViewId(R.id.category_txt)
    TextView category_txt;

    @ViewId(R.id.winners_txt)
    TextView winners_txt;

    @ViewId(R.id.prize_txt)
    TextView prize_txt;


    @ViewId(R.id.shares_txt)
    TextView shares_txt;
    /**
     * @param view The view to be held by the view holder
     */
    public PoolBettingResultPrizeProgramItemHolder(View view) {
        super(view);
    }

    @Override
    public void onSetValues(PrizeFootballPoolsResults value, PositionInfo pos) {
        if (value != null) {
            try {

                category_txt.setText(value.getCategory());
                // Converted to a String first, because passing an int to TextView.setText would be
                // read as a string resource id.
                winners_txt.setText(String.valueOf(value.getWinners()));
                prize_txt.setText(FormatUtils.Currency.format(value.getPrize()));
                // The shares column shows getAmount(), formatted the same way as the prize.
                shares_txt.setText(FormatUtils.Currency.format(value.getAmount()));

            } catch (Exception ex) {

            }
        }
    }

    /**
     * Left empty because these rows are display-only.
     */
    @Override
    public void onSetListeners() {


    }


}
