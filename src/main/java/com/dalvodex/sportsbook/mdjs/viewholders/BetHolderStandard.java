/*
 * Binds one betslip row to one of three layouts chosen by the item's viewType: 0 is a single odd
 * with an editable stake, 1 is a section header with a title and counter, and 2 is a system entry
 * with its own stake. Each bind shows one container and hides the other two. It dims rows whose
 * bet is not playable and looks up that row's error in the betslip held by Prefs, matching by ID.
 * Listeners set in onSetListeners read the current item on each event and forward removal and
 * stake focus to a BetListener from getListener. A text watcher recomputes the potential returns
 * from the shown odd and the typed stake.
 */
package com.dalvodex.sportsbook.mdjs.viewholders;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Locale;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.Betslip;
import com.dalvodex.sportsbook.mdjs.models.BetslipError;
import com.dalvodex.sportsbook.mdjs.utils.FormatUtils;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.ItemViewHolder;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.PositionInfo;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.LayoutId;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.ViewId;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

/**
 * A {@link BetHolderStandard} is a holder class for standard betslip items.
 */
@LayoutId(R.layout.bet_item_standard_layout)
public class BetHolderStandard extends ItemViewHolder<Betslip> {
    /**
     * Upper bound that calculateReturns applies to odds times stake before formatting; any larger
     * product is replaced by this value.
     */
    public static final int WINNINGS_CAP = 500000;
    @ViewId(R.id.rel_view_bet_header)
    RelativeLayout rel_view_bet_header;
    @ViewId(R.id.rel_view_bet_main)
    RelativeLayout rel_view_bet_main;
    @ViewId(R.id.rel_view_bet_main_system)
    RelativeLayout rel_view_bet_main_system;
    @ViewId(R.id.rel_view_odd_delete)
    RelativeLayout rel_view_odd_delete;
    @ViewId(R.id.rel_view_odd_system_info)
    RelativeLayout rel_view_odd_system_info;

    @ViewId(R.id.text_view_bet_header_counter)
    TextView text_view_bet_header_counter;
    @ViewId(R.id.text_view_bet_header_title)
    TextView text_view_bet_header_title;
    @ViewId(R.id.text_view_bet_standard_potential_returns)
    TextView text_view_bet_standard_potential_returns;
    @ViewId(R.id.text_view_bet_system_banker_potential_returns)
    TextView text_view_bet_system_banker_potential_returns;
    @ViewId(R.id.text_view_view_event)
    TextView text_view_view_event;
    @ViewId(R.id.text_view_view_market_name)
    TextView text_view_view_market_name;
    @ViewId(R.id.text_view_view_min_restriction)
    TextView text_view_view_min_restriction;
    @ViewId(R.id.text_view_view_odd)
    TextView text_view_view_odd;
    @ViewId(R.id.text_view_view_odd_name)
    TextView text_view_view_odd_name;
    @ViewId(R.id.text_view_view_system_odd_name)
    TextView text_view_view_system_odd_name;
    @ViewId(R.id.betslip_bet_error)
    TextView betslip_bet_error;
    @ViewId(R.id.betslip_bet_error_system)
    TextView betslip_bet_error_system;
    @ViewId(R.id.betslip_bet_stake)
    TextView betslip_bet_stake;
    @ViewId(R.id.betslip_bet_system_stake)
    TextView betslip_bet_system_stake;

    public BetHolderStandard(View itemView) {
        super(itemView);
        // The @ViewId fields are used right after super(itemView), so this relies on the
        // superclass having bound them. Both stake views are made focusable so that requestFocus
        // in onSetValues can reach them, which in turn fires the focus listeners set in
        // onSetListeners.
        betslip_bet_stake.setTextIsSelectable(true);
        betslip_bet_system_stake.setTextIsSelectable(true);
        betslip_bet_stake.setFocusable(true);
        betslip_bet_system_stake.setFocusable(true);
    }

    @Override
    public void onSetValues(Betslip o, PositionInfo positionInfo) {
        // A null item leaves the row untouched. Otherwise any exception during binding is
        // swallowed, and views not yet reached keep whatever an earlier item set.
        if (o != null) {
            try {
                // The view may be reused for another item, so alpha is reset first. Header rows
                // (viewType 1) never set it themselves and would otherwise keep the 0.5 left by a
                // dimmed row.
                getView().setAlpha(1f);
                if (o.viewType == 0) {
                    rel_view_bet_main.setVisibility(View.VISIBLE);
                    rel_view_bet_header.setVisibility(View.GONE);
                    rel_view_bet_main_system.setVisibility(View.GONE);
                    text_view_view_odd_name.setText(o.getOddBet().getOddName());
                    // Formatted with Locale.US and two decimals, so 1.5 becomes "1.50" with a dot
                    // separator, which Double.parseDouble in calculateReturns can read back when
                    // the stake changes.
                    text_view_view_odd.setText(String.valueOf(String.format(Locale.US, "%.02f", o.getOddBet().getOdd())));
                    text_view_view_market_name.setText(o.getOddBet().getMarketName());
                    Utils.setBettingRestriction(text_view_view_min_restriction, o.getOddBet().getMinimumRestriction());
                    text_view_view_event.setText(o.getOddBet().getEvent());
                    if (o.getOddBet().isPlayable()) {
                        betslip_bet_stake.setEnabled(true);
                        rel_view_odd_system_info.setEnabled(true);
                        // A zero amount leaves the stake field empty rather than showing a
                        // formatted zero, so the user types into a blank field.
                        if (o.getOddBet().getAmount() == 0) {
                            betslip_bet_stake.setText("");
                        } else {
                            betslip_bet_stake.setText(FormatUtils.Currency.format(o.getOddBet().getAmount(), false));
                        }
                        getView().setAlpha(1f);
                    } else {
                        // An unplayable bet disables the stake and info views, clears any stake
                        // and dims the whole row to half opacity.
                        betslip_bet_stake.setEnabled(false);
                        rel_view_odd_system_info.setEnabled(false);
                        betslip_bet_stake.setText("");
                        getView().setAlpha(0.5f);
                    }

                    // If the text watcher is registered, the stake setText above has already fired
                    // it and written a computed value here. Setting the returns after the stake
                    // makes the model's winnings, or the placeholder for zero, the value that
                    // stays.
                    if (o.getOddBet().getWinnings() == 0) {
                        text_view_bet_standard_potential_returns.setText(R.string.currency_placeholder);
                    } else {
                        text_view_bet_standard_potential_returns.setText(FormatUtils.Currency.format(o.getOddBet().getWinnings()));
                    }
                    // The error view is hidden when there are no results, when no result matches
                    // this odd ID, or when the matching result has no error. A matching result
                    // that carries an error shows its message.
                    if (Prefs.getBetslip().getResults() != null && Prefs.getBetslip().getResults().size() > 0) {
                        BetslipError betslipError;

                        // The probe holds only the odd ID and is used with contains and indexOf,
                        // which compare by equals. The lookup therefore finds a stored result only
                        // if BetslipError equality matches on that ID.
                        betslipError = new BetslipError();
                        betslipError.setBetslipID(o.getOddBet().getOddID());
                        if (Prefs.getBetslip().getResults().contains(betslipError)) {
                            int addedIndexBT;
                            BetslipError tmpBT;
                            addedIndexBT = Prefs.getBetslip().getResults().indexOf(betslipError);
                            tmpBT = Prefs.getBetslip().getResults().get(addedIndexBT);
                            if (tmpBT.getError() == null) {
                                betslip_bet_error.setText("");
                                betslip_bet_error.setVisibility(View.GONE);
                            } else {
                                betslip_bet_error.setText(tmpBT.getError().getErrorMessage());
                                betslip_bet_error.setVisibility(View.VISIBLE);
                            }
                        } else {
                            betslip_bet_error.setText("");
                            betslip_bet_error.setVisibility(View.GONE);
                        }
                    } else {
                        betslip_bet_error.setText("");
                        betslip_bet_error.setVisibility(View.GONE);
                    }

                    // Requesting focus on the selected row's stake fires the focus listener, which
                    // reports the focus to the BetListener.
                    if (o.getSelected()) {
                        betslip_bet_stake.requestFocus();
                    }
                } else if (o.viewType == 1) {
                    rel_view_bet_main.setVisibility(View.GONE);
                    rel_view_bet_header.setVisibility(View.VISIBLE);
                    rel_view_bet_main_system.setVisibility(View.GONE);
                    text_view_bet_header_title.setText(o.title);
                    // The counter is converted with String.valueOf so that setText receives text
                    // rather than an int, which it would treat as a resource ID.
                    text_view_bet_header_counter.setText(String.valueOf(o.counter));

                } else if (o.viewType == 2) {
                    rel_view_bet_main.setVisibility(View.GONE);
                    rel_view_bet_header.setVisibility(View.GONE);

                    rel_view_bet_main_system.setVisibility(View.VISIBLE);

                    text_view_view_system_odd_name.setText(o.getSystemEntry().getDisplaySystemName());

                    // System amounts and winnings are compared through floatValue, so only a value
                    // that rounds to exactly zero as a float takes the empty or placeholder
                    // branch.
                    if (o.getSystemEntry().getAmount().floatValue() == 0) {
                        betslip_bet_system_stake.setText("");
                    } else {
                        betslip_bet_system_stake.setText(String.valueOf(FormatUtils.Currency.format(o.getSystemEntry().getAmount().floatValue(), false)));
                    }
                    // Unlike the single-odd row, a non-playable system entry keeps its stake text
                    // and is only disabled and dimmed.
                    if (!o.getSystemEntry().isPlayable()) {
                        betslip_bet_system_stake.setEnabled(false);
                        rel_view_odd_system_info.setEnabled(false);
                        getView().setAlpha(0.5f);
                    } else {
                        betslip_bet_system_stake.setEnabled(true);
                        rel_view_odd_system_info.setEnabled(true);
                        getView().setAlpha(1f);
                    }

                    if (o.getSystemEntry().getWinnings().floatValue() == 0) {
                        text_view_bet_system_banker_potential_returns.setText(R.string.currency_placeholder);

                    } else {
                        // Unlike the single-odd row, the winnings are multiplied by 100 before
                        // formatting, so 12.5 is passed as 1250.0, which matches the scaling in
                        // calculateReturns.
                        double winnings = o.getSystemEntry().getWinnings().floatValue();
                        text_view_bet_system_banker_potential_returns.setText(FormatUtils.Currency.format(winnings * 100));

                    }
                    if (Prefs.getBetslip().getResults() != null&& Prefs.getBetslip().getResults().size() > 0) {
                        BetslipError betslipError= new BetslipError();
                        // System rows are matched by the entry's name rather than an odd ID, and
                        // their error goes to the system error view.
                        betslipError.setBetslipID(o.getSystemEntry().getName());
                        if(Prefs.getBetslip().getResults().contains(betslipError)) {
                            int addedIndexBT;
                            BetslipError tmpBT;
                            addedIndexBT = Prefs.getBetslip().getResults().indexOf(betslipError);
                            tmpBT = Prefs.getBetslip().getResults().get(addedIndexBT);
                            if (tmpBT.getError() == null) {
                                betslip_bet_error_system.setText("");
                                betslip_bet_error_system.setVisibility(View.GONE);
                            } else {
                                betslip_bet_error_system.setText(tmpBT.getError().getErrorMessage());
                                betslip_bet_error_system.setVisibility(View.VISIBLE);
                            }
                        } else {
                            betslip_bet_error_system.setText("");
                            betslip_bet_error_system.setVisibility(View.GONE);
                        }

                    } else {
                        betslip_bet_error_system.setText("");
                        betslip_bet_error_system.setVisibility(View.GONE);
                    }

                    // Focusing the selected system stake fires its listener, which calls
                    // onStakeSystemFocused.
                    if (o.getSelected()) {
                        betslip_bet_system_stake.requestFocus();
                    }


                }
            } catch (Exception e) {

            }
        }

    }

    @Override
    public void onSetListeners() {
        // Removal is reported only for single-odd rows; on header and system rows the click does
        // nothing.
        rel_view_odd_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getItem().viewType == 0) {
                    BetListener listener = getListener(BetListener.class);
                    if (listener != null) {
                        listener.onBetRemoved(getItem());
                    }
                }
            }
        });
        rel_view_odd_system_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int viewType = getItem().viewType;
            }
        });
        // getItem is read when focus changes, so the callback gets the item currently bound,
        // together with the stake view itself.
        betslip_bet_stake.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (getItem().viewType == 0) {
                    BetListener listener = getListener(BetListener.class);
                    if (listener != null) {
                        listener.onStakeFocused(getItem(), hasFocus, betslip_bet_stake);
                    }
                }
            }
        });
        betslip_bet_stake.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Runs on every change, including setText from onSetValues. It replaces the
                // returns text with a value computed from the displayed odd and stake text, not
                // from the model's winnings.
                text_view_bet_standard_potential_returns.setText(calculateReturns(text_view_view_odd.getText().toString(),betslip_bet_stake.getText().toString()));
            }
        });
        betslip_bet_system_stake.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The system stake's focus is forwarded only while the holder shows a system row
                // (viewType 2).
                if (getItem().viewType == 2) {
                    BetListener listener = getListener(BetListener.class);
                    if (listener != null) {
                        listener.onStakeSystemFocused(getItem(), hasFocus, betslip_bet_system_stake);
                    }
                }
            }
        });
    }

    /**
     * Each callback receives the bound Betslip item. The focus callbacks also get the stake view
     * and whether it gained or lost focus.
     */
    public interface BetListener {
        void onBetRemoved(Betslip o);
        void onOddChangesAccepted(Betslip o);
        void onStakeFocused(Betslip o, boolean hasFocus, View v);
        void onStakeSystemFocused(Betslip o, boolean hasFocus, View v);
    }
    /**
     * Returns odd times stake, capped at WINNINGS_CAP and multiplied by 100 before formatting. A
     * null or empty string formats 0, and a string that fails to parse counts as 1. For odd
     * "2.50": stake "10" gives 25.0, passed as 2500.0, and stake "abc" gives 2.5. Odd "10" with
     * stake "100000" gives 1000000, which is capped to 500000 and passed as 50000000.
     */
    private String calculateReturns(String odd, String amount ){
        double returns = 0;
        if((odd != null && !odd.equals("")) && (amount != null && !amount.equals(""))) {
            double odds = 1;
            try{
                odds = Double.parseDouble(odd);
            } catch(Exception e) {}
            double amounts = 1;
            try{
                amounts = Double.parseDouble(amount);
            } catch(Exception e) {}
            returns = odds * amounts;
        }
        returns = returns<WINNINGS_CAP?returns:WINNINGS_CAP;
        return FormatUtils.Currency.format(returns*100);

    }
}
