/*
 * Binds one single-bet row of the betslip list. initialize looks up the row's views once and
 * attaches handlers that read the current item through getItem(). bindTo then fills those views
 * for each Betslip the row receives. Editing the stake recomputes the returns text through the
 * inherited calculateReturns, using the odd text that bindTo wrote. A stored error for the odd,
 * read from Prefs by odd ID, is shown unless the item's handledError flag is set; closing or
 * accepting the error sets that flag so later binds skip it. The row listener is optional and only
 * drives stake focus, removal and accepting odd changes.
 */
package com.dalvodex.sportsbook.mdjs.recycler.betslip.binder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.Betslip;
import com.dalvodex.sportsbook.mdjs.models.BetslipError;
import com.dalvodex.sportsbook.mdjs.models.OddBet;
import com.dalvodex.sportsbook.mdjs.utils.FormatUtils;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.utils.Utils;
import com.dalvodex.sportsbook.mdjs.viewholders.BetHolderStandard;

import java.util.Locale;

public class BetslipSingleBinder extends BetslipBinder<BetHolderStandard.BetListener>{

    private TextView oddName;
    private TextView oddValue;
    private TextView market;
    private TextView restriction;
    private TextView event;
    private ImageButton remove;
    private TextView gains;
    private TextView stake;
    private TextView isLive;

    private TextView error;
    private ImageButton errorClose;
    private Button accept;
    /**
     * Holds the error text with its close and accept buttons; hideError and showError show or hide
     * it as one unit.
     */
    private ConstraintLayout errorContainer;

    BetslipSingleBinder(View itemView, BetHolderStandard.BetListener thisListener) {
        super(itemView, thisListener);
    }

    @Override
    protected void initialize(final BetHolderStandard.BetListener withThisListener) {

        oddName = find(R.id.betslip_recycler_item_odd_name);
        oddValue = find(R.id.betslip_recycler_item_odd_value);
        market = find(R.id.betslip_recycler_item_market);
        restriction = find(R.id.betslip_recycler_item_restriction);
        event = find(R.id.betslip_recycler_item_event);
        remove = find(R.id.betslip_recycler_item_remove);
        stake = find(R.id.betslip_recycler_item_stake);
        gains = find(R.id.betslip_recycler_item_gains);
        error = find(R.id.betslip_recycler_item_error);
        errorClose = find(R.id.betslip_recycler_item_error_close);
        accept = find(R.id.betslip_recycler_item_error_accept);
        errorContainer = find(R.id.betslip_recycler_item_error_container);
        isLive = find(R.id.txv_betslip_islive);

        // A tap gives the stake field focus when it lacks it, so the focus listener below reports
        // the field as focused on the first tap.
        stake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!v.hasFocus()) {
                    v.requestFocus();
                }
            }
        });

        stake.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every change to the stake text, including the setText calls in showStake
                // and disable during a bind. The odd text passed in is the comma-decimal string
                // that bindTo wrote, e.g. "1,50".
                gains.setText(calculateReturns(oddValue.getText().toString(), s.toString()));
            }
        });

        errorClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideError();
                // Setting the flag makes bindTo skip lookForError on later binds, so a dismissed
                // error stays hidden when the row is rebound.
                getItem().handledError = true;
            }
        });

        // With no listener, focus changes, the remove button and the accept button get no
        // handlers; tap-to-focus, returns recalculation and closing the error still work.
        if(withThisListener != null){
            stake.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    withThisListener.onStakeFocused(getItem(), hasFocus, stake);
                }
            });

            remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    withThisListener.onBetRemoved(getItem());
                }
            });

            accept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideError();
                    getItem().handledError = true;
                    // Hides and flags the error the same way errorClose does, then hands the item
                    // to the listener.
                    withThisListener.onOddChangesAccepted(getItem());
                }
            });
        }
    }

    @Override
    protected void bindTo(Betslip thisItem) {
        // Rows are reused, so the previous item's error panel, disabled stake and faded alpha are
        // cleared before the new values are written.
        reset();
        OddBet currentOdd = thisItem.getOddBet();

        oddName.setText(currentOdd.getOddName());
        // Locale.FRANCE gives a comma decimal separator and two digits, so an odd of 2.5 shows as
        // "2,50".
        oddValue.setText(String.valueOf(String.format(Locale.FRANCE, "%.02f", currentOdd.getOdd())));
        market.setText(currentOdd.getMarketName());
        Utils.setBettingRestriction(restriction, currentOdd.getMinimumRestriction());
        event.setText(currentOdd.getEvent());

        if(currentOdd.isPlayable()) {
            // showStake fires the stake watcher, which writes calculated returns into gains.
            // showGains runs after it so the stored winnings are what ends up displayed.
            showStake(currentOdd.getAmount());
            showGains(currentOdd.getWinnings());

            if(thisItem.getSelected()) {
                stake.requestFocus();
            }
        }
        else {
            // An unplayable odd shows no stake or gains and takes no focus, even when it is the
            // selected item.
            disable();
        }

        if(!thisItem.handledError) {
            lookForError(currentOdd.getOddID());
        }
        if(thisItem.getOddBet().getIsLive()) {
            isLive.setVisibility(View.VISIBLE);
        } else {
            isLive.setVisibility(View.GONE);
        }

    }

    private void reset() {
        hideError();
        enable();
    }

    private void disable() {
        // Clearing the stake triggers the watcher, which writes a calculated return into gains;
        // the next line clears gains again.
        stake.setText("");
        gains.setText("");

        stake.setEnabled(false);

        itemView.setAlpha(0.6f);
    }

    private void enable() {
        stake.setEnabled(true);

        itemView.setAlpha(1.0f);
    }

    private void showStake(float amount) {
        // A zero amount leaves the field empty rather than showing a formatted zero.
        if(amount == 0f) {
            stake.setText("");
        }
        else {
            stake.setText(FormatUtils.Currency.format(amount, false));
        }
    }


    private void showGains(float amount) {
        if(amount == 0f) {
            // Zero winnings show the currency placeholder string resource instead of a formatted
            // zero.
            gains.setText(R.string.currency_placeholder);
        }
        else {
            gains.setText(FormatUtils.Currency.format(amount));
        }
    }

    private void lookForError(String ID) {
        BetslipError errors = Prefs.getBetslipError(ID);

        if(errors != null && errors.getError() != null) {

            Integer errorCode = errors.getError().getErrorCode();
            // Error code 517 switches the panel to the accept button; any other code keeps the
            // close button.
            showError(errors.getError().getErrorMessage(), errorCode.equals(517));
        }
    }

    /**
     * Only the accepter case changes the buttons. Otherwise the close-visible, accept-gone state
     * that hideError set during reset stays in place.
     */
    private void showError(String errorMessage, boolean accepter) {
        error.setText(errorMessage);

        if (accepter) {
            this.errorClose.setVisibility(View.GONE);
            this.accept.setVisibility(View.VISIBLE);
        }

        errorContainer.setVisibility(View.VISIBLE);
    }

    private void hideError() {
        errorContainer.setVisibility(View.GONE);
        this.accept.setVisibility(View.GONE);
        this.errorClose.setVisibility(View.VISIBLE);
    }

}
