/*
 * Shows a settled Program in the same item_market_pool_betting layout as the betting row, but
 * read-only. The highlighted button comes from the final score rather than the user's picks.
 * onSetListeners attaches nothing, so tapping a row has no effect.
 */
package com.dalvodex.sportsbook.mdjs.viewholders;

import android.view.View;
import android.widget.TextView;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.Program;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.ItemViewHolder;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.PositionInfo;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.LayoutId;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.ViewId;

@LayoutId(R.layout.item_market_pool_betting)
public class PoolBettingResultProgramItemHolder extends ItemViewHolder<Program> {
    @ViewId(R.id.first_team)
    TextView first_team;

    @ViewId(R.id.x_play)
    TextView x_play;

    @ViewId(R.id.second_team)
    TextView second_team;

    @ViewId(R.id.number_row)
    TextView number_row;
    /**
     * @param view The view to be held by the view holder
     */
    public PoolBettingResultProgramItemHolder(View view) {
        super(view);
    }

    /**
     * @param view  The view to be held by the view holder
     * @param value The item associated with the holder
     */
    public PoolBettingResultProgramItemHolder(View view, Program value) {
        super(view, value);
    }

    @Override
    public void onSetValues(Program value, PositionInfo pos) {
        if (value != null) {
            try {

                first_team.setText(value.getHomeDescription());
                second_team.setText(value.getAwayDescription());
                // Row numbers are 1-based, so position 2 shows "3".
                number_row.setText(String.valueOf(pos.getPosition()+1));

                // All three buttons are cleared first so that only the result computed below stays
                // selected, whatever the view showed before.
                first_team.setSelected(false);
                x_play.setSelected(false);
                second_team.setSelected(false);


                // Home 2, away 1 selects the home button; 1-1 selects the draw button; 0-2 selects
                // the away button.
                if (value.getHomeScore() > value.getAwayScore()) {
                    first_team.setSelected(true);
                } else if (value.getHomeScore() == value.getAwayScore()) {
                    x_play.setSelected(true);
                } else if (value.getHomeScore() < value.getAwayScore()) {
                    second_team.setSelected(true);
                }
            } catch (Exception ex) {

            }
        }
    }

    @Override
    public void onSetListeners() {


    }


}
