/*
 * Binds the system-bet row of the betslip, driven by the item's SystemEntry rather than an odd.
 * initialize looks up the views and wires their handlers once. bindTo resets the row, then shows
 * the system's display name, stake and winnings. It next shows the stored error from Prefs, keyed
 * by the system name, unless handledError is set, and finally disables the row when the entry
 * isn't playable. Closing the error sets handledError on the current item, and the only listener
 * callback is stake focus through onStakeSystemFocused.
 */
package com.dalvodex.sportsbook.mdjs.recycler.betslip.binder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.Betslip;
import com.dalvodex.sportsbook.mdjs.models.BetslipError;
import com.dalvodex.sportsbook.mdjs.models.SystemEntry;
import com.dalvodex.sportsbook.mdjs.utils.FormatUtils;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.viewholders.BetHolderStandard;

public class BetslipSystemBinder extends BetslipBinder<BetHolderStandard.BetListener>{

    private TextView oddName;
    private TextView oddValue;
    private ImageButton info;
    private TextView gains;
    private TextView stake;

    private TextView error;
    private ImageButton errorClose;
    private ConstraintLayout errorContainer;

    BetslipSystemBinder(View itemView, BetHolderStandard.BetListener thisListener) {
        super(itemView, thisListener);
    }

    @Override
    protected void initialize(final BetHolderStandard.BetListener withThisListener) {

        oddName = find(R.id.betslip_recycler_item_odd_name);
        oddValue = find(R.id.betslip_recycler_item_odd_value);
        info = find(R.id.betslip_recycler_item_info);
        stake = find(R.id.betslip_recycler_item_stake);
        gains = find(R.id.betslip_recycler_item_gains);
        error = find(R.id.betslip_recycler_item_error);
        errorClose = find(R.id.betslip_recycler_item_error_close);
        errorContainer = find(R.id.betslip_recycler_item_error_container);

        // A tap gives the stake field focus when it lacks it, so the focus listener reports the
        // field as focused.
        stake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!v.hasFocus()) {
                    v.requestFocus();
                }
            }
        });

        info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The info button only shows a long toast with a fixed string resource; disable
                // turns the button off for unplayable entries.
                Toast.makeText(v.getContext(), R.string.fragment_betslip_banker_btn_enter_a_stake , Toast.LENGTH_LONG).show();
            }
        });

        errorClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideError();
                // Flagging the item makes bindTo skip the stored error on later binds of this
                // entry.
                getItem().handledError = true;
            }
        });

        if(withThisListener != null){
            stake.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    withThisListener.onStakeSystemFocused(getItem(), hasFocus, stake);
                }
            });
        }
    }

    @Override
    protected void bindTo(Betslip thisItem) {
        // Clears the previous entry's error panel, disabled state and alpha, since rows are
        // reused. It also hides the odd-value view on every bind, because system rows never show
        // it.
        reset();

        SystemEntry systemEntry = thisItem.getSystemEntry();

        oddName.setText(systemEntry.getDisplaySystemName());
        showStake(systemEntry.getAmount());
        // Stake and gains are written before the playability check. No text watcher is attached,
        // so gains change only when the row is bound.
        showGains(systemEntry.getWinnings());

        if(!thisItem.handledError) {
            // Errors for system bets are looked up by the entry's name, not by an odd ID.
            lookForError(systemEntry.getName());
        }

        if(!systemEntry.isPlayable()) {
            // disable clears the stake but leaves the gains text from above, and fades the row to
            // 0.4 alpha.
            disable();
        }

        // Focus is requested for a selected entry whether or not it was just disabled.
        if(thisItem.getSelected()) {
            stake.requestFocus();
        }

    }

    private void reset() {

        hideError();
        enable();
        oddValue.setVisibility(View.GONE);
    }

    private void disable() {
        stake.setText("");

        stake.setEnabled(false);

        info.setEnabled(false);

        itemView.setAlpha(0.4f);
    }

    private void enable() {
        stake.setEnabled(true);

        info.setEnabled(true);

        itemView.setAlpha(1.0f);
    }

    private void showStake(float amount) {
        if(amount == 0f) {
            stake.setText("");
        }
        else {
            stake.setText(FormatUtils.Currency.format(amount, false));
        }
    }


    private void showGains(float amount) {
        if(amount == 0f) {
            gains.setText(R.string.currency_placeholder);
        }
        else {
            gains.setText(FormatUtils.Currency.format(amount));
        }
    }

    private void lookForError(String ID) {
        BetslipError errors = Prefs.getBetslipError(ID);

        if(errors != null && errors.getError() != null) {

            // Only the message is shown. This row has no accept button, so every error is
            // dismissed with the close button.
            showError(errors.getError().getErrorMessage());
        }
    }

    private void showError(String errorMessage) {
        error.setText(errorMessage);
        errorContainer.setVisibility(View.VISIBLE);
    }

    private void hideError() {
        errorContainer.setVisibility(View.GONE);
    }


}
