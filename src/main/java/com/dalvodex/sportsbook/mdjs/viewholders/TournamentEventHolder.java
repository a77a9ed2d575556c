/*
 * Binds an event into a row of the top-event layout and turns taps on odd containers into bets.
 * For ViewType 0 it shows teams, time, code, extra-market count, minimum restriction and the first
 * market's odds. Each odd sits in a LinearLayout container with the price in child 0 and the
 * handicap text in child 1. Any other ViewType shows a header row with the sport name and the
 * category labels of the first market's odds. The Odd tag set on each container, together with
 * currentMarket, is what betClickListener reads to build a Bet. A TournamentEventListener receives
 * both row taps and bets.
 */
package com.dalvodex.sportsbook.mdjs.viewholders;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.Bet;
import com.dalvodex.sportsbook.mdjs.models.Event;
import com.dalvodex.sportsbook.mdjs.models.Market;
import com.dalvodex.sportsbook.mdjs.models.Odd;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.ItemViewHolder;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.PositionInfo;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.LayoutId;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.ViewId;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

import java.util.List;

@LayoutId(R.layout.top_event_item_layout)
public class TournamentEventHolder extends ItemViewHolder<Event> {

    /**
     * Shown only for ViewType 0; its counterpart below is shown only for other view types.
     */
    @ViewId(R.id.rel_view_top_event_main)
    LinearLayout rel_view_top_event_main;
    @ViewId(R.id.rel_view_today_event_header)
    LinearLayout rel_view_top_event_header;
    @ViewId(R.id.text_view_view_min_restriction)
    TextView text_view_view_min_restriction;
    @ViewId(R.id.text_view_top_event_code)
    TextView text_view_top_event_code;
    @ViewId(R.id.img_view_top_event_category)
    ImageView img_view_top_event_category;
    @ViewId(R.id.text_view_top_event_category)
    TextView text_view_top_event_category;
    @ViewId(R.id.text_view_top_event_home_team)
    TextView text_view_top_event_home_team;
    @ViewId(R.id.text_view_top_event_away_team)
    TextView text_view_top_event_away_team;
    /**
     * In main mode showOdds treats each child as a LinearLayout whose child 0 is the price and
     * child 1 is the handicap text. The three lin_view_odd containers are the clickable ones.
     */
    @ViewId(R.id.lin_view_top_event_odds)
    LinearLayout lin_view_top_event_odds;
    @ViewId(R.id.text_view_top_event_odd_one)
    TextView text_view_top_event_odd_one;
    @ViewId(R.id.text_view_top_event_odd_two)
    TextView text_view_top_event_odd_two;
    @ViewId(R.id.text_view_top_event_odd_three)
    TextView text_view_top_event_odd_three;
    @ViewId(R.id.lin_view_top_event_category_odds)
    LinearLayout lin_view_top_event_category_odds;
    @ViewId(R.id.text_view_top_event_category_odd_one)
    TextView text_view_top_event_category_odd_one;
    @ViewId(R.id.text_view_top_event_category_odd_two)
    TextView text_view_top_event_category_odd_two;
    @ViewId(R.id.text_view_top_event_category_odd_three)
    TextView text_view_top_event_category_odd_three;
    @ViewId(R.id.text_view_top_event_availmarkets)
    TextView text_view_top_event_availmarkets;
    @ViewId(R.id.text_view_top_event_time)
    TextView text_view_top_event_time;
    /**
     * These containers, not the text views inside them, carry the Odd tag and the bet click
     * listener.
     */
    @ViewId(R.id.lin_view_odd_one)
    LinearLayout lin_view_odd_one;
    @ViewId(R.id.lin_view_odd_two)
    LinearLayout lin_view_odd_two;
    @ViewId(R.id.lin_view_odd_three)
    LinearLayout lin_view_odd_three;

    /**
     * Set in onSetValues to the first market whenever the event has markets, and copied into each
     * Bet. An event without markets leaves the previous value in place.
     */
    private Market currentMarket;
    /**
     * Lazily loaded colour for zero prices; it is null until the first "0.00" is displayed.
     */
    private Integer disabledColor;

    /**
     * Resolved once per holder from the holder's context, for styling odds that are not active.
     */
    int darkGrayBoxes_color = getContext().getResources().getColor(R.color.darkGrayBoxes_color);
    int darkGrayLetters_color = getContext().getResources().getColor(R.color.darkGrayLetters_color);

    public TournamentEventHolder(View inflateView) {
        super(inflateView);
    }

    @Override
    public void onSetValues(final Event event, final PositionInfo pos) {
        if (event != null) {
            try {
                List<Market> market = event.getMarkets();
                if (event.ViewType == 0) {
                    text_view_top_event_home_team.setText(event.getHomeTeam());
                    text_view_top_event_away_team.setText(event.getAwayTeam());
                    text_view_top_event_time.setText(Utils.parseDateTopEventList(event.getDate()));
                    text_view_top_event_code.setText(String.valueOf(event.getCode()));
                    text_view_top_event_availmarkets.setText("+" + event.getAvailableMarkets() + " >");
                    if (market != null && market.size() > 0) {
                        // currentMarket is set here rather than in showOdds, and only when the
                        // event has at least one market.
                        currentMarket = market.get(0);
                        Utils.setBettingRestriction(text_view_view_min_restriction, market.get(0).getMinimumRestriction());
                        showOdds(event, lin_view_top_event_odds, false);
                    } else {
                        // Resets only the main-mode views; the restriction text is not updated
                        // here when the event has no markets.
                        clearOdds();
                    }
                    rel_view_top_event_header.setVisibility(View.GONE);
                    rel_view_top_event_main.setVisibility(View.VISIBLE);
                } else {
                    // Header rows show the event's sport as the category title.
                    text_view_top_event_category.setText(event.getSport());
                    if (market != null && market.size() > 0) {
                        // With no markets the category labels keep their earlier text and
                        // visibility.
                        showOdds(event, lin_view_top_event_category_odds, true);
                    }
                    rel_view_top_event_header.setVisibility(View.VISIBLE);
                    rel_view_top_event_main.setVisibility(View.GONE);
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Fills the first market's odds into the container's children by index, as labels in header
     * mode and as priced boxes otherwise. Children with no matching odd are hidden. For example, 2
     * odds and 3 children hides child 2. It assumes at least one market exists, which both callers
     * check.
     */
    private void showOdds(Event event, LinearLayout linearLayoutoOdds, boolean headerShow) {
        List<Odd> odds = event.getMarkets().get(0).getOdds();
        // If odds are null or empty, or the container is missing, the container is left as it is.
        if (odds != null && linearLayoutoOdds != null && odds.size() > 0) {
            for (int k = 0; k < linearLayoutoOdds.getChildCount(); k++) {
                // Each child gets its own try, so one failing child does not stop the others.
                try {
                    if (odds.size() > k) {
                        if (headerShow) {
                            TextView textViewHeader = (TextView)linearLayoutoOdds.getChildAt(k);
                            textViewHeader.setText(odds.get(k).getClean());
                            textViewHeader.setVisibility(View.VISIBLE);
                        } else {
                            LinearLayout linearContainerOdd = (LinearLayout) linearLayoutoOdds.getChildAt(k);
                            TextView textViewOdd = (TextView) linearContainerOdd.getChildAt(0);
                            TextView textViewOddBelow = (TextView) linearContainerOdd.getChildAt(1);

                            // The handicap line gets an empty text argument, with the first
                            // market's var0, position k, the odds count and the handicap flag.
                            Utils.setHandicapForTextView(textViewOddBelow, "", event.getMarkets().get(0).getVar0(), k, odds.size(), event.getMarkets().get(0).getIsHandicap());

                            textViewOdd.setText(odds.get(k).getOdd());

                            // The tag is set before the status check, so inactive odds also carry
                            // an Odd. betClickListener still ignores them because their status is
                            // not "active".
                            linearContainerOdd.setTag(odds.get(k));
                            if ("active".equals(odds.get(k).getStatus())) {
                                linearContainerOdd.setBackgroundResource(R.drawable.odds_list_item_box_state);
                                // Active odds get white text; betslip membership from Prefs sets
                                // the container's selected state.
                                textViewOdd.setTextColor(Color.parseColor("#FFFFFF"));

                                if (Prefs.isInBetslip(odds.get(k).getId())) {
                                    linearContainerOdd.setSelected(true);
                                } else {
                                    linearContainerOdd.setSelected(false);
                                }

                            } else {
                                // Inactive odds use a flat background colour instead of the
                                // drawable and do not change the selected state.
                                linearContainerOdd.setBackgroundColor(darkGrayBoxes_color);
                                textViewOdd.setTextColor(darkGrayLetters_color);
                            }

                            // a zero odd is shown in the disabled colour
                            if(textViewOdd.getText().toString().equals("0.00"))
                            {
                                if(disabledColor ==null)
                                    disabledColor = getContext().getResources().getColor(R.color.home_top_event_disabled_odd_color);

                                textViewOdd.setTextColor(disabledColor);
                            }
                            linearContainerOdd.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Surplus children are hidden, in both header and main mode.
                        linearLayoutoOdds.getChildAt(k).setVisibility(View.GONE);
                    }
                } catch (Exception ex) {
                }
            }
        }
    }

    /**
     * Sets the three price views to "-", and clears the tags and selection on both the price views
     * and their containers. Clearing the container tags is what makes taps on them do nothing.
     */
    private void clearOdds() {
        text_view_top_event_odd_one.setText("-");
        text_view_top_event_odd_one.setSelected(false);
        text_view_top_event_odd_one.setTag(null);
        text_view_top_event_odd_one.setBackgroundResource(R.drawable.odds_list_item_box_state);

        text_view_top_event_odd_two.setText("-");
        text_view_top_event_odd_two.setSelected(false);
        text_view_top_event_odd_two.setTag(null);
        text_view_top_event_odd_two.setBackgroundResource(R.drawable.odds_list_item_box_state);

        text_view_top_event_odd_three.setText("-");
        text_view_top_event_odd_three.setSelected(false);
        text_view_top_event_odd_three.setTag(null);
        text_view_top_event_odd_three.setBackgroundResource(R.drawable.odds_list_item_box_state);
        lin_view_odd_one.setTag(null);
        lin_view_odd_one.setSelected(false);

        lin_view_odd_two.setTag(null);
        lin_view_odd_two.setSelected(false);

        lin_view_odd_three.setTag(null);
        lin_view_odd_three.setSelected(false);
    }

    @Override
    public void onSetListeners() {
        // The row tap is forwarded only for ViewType 0; header rows ignore it.
        getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getItem().ViewType == 0) {
                    TournamentEventListener listener = getListener(TournamentEventListener.class);
                    if (listener != null) {
                        listener.onTournamentEventClicked(getItem());
                    }
                }
            }
        });

        // The three containers share one listener, which tells them apart only by their Odd tag.
        lin_view_odd_one.setOnClickListener(betClickListener);
        lin_view_odd_two.setOnClickListener(betClickListener);
        lin_view_odd_three.setOnClickListener(betClickListener);

    }

    /**
     * Builds a Bet from the bound event, currentMarket and the tapped container's Odd. This
     * happens only for ViewType 0, when a TournamentEventListener is available, when the tag holds
     * an Odd and when its status is "active".
     */
    View.OnClickListener betClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                if (getItem().ViewType == 0) {
                    final TournamentEventListener listener = getListener(TournamentEventListener.class);
                    final Odd odd = (Odd) v.getTag();
                    if (listener != null && odd != null) {
                        if ("active".equals(odd.getStatus())) {
                            Bet bet = new Bet();
                            bet.setSelectedEvent(getItem());
                            bet.setSelectedMarket(currentMarket);
                            bet.setSelectedOdd(odd);
                            listener.onTournamentEventBetClicked(bet);
                        }
                    }
                }
            } catch (Exception ex) {
            }
        }
    };

    /**
     * Found through getListener; it receives the row tap as the Event and an odd tap as a prepared
     * Bet.
     */
    public interface TournamentEventListener {
        void onTournamentEventBetClicked(Bet bet);

        void onTournamentEventClicked(Event e);
    }
}
