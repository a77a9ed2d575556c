/*
 * Binds one leg of a multiple bet, an SBBetDetailsSummary, to a two-line row: a label with the
 * selection and its odds, and the event name below it.
 */
package com.dalvodex.sportsbook.mdjs.viewholders;

import android.view.View;
import android.widget.TextView;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.SBBetDetailsSummary;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.ItemViewHolder;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.PositionInfo;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.LayoutId;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.ViewId;

@LayoutId(R.layout.my_bets_multiple_item)
public class MyBetsMultipleViewHolder extends ItemViewHolder<SBBetDetailsSummary> {

    @ViewId(R.id.my_bets_game_data)
    TextView my_bets_game_data;

    @ViewId(R.id.my_bets_game_name)
    TextView my_bets_game_name;

    private String typeBet;
    

    public MyBetsMultipleViewHolder(View view) {
        super(view);
    }

	@Override
    public void onSetValues(SBBetDetailsSummary item, PositionInfo positionInfo) {
        if (item != null) {
            try {

                // The text is the localized prefix, a space, the selection, " @ " and the odds,
                // for example prefix + " Home @ 2.50"; if anything here throws, the empty catch
                // also skips setting the event line.
                my_bets_game_name.setText(getContext().getResources().getString(R.string.my_bets_multiple_selection) + " " + item.getSelection() + " @ "+item.getOdds());
                my_bets_game_data.setText(item.getEvent());

            } catch (Exception ex) {
            }
        }
    }

}
