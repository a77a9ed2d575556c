/*
 * Binds one sports event into a list row and turns taps on its odds into bet selections. When the
 * event's ViewType is 0, it shows the main row: teams, start time, code, extra-market count,
 * minimum restriction and the odds of the first market. Any other ViewType shows the header row,
 * which holds only category labels taken from the first market's odds. showOdds stores the first
 * market in currentMarket and tags each odd view with its Odd. betClickListener later reads both
 * to build a Bet, so a tap depends on the last bind having filled that view.
 */
package com.dalvodex.sportsbook.mdjs.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

@LayoutId(R.layout.sport_today_event_item_layout)
public class TeamEventHolder extends ItemViewHolder<Event> {

    /**
     * Exactly one of these two containers is visible per row: onSetValues shows the header for a
     * nonzero ViewType and the main container for ViewType 0.
     */
    @ViewId(R.id.rel_view_today_event_header)
    RelativeLayout rel_view_today_event_header;
    @ViewId(R.id.rel_view_today_event_main)
    RelativeLayout rel_view_today_event_main;
    @ViewId(R.id.text_view_view_min_restriction)
    TextView text_view_view_min_restriction;
    @ViewId(R.id.text_view_today_event_home_team)
    TextView text_view_today_event_home_team;
    @ViewId(R.id.text_view_today_event_away_team)
    TextView text_view_today_event_away_team;
    /**
     * In main mode showOdds casts every child of this container to TextView and pairs child k with
     * odd k, so it must hold only odd text views in display order.
     */
    @ViewId(R.id.lin_view_today_event_odds)
    LinearLayout lin_view_today_event_odds;
    @ViewId(R.id.text_view_today_event_odd_one)
    TextView text_view_today_event_odd_one;
    @ViewId(R.id.text_view_today_event_odd_two)
    TextView text_view_today_event_odd_two;
    @ViewId(R.id.text_view_today_event_odd_three)
    TextView text_view_today_event_odd_three;
    /**
     * In header mode its children get label text from the first market's odds rather than prices,
     * and they are not clickable.
     */
    @ViewId(R.id.lin_view_today_event_category_odds)
    LinearLayout lin_view_today_event_category_odds;
    @ViewId(R.id.text_view_today_event_category_odd_one)
    TextView text_view_today_event_category_odd_one;
    @ViewId(R.id.text_view_today_event_category_odd_two)
    TextView text_view_today_event_category_odd_two;
    @ViewId(R.id.text_view_today_event_category_odd_three)
    TextView text_view_today_event_category_odd_three;
    @ViewId(R.id.text_view_today_event_time)
    TextView text_view_today_event_time;
    @ViewId(R.id.text_view_today_event_code)
    TextView text_view_today_event_code;
    @ViewId(R.id.text_view_today_event_availmarkets)
    TextView text_view_today_event_availmarkets;

    /**
     * Holds the first market of the event last passed through showOdds; betClickListener copies it
     * into each Bet. clearOdds does not change it.
     */
    private Market currentMarket;

    public TeamEventHolder(View inflateView) {
        super(inflateView);
    }

    @Override
    public void onSetValues(final Event event, final PositionInfo pos) {
        if (event != null) {
            try {
                List<Market> market = event.getMarkets();
                if (event.ViewType == 0) {
                    text_view_today_event_home_team.setText(event.getHomeTeam());
                    text_view_today_event_away_team.setText(event.getAwayTeam());
                    // The localized prefix string and the parsed start time are joined with one
                    // space.
                    text_view_today_event_time.setText(getContext().getResources().getString(R.string.home_today_list_item_date) + " " + Utils.parseTime(event.getDate()));
                    text_view_today_event_code.setText(String.valueOf(event.getCode()));
                    // For example, getAvailableMarkets() of 12 is shown as "+12 >".
                    text_view_today_event_availmarkets.setText("+" + event.getAvailableMarkets() + " >");
                    if (market != null && market.size() > 0) {
                        // The minimum restriction comes only from the first market, the same one
                        // whose odds showOdds displays.
                        Utils.setBettingRestriction(text_view_view_min_restriction, market.get(0).getMinimumRestriction());
                        showOdds(event, lin_view_today_event_odds, false);
                    } else {
                        // With no markets the restriction is set to 0, so a recycled row does not
                        // keep the previous event's value.
                        Utils.setBettingRestriction(text_view_view_min_restriction, 0);
                        // Resets the three odd views to a placeholder with no tag, so a tap on
                        // them builds no bet.
                        clearOdds();
                    }
                    // Header is hidden in main mode; the header branch below does the reverse.
                    rel_view_today_event_header.setVisibility(View.GONE);
                    rel_view_today_event_main.setVisibility(View.VISIBLE);
                } else {
                    // With no markets the header labels are hidden.
                    if (market != null && market.size() > 0) {
                        // Header mode passes true, so showOdds writes label text instead of prices
                        // and status styling.
                        showOdds(event, lin_view_today_event_category_odds, true);
                    } else {
                        for (int k = 0; k < lin_view_today_event_category_odds.getChildCount(); k++) {
                            lin_view_today_event_category_odds.getChildAt(k).setVisibility(View.GONE);
                        }
                    }
                    rel_view_today_event_header.setVisibility(View.VISIBLE);
                    rel_view_today_event_main.setVisibility(View.GONE);
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Fills the children of lin_container from the first market's odds, one odd per child by
     * index, and hides children that have no matching odd. It assumes getMarkets() has at least
     * one entry; both callers check this first.
     */
    private void showOdds(Event event, LinearLayout lin_container, boolean header) {
        currentMarket = event.getMarkets().get(0);
        List<Odd> odds = currentMarket.getOdds();
        // If odds are null or empty, or the container is missing, nothing in the container is
        // changed.
        if (odds != null && lin_container != null && odds.size() > 0) {
            // Each child gets its own try, so a child that fails does not stop the children after
            // it. Example: 2 odds and 3 children gives children 0 and 1 visible and filled, and
            // child 2 set to GONE.
            for (int k = 0; k < lin_container.getChildCount(); k++) {
                try {
                    TextView textViewOdd = (TextView) lin_container.getChildAt(k);
                    if (odds.size() > k) {
                        if (header) {
                            // Header labels use the odd's clean name, not its price.
                            textViewOdd.setText(odds.get(k).getClean());
                        } else {
                            // The placeholder text and null tag are set before setHandicap. If
                            // that call throws, the tag stays null and a tap on this view is
                            // ignored.
                            textViewOdd.setText("0/0");
                            textViewOdd.setTag(null);
                            // The odd value, the first market's var0, position k, the odds count
                            // and the handicap flag are all handed to Utils.setHandicap, which
                            // renders this view.
                            Utils.setHandicap(textViewOdd, odds.get(k).getOdd(), event.getMarkets().get(0).getVar0(), k, odds.size(), event.getMarkets().get(0).getIsHandicap());
                            // The Odd stored as the tag is what betClickListener reads back on a
                            // tap.
                            textViewOdd.setTag(odds.get(k));
                            // Only active odds can be shown as selected; selection means the odd's
                            // id is already in the betslip according to Prefs.
                            if ("active".equals(odds.get(k).getStatus())) {
                                if (Prefs.isInBetslip(odds.get(k).getId())) {
                                    textViewOdd.setSelected(true);
                                } else {
                                    textViewOdd.setSelected(false);
                                }
                                textViewOdd.setBackgroundResource(R.drawable.odds_list_item_box_state);
                            } else {
                                // An inactive odd is never shown as selected.
                                textViewOdd.setSelected(false);
                                textViewOdd.setBackgroundResource(R.drawable.odds_list_item_box_blocked);
                            }
                        }
                        // Set explicitly because an earlier bind may have hidden this child.
                        textViewOdd.setVisibility(View.VISIBLE);
                    } else {
                        textViewOdd.setVisibility(View.GONE);
                    }
                } catch (Exception ex) {
                }
            }
        }
    }

    /**
     * Puts the three main-mode odd views into a neutral, visible, unselected state with no Odd
     * tag. It is used when the event has no markets.
     */
    private void clearOdds() {
        text_view_today_event_odd_one.setText("0/0");
        text_view_today_event_odd_one.setSelected(false);
        text_view_today_event_odd_one.setTag(null);
        text_view_today_event_odd_one.setBackgroundResource(R.drawable.odds_list_item_box_state);
        text_view_today_event_odd_one.setVisibility(View.VISIBLE);

        text_view_today_event_odd_two.setText("0/0");
        text_view_today_event_odd_two.setSelected(false);
        text_view_today_event_odd_two.setTag(null);
        text_view_today_event_odd_two.setBackgroundResource(R.drawable.odds_list_item_box_state);
        text_view_today_event_odd_two.setVisibility(View.VISIBLE);

        text_view_today_event_odd_three.setText("0/0");
        text_view_today_event_odd_three.setSelected(false);
        text_view_today_event_odd_three.setTag(null);
        text_view_today_event_odd_three.setBackgroundResource(R.drawable.odds_list_item_box_state);
        text_view_today_event_odd_three.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSetListeners() {
        // A tap on the whole row reaches the listener only for ViewType 0 rows; header rows ignore
        // it.
        getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getItem().ViewType == 0) {
                    TeamEventListener listener = getListener(TeamEventListener.class);
                    if (listener != null) {
                        listener.onTeamEventClicked(getItem());
                    }
                }
            }
        });

        // All three odd views share one listener, which tells them apart only by the Odd in their
        // tag.
        text_view_today_event_odd_one.setOnClickListener(betClickListener);
        text_view_today_event_odd_two.setOnClickListener(betClickListener);
        text_view_today_event_odd_three.setOnClickListener(betClickListener);
    }


    /**
     * Builds a Bet from the bound event, currentMarket and the tapped view's Odd. This happens
     * only for ViewType 0, when a TeamEventListener is available, when the tag holds an Odd and
     * when that odd's status is "active". A null tag, such as one left by clearOdds, means no bet.
     */
    View.OnClickListener betClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                if (getItem().ViewType == 0) {
                    final TeamEventListener listener = getListener(TeamEventListener.class);
                    final Odd odd = (Odd) v.getTag();
                    if (listener != null && odd != null) {
                        if ("active".equals(odd.getStatus())) {
                            Bet bet = new Bet();
                            bet.setSelectedEvent(getItem());
                            // The market comes from the field set during the last showOdds, not
                            // from the tapped view.
                            bet.setSelectedMarket(currentMarket);
                            bet.setSelectedOdd(odd);
                            listener.onTeamEventBetClicked(bet);
                        }
                    }
                }
            } catch (Exception ex) {
            }
        }
    };


    /**
     * Found through getListener; it receives both the row tap, as the Event, and the odd tap, as a
     * prepared Bet.
     */
    public interface TeamEventListener {
        void onTeamEventBetClicked(Bet bet);

        void onTeamEventClicked(Event e);
    }

}
