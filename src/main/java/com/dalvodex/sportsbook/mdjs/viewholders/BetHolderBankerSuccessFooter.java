/*
 * Footer for the banker success list that shows the placed betslip's total stake as currency.
 */
package com.dalvodex.sportsbook.mdjs.viewholders;

import android.view.View;
import android.widget.TextView;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.responses.BetslipResponse;
import com.dalvodex.sportsbook.mdjs.utils.FormatUtils;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.GenericFooter;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.PositionInfo;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.LayoutId;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.ViewId;

/**
 * Generic over the adapter's item type; only a BetslipResponse item fills in the total.
 */
@LayoutId(R.layout.fragment_betslip_banker_success_footer)
public class BetHolderBankerSuccessFooter<T> extends GenericFooter<T> {
    public BetHolderBankerSuccessFooter(View itemView) {
        super(itemView);
    }

    @ViewId(R.id.text_view_bet_total)
    TextView text_view_bet_total;

    @Override
    public void onSetValues(T item, PositionInfo position) {
        try {
            if (item != null) {
                // A null item or any other item type leaves the total text unchanged, and
                // exceptions are swallowed.
                if (item instanceof BetslipResponse) {
                    BetslipResponse data = (BetslipResponse) item;
                    text_view_bet_total.setText(FormatUtils.Currency.format(data.getTotalStake()));
                }
            }
        }
        catch (Exception ex)
        {

        }
    }
}
