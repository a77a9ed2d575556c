/*
 * Shows one Program row of a pool-betting coupon with home, draw and away buttons and lets the
 * user toggle each pick. onSetValues copies the three checked flags from the Program into the
 * buttons' selected state, so the buttons follow the model. Each click handler flips one flag and
 * wraps that model change between a pre and a post ProgramBetListener call, passing 1 for the home
 * button, 2 for the draw button and 3 for the away button. The three picks are toggled
 * independently, so a row can hold more than one at once.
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
public class PoolBettingProgramItemHolder extends ItemViewHolder<Program> {
    @ViewId(R.id.first_team)
    TextView first_team;

    @ViewId(R.id.x_play)
    TextView x_play;

    @ViewId(R.id.second_team)
    TextView second_team;

    /**
     * Shows the row's 1-based number.
     */
    @ViewId(R.id.number_row)
    TextView number_row;


    /**
     * @param view The view to be held by the view holder
     */
    public PoolBettingProgramItemHolder(View view) {
        super(view);
    }

    /**
     * @param view  The view to be held by the view holder
     * @param value The item associated with the holder
     */
    public PoolBettingProgramItemHolder(View view, Program value) {
        super(view, value);
    }

    @Override
    public void onSetValues(Program value, PositionInfo pos) {
        if (value != null) {
            try {

                first_team.setText(value.getHomeDescription());
                second_team.setText(value.getAwayDescription());
                // Position is zero-based, so position 0 shows "1" and position 9 shows "10".
                number_row.setText(String.valueOf(pos.getPosition()+1));

                // Selection is restored from the model on every bind, so the buttons reflect this
                // Program rather than whatever the view showed before.
                first_team.setSelected(value.isFirstTeamChecked());
                second_team.setSelected(value.isSecondTeamChecked());
                x_play.setSelected(value.isxChecked());

            } catch (Exception ex) {

            }
        }
    }

    @Override
    public void onSetListeners() {



        first_team.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fetched on each click. With no listener, the callbacks are skipped but the
                // toggle of the view and the model still happens.
                ProgramBetListener mProgramBetListener = getListener(ProgramBetListener.class);


                // Branches on the model flag, not on the view's selected state.
                if (getItem().isFirstTeamChecked()) {
                    first_team.setSelected(false);


                    if (mProgramBetListener != null) {
                        // The pre callback runs before the flag changes, so it still sees
                        // isFirstTeamChecked() as true; the post callback below sees it as false.
                        mProgramBetListener.onDeletePreProgramSelectBet(getItem(), 1);
                    }

                    getItem().setFirstTeamChecked(false);

                    if (mProgramBetListener != null) {
                        mProgramBetListener.onDeletePostProgramSelectBet(getItem(), 1);
                    }


                } else {
                    first_team.setSelected(true);

                    if (mProgramBetListener != null) {
                        // Adding follows the same order: the pre callback sees the old unchecked
                        // flag and the post callback sees it set.
                        mProgramBetListener.onAddPreProgramSelectBet(getItem(), 1);
                    }

                    getItem().setFirstTeamChecked(true);

                    if (mProgramBetListener != null) {
                        mProgramBetListener.onAddPostProgramSelectBet(getItem(), 1);
                    }
                }
            }
        });


        // Same toggle as the home button, using code 3 and the second-team flag.
        second_team.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProgramBetListener mProgramBetListener = getListener(ProgramBetListener.class);


                if (getItem().isSecondTeamChecked()) {
                    second_team.setSelected(false);

                    if (mProgramBetListener != null) {
                        mProgramBetListener.onDeletePreProgramSelectBet(getItem(), 3);
                    }

                    getItem().setSecondTeamChecked(false);

                    if (mProgramBetListener != null) {
                        mProgramBetListener.onDeletePostProgramSelectBet(getItem(), 3);
                    }

                } else {
                    second_team.setSelected(true);

                    if (mProgramBetListener != null) {
                        mProgramBetListener.onAddPreProgramSelectBet(getItem(), 3);
                    }

                    getItem().setSecondTeamChecked(true);

                    if (mProgramBetListener != null) {
                        mProgramBetListener.onAddPostProgramSelectBet(getItem(), 3);
                    }

                }
            }
        });


        // Same toggle using code 2 and the draw flag. Checking it leaves the home and away flags
        // untouched, so home and draw can both end up checked.
        x_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProgramBetListener mProgramBetListener = getListener(ProgramBetListener.class);


                if (getItem().isxChecked()) {
                    x_play.setSelected(false);

                    if (mProgramBetListener != null) {
                        mProgramBetListener.onDeletePreProgramSelectBet(getItem(), 2);
                    }

                    getItem().setxChecked(false);

                    if (mProgramBetListener != null) {
                        mProgramBetListener.onDeletePostProgramSelectBet(getItem(), 2);
                    }

                } else {
                    x_play.setSelected(true);

                    if (mProgramBetListener != null) {
                        mProgramBetListener.onAddPreProgramSelectBet(getItem(), 2);
                    }

                    getItem().setxChecked(true);

                    if (mProgramBetListener != null) {
                        mProgramBetListener.onAddPostProgramSelectBet(getItem(), 2);
                    }

                }
            }
        });

    }


    /**
     * Provides a listener for this view holder*
     */
    public interface ProgramBetListener {
        /**
         * The int is the pick code sent by the click handlers: 1 for the home button, 2 for draw
         * and 3 for away. The Pre methods are called before the Program flag changes and the Post
         * methods after it.
         */
        void onAddPreProgramSelectBet(Program program, int position);
        void onAddPostProgramSelectBet(Program program, int position);
        void onDeletePreProgramSelectBet(Program program,int position);
        void onDeletePostProgramSelectBet(Program program,int position);

    }
}
