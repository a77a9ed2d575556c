/*
 * Binds one row of the editable banker list and chooses its layout from the item's viewType. Type
 * 0 shows a single odd with its minimum restriction and banker toggle. Type 1 shows a section
 * header with a title and a counter. Type 2 shows a system bet with an editable stake and its
 * potential returns. Both bet layouts look up a result in the shared Prefs betslip and show its
 * error message under the row. User actions go out through BetListener, which is fetched from the
 * adapter at event time. Because holders are recycled, each bet branch resets visibility, alpha
 * and error text on every bind.
 */
package com.dalvodex.sportsbook.mdjs.viewholders;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.Betslip;
import com.dalvodex.sportsbook.mdjs.models.BetslipError;
import com.dalvodex.sportsbook.mdjs.utils.FormatUtils;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.ItemViewHolder;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.PositionInfo;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.LayoutId;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.ViewId;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;

@LayoutId(R.layout.bet_item_banker_layout)
public class BetHolderBanker extends ItemViewHolder<Betslip> {
    /**
     * The stake view must already be bound when super returns, because it is used right here.
     * Making it selectable and focusable lets it take focus, which drives the focus listener set
     * in onSetListeners.
     */
    public BetHolderBanker(View itemView) {
        super(itemView);

        betslip_bet_system_stake.setTextIsSelectable(true);
        betslip_bet_system_stake.setFocusable(true);
    }

    /**
     * Callbacks the hosting screen implements. The holder looks the listener up with getListener
     * at each event and skips the call when none is registered.
     */
    public interface BetListener {
        /**
         * Sent when the banker button is tapped on a single-odd row while the betslip holds at
         * least three odd bets.
         */
        void onBetBanker(Betslip item);

        void onStakeFocused(Betslip item, boolean hasFocus, View view);

        /**
         * Sent when a system row's stake field gains or loses focus. The field itself is passed so
         * the host can read or edit it.
         */
        void onStakeSystemFocused(Betslip item, boolean hasFocus, View view);
    }
    //region Bindings
    @ViewId(R.id.text_view_view_odd_name)
    TextView text_view_view_odd_name;

    @ViewId(R.id.text_view_view_system_odd_name)
    TextView text_view_view_system_odd_name;

    @ViewId(R.id.text_view_view_odd)
    TextView text_view_view_odd;

    @ViewId(R.id.text_view_view_market_name)
    TextView text_view_view_market_name;

    @ViewId(R.id.text_view_view_min_restriction)
    TextView text_view_view_min_restriction;

    @ViewId(R.id.text_view_view_event)
    TextView text_view_view_event;

    @ViewId(R.id.bet_main_banker_button)
    TextView bet_main_banker_button;

    @ViewId(R.id.text_view_bet_header_title)
    TextView text_view_bet_header_title;

    @ViewId(R.id.text_view_bet_header_counter)
    TextView text_view_bet_header_counter;

    @ViewId(R.id.betslip_bet_system_stake)
    TextView betslip_bet_system_stake;

    @ViewId(R.id.text_view_bet_system_banker_potential_returns)
    TextView text_view_bet_system_banker_potential_returns;

    @ViewId(R.id.rel_view_bet_main)
    RelativeLayout rel_view_bet_main;

    @ViewId(R.id.rel_view_bet_header)
    RelativeLayout rel_view_bet_header;

    @ViewId(R.id.rel_view_bet_main_system)
    RelativeLayout rel_view_bet_main_system;

    @ViewId(R.id.rel_view_odd_system_info)
    RelativeLayout rel_view_odd_system_info;

    @ViewId(R.id.betslip_bet_error)
    TextView betslip_bet_error;

    @ViewId(R.id.betslip_bet_error_system)
    TextView betslip_bet_error_system;

    //endregion

    @Override
    public void onSetValues(Betslip item, PositionInfo pos) {
        // Any exception while binding, such as a missing odd bet or system entry, is swallowed.
        // The row then keeps whatever values were set before the failure.
        try {
            if (item != null) {
                // Dimming is reset first, because a recycled holder may still carry the 0.5 alpha
                // from an unplayable system row.
                this.getView().setAlpha(1.0F);
                // viewType 0 is a single odd, 1 a header and 2 a system entry. Any other value
                // changes nothing, so the recycled layout stays as it was.
                if (item.viewType == 0) {
                    rel_view_bet_main.setVisibility(View.VISIBLE);
                    rel_view_bet_header.setVisibility(View.GONE);
                    rel_view_bet_main_system.setVisibility(View.GONE);

                    text_view_view_odd_name.setText(item.getOddBet().getOddName());
                    // The odd is shown with two decimals in the default locale; for example, an
                    // odd of 1.5 shows as 1.50.
                    text_view_view_odd.setText(String.valueOf(String.format("%.02f", item.getOddBet().getOdd())));
                    text_view_view_market_name.setText(item.getOddBet().getMarketName());

                    // The restriction number is colored by value: 1 and 2 each get their own
                    // color, and any other value keeps the default color set here.
                    int min = item.getOddBet().getMinimumRestriction();
                    int colorCode = Color.parseColor("#00a651");
                    text_view_view_min_restriction.setText(String.valueOf(min));

                    if (min == 1) {
                        colorCode = Color.parseColor("#fc4c02");
                    }
                    else if(min == 2)
                        colorCode = Color.parseColor("#ffb74d");

                    text_view_view_min_restriction.setTextColor(colorCode);

                    text_view_view_event.setText(item.getOddBet().getEvent());

                    // The selected state mirrors the odd's banker flag. The click handler only
                    // reports taps, so the button changes only after the host updates the item and
                    // rebinds.
                    bet_main_banker_button.setSelected(item.getOddBet().getBanker());

                    // Errors check
                    if(Prefs.getBetslip().getResults() != null && Prefs.getBetslip().getResults().size() > 0)
                    {
                        // contains and indexOf rely on BetslipError.equals. This probe carries
                        // only the odd ID, so it matches a result only if equals compares that ID.
                        BetslipError search = new BetslipError();
                        search.setBetslipID(item.getOddBet().getOddID());
                        if(Prefs.getBetslip().getResults().contains(search))
                        {
                            BetslipError e = Prefs.getBetslip().getResults().get(Prefs.getBetslip().getResults().indexOf(search));
                            // A matching result with no error clears the message, just as no match
                            // or an empty result list does, so stale errors from a recycled row do
                            // not remain.
                            if(e.getError() == null)
                            {
                                betslip_bet_error.setText("");
                                betslip_bet_error.setVisibility(View.GONE);
                            }
                            else
                            {
                                betslip_bet_error.setText(e.getError().getErrorMessage());
                                betslip_bet_error.setVisibility(View.VISIBLE);
                            }
                        }
                        else
                        {
                            betslip_bet_error.setText("");
                            betslip_bet_error.setVisibility(View.GONE);
                        }
                    }
                    else
                    {
                        betslip_bet_error.setText("");
                        betslip_bet_error.setVisibility(View.GONE);
                    }

                } else if (item.viewType == 1) {
                    rel_view_bet_main.setVisibility(View.GONE);
                    rel_view_bet_header.setVisibility(View.VISIBLE);
                    rel_view_bet_main_system.setVisibility(View.GONE);

                    // The counter is shown as plain text; for example, a counter of 3 renders as
                    // 3.
                    text_view_bet_header_title.setText(item.title);
                    text_view_bet_header_counter.setText(String.valueOf(item.counter));
                } else if (item.viewType == 2) {
                    rel_view_bet_main.setVisibility(View.GONE);
                    rel_view_bet_header.setVisibility(View.GONE);
                    rel_view_bet_main_system.setVisibility(View.VISIBLE);

                    // System rows here show the display name, whereas BetHolderBankerSuccess shows
                    // the plain system name.
                    text_view_view_system_odd_name.setText(item.getSystemEntry().getDisplaySystemName());

                    // A zero amount leaves the stake field empty instead of showing a formatted
                    // zero.
                    if (item.getSystemEntry().getAmount().floatValue() == 0.0F)
                        betslip_bet_system_stake.setText("");
                    else
                        betslip_bet_system_stake.setText(FormatUtils.Currency.format(item.getSystemEntry().getAmount().floatValue(), false));

                    // Zero winnings show the placeholder string. Otherwise the value is multiplied
                    // by 100 before formatting; for example, winnings of 2.5 are formatted as 250.
                    if (item.getSystemEntry().getWinnings().floatValue() == 0.0F)
                        text_view_bet_system_banker_potential_returns.setText(R.string.currency_placeholder);
                    else {
                        double ret = item.getSystemEntry().getWinnings().floatValue();
                        text_view_bet_system_banker_potential_returns.setText(FormatUtils.Currency.format(100 * ret));
                    }

                    // Requesting focus on a selected row's stake fires the focus listener, which
                    // reports onStakeSystemFocused to the host.
                    if (item.getSelected())
                        betslip_bet_system_stake.requestFocus();

                    // An unplayable system disables the stake and the info row and dims the whole
                    // item to half opacity. The else branch restores all three for recycled rows.
                    if (!item.getSystemEntry().isPlayable()) {
                        betslip_bet_system_stake.setEnabled(false);
                        rel_view_odd_system_info.setEnabled(false);
                        this.getView().setAlpha(0.5f);
                    } else {
                        betslip_bet_system_stake.setEnabled(true);
                        rel_view_odd_system_info.setEnabled(true);
                        this.getView().setAlpha(1.0f);
                    }

                    // Errors check
                    if(Prefs.getBetslip().getResults() != null && Prefs.getBetslip().getResults().size() > 0)
                    {
                        BetslipError search = new BetslipError();
                        // System errors are keyed by the system entry's name rather than by an odd
                        // ID.
                        search.setBetslipID(item.getSystemEntry().getName());
                        if(Prefs.getBetslip().getResults().contains(search))
                        {
                            BetslipError e = Prefs.getBetslip().getResults().get(Prefs.getBetslip().getResults().indexOf(search));
                            if(e.getError() == null)
                            {
                                betslip_bet_error_system.setText("");
                                betslip_bet_error_system.setVisibility(View.GONE);
                            }
                            else
                            {
                                betslip_bet_error_system.setText(e.getError().getErrorMessage());
                                betslip_bet_error_system.setVisibility(View.VISIBLE);
                            }
                        }
                        else
                        {
                            betslip_bet_error_system.setText("");
                            betslip_bet_error_system.setVisibility(View.GONE);
                        }
                    }
                    else
                    {
                        betslip_bet_error_system.setText("");
                        betslip_bet_error_system.setVisibility(View.GONE);
                    }
                }
            }
        }
        catch (Exception ex)
        {

        }
    }

    /**
     * Listeners are attached once per holder and call getItem() when fired, so they act on
     * whichever item is bound at that moment.
     */
    @Override
    public void onSetListeners() {
        bet_main_banker_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only single-odd rows react, and only when the betslip has more than two odd
                // bets; with exactly two, a tap does nothing.
                if (getItem().viewType == 0) {
                    if (Prefs.getBetslip() != null && Prefs.getBetslip().getOddBets().size() > 2) {
                        BetListener listener = getListener(BetListener.class);
                        if (listener != null)
                            listener.onBetBanker(getItem());
                    }
                }
            }
        });

        rel_view_odd_system_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On a system row, tapping the info area shows a long toast prompting for a stake.
                if (getItem().viewType == 2)
                    Toast.makeText(rel_view_odd_system_info.getContext(), R.string.fragment_betslip_banker_btn_enter_a_stake, Toast.LENGTH_LONG).show();
            }
        });

        betslip_bet_system_stake.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focused) {
                // Focus gain and focus loss are both forwarded, and the focused flag tells them
                // apart.
                if (getItem().viewType == 2) {
                    BetListener listener = getListener(BetListener.class);
                    if (listener != null)
                        listener.onStakeSystemFocused(getItem(), focused, betslip_bet_system_stake);
                }
            }
        });
    }
}
