/*
 * Binds one market row in one of three layouts, chosen by the market's ViewType, and turns taps on
 * odd boxes into bets. ViewType 0 fills a row of odd names and a row of odd boxes through showOdds
 * and shows the main section. ViewType 2 shows a single box for the first odd, and any other value
 * shows only a header with the market name. Each odd box carries its Odd as a view tag, and the
 * shared betClickListener reads that tag to build a Bet for an EventOddListener. Inactive odds are
 * drawn with grey text on a dark background, and an active odd already in the bet slip is shown
 * selected.
 */
package com.dalvodex.sportsbook.mdjs.viewholders;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.Bet;
import com.dalvodex.sportsbook.mdjs.models.Market;
import com.dalvodex.sportsbook.mdjs.models.Odd;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.ItemViewHolder;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.PositionInfo;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.LayoutId;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.ViewId;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

import java.util.List;

@LayoutId(R.layout.event_market_item_layout)
public class EventMarketHolder extends ItemViewHolder<Market> {

    @ViewId(R.id.rel_view_event_market_main)
    RelativeLayout rel_view_event_market_main;


    /**
     * Header with the market name, shown alone for ViewType values other than 0 and 2.
     */
    @ViewId(R.id.lin_view_event_market_header)
    LinearLayout rel_view_event_market_header;

    @ViewId(R.id.text_view_event_market_category)
    TextView text_view_event_market_category;

    /**
     * Row of odd boxes; showOdds expects each child to be a LinearLayout holding a price TextView
     * and a handicap TextView.
     */
    @ViewId(R.id.lin_view_event_market_odds)
    LinearLayout lin_view_event_market_odds;

    /**
     * Row of odd names, one TextView child per odd, filled by showOdds in header mode.
     */
    @ViewId(R.id.lin_view_event_market_odds_titles)
    LinearLayout lin_view_event_market_odds_titles;

    //Odds labels
    @ViewId(R.id.text_view_top_event_odd_one)
    TextView text_view_top_event_odd_one;
    @ViewId(R.id.text_view_top_event_odd_two)
    TextView text_view_top_event_odd_two;
    @ViewId(R.id.text_view_top_event_odd_three)
    TextView text_view_top_event_odd_three;

    //Single odd
    @ViewId(R.id.rel_view_event_market_single)
    RelativeLayout rel_view_event_market_single;

    //Odd layouts
    @ViewId(R.id.lin_view_odd_one)
    LinearLayout lin_view_odd_one;
    @ViewId(R.id.lin_view_odd_two)
    LinearLayout lin_view_odd_two;
    @ViewId(R.id.lin_view_odd_three)
    LinearLayout lin_view_odd_three;

    @ViewId(R.id.text_view_top_event_category_odd_single)
    TextView text_view_top_event_category_odd_single;
    @ViewId(R.id.text_view_top_event_odd_single)
    TextView text_view_top_event_odd_single;

    /**
     * Field initializers run after the super constructor, so getContext is already usable here;
     * this grey colors the text of inactive odds.
     */
    int darkGrayLetters_color = getContext().getResources().getColor(R.color.darkGrayLetters_color);
    int darkGrayBoxes_color = getContext().getResources().getColor(R.color.darkGrayBoxes_color);

    /**
     * Original text color lists, cached the first time a view is bound and before an inactive odd
     * overwrites them with plain grey. Without the cache, a recycled view that showed an inactive
     * odd would report grey from getTextColors, and an active odd could never get its original
     * colors back.
     */
    private ColorStateList singleOddTextColors;
    private ColorStateList oddTextColors;
    private ColorStateList handicapTextColors;

    public EventMarketHolder(View itemView) {
        super(itemView);
    }

    /**
     * One listener serves every odd box. It acts only for ViewType 0 and 2 and reads the Odd from
     * the tapped view's tag. A tap is skipped when the tag is null, the odd's status is not
     * "active", or no EventOddListener is registered.
     */
    View.OnClickListener betClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Any exception, for example from a tag that is not an Odd, is swallowed so the tap
            // does nothing instead of crashing.
            try {
                if (getItem().ViewType == 0 || getItem().ViewType == 2) {
                    final EventOddListener eventOddListener = getListener(EventOddListener.class);
                    Odd selectedOdd = (Odd) v.getTag();
                    if (eventOddListener != null && selectedOdd != null && "active".equals(selectedOdd.getStatus())) {
                        // The bet pairs the holder's market with the tapped odd; tapping the box
                        // tagged with odds[1] of a three-odd market gives a Bet holding that
                        // market and odds[1].
                        Bet bet = new Bet();
                        bet.setSelectedMarket(getItem());
                        bet.setSelectedOdd(selectedOdd);

                        eventOddListener.onEventOddClicked(bet);
                    }
                }
            } catch (Exception e) {
            }
        }
    };

    @Override
    public void onSetValues(Market market, PositionInfo positionInfo) {
        if (market != null) {
            try {
                // For ViewType 0, both showOdds calls run first; then the header is hidden and the
                // main section shown, so the end state is main visible with header and single
                // hidden.
                if (market.ViewType == 0) {
                    rel_view_event_market_header.setVisibility(View.VISIBLE);
                    rel_view_event_market_main.setVisibility(View.GONE);
                    rel_view_event_market_single.setVisibility(View.GONE);

                    // Both rows read the same odds list, so column i of the names row matches
                    // column i of the boxes row.
                    showOdds(market, lin_view_event_market_odds_titles, true);
                    showOdds(market, lin_view_event_market_odds, false);

                    rel_view_event_market_header.setVisibility(View.GONE);
                    rel_view_event_market_main.setVisibility(View.VISIBLE);
                } else if (market.ViewType == 2) {
                    //Single odd shown
                    rel_view_event_market_header.setVisibility(View.GONE);
                    rel_view_event_market_main.setVisibility(View.GONE);
                    rel_view_event_market_single.setVisibility(View.VISIBLE);
                    // Cached before the first setTextColor call below can replace it.
                    if (singleOddTextColors == null) {
                        singleOddTextColors = text_view_top_event_odd_single.getTextColors();
                    }
                    try {
                        // Only the first odd is shown. An empty or null odds list throws here and
                        // is caught below, leaving the single box as it was.
                        text_view_top_event_category_odd_single.setText(market.getOdds().get(0).getShort());
                        text_view_top_event_odd_single.setText(market.getOdds().get(0).getOdd());
                        text_view_top_event_odd_single.setTag(market.getOdds().get(0));
                        // An active odd gets the state background and its original colors and is
                        // selected if in the bet slip. An inactive odd gets grey text on the dark
                        // background; its tag is still set, but the click listener ignores odds
                        // that are not active.
                        if ("active".equals(market.getOdds().get(0).getStatus())) {
                            if (Prefs.isInBetslip(market.getOdds().get(0).getId())) {
                                text_view_top_event_odd_single.setSelected(true);
                            } else {
                                text_view_top_event_odd_single.setSelected(false);
                            }
                            text_view_top_event_odd_single.setBackgroundResource(R.drawable.odds_list_item_box_state);
                            text_view_top_event_odd_single.setTextColor(singleOddTextColors);
                        } else {
                            text_view_top_event_odd_single.setBackgroundResource(R.drawable.odds_list_event_market_item_box_black_bg);
                            text_view_top_event_odd_single.setTextColor(darkGrayLetters_color);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {

                    // Any ViewType other than 0 or 2 shows only the market name header.
                    text_view_event_market_category.setText(market.getMarketName());
                    rel_view_event_market_header.setVisibility(View.VISIBLE);
                    rel_view_event_market_main.setVisibility(View.GONE);
                    rel_view_event_market_single.setVisibility(View.GONE);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Fills the children of view in order: child i shows odds[i], and children past the end of the
     * list are hidden. Header rows expect TextView children. Odd rows expect LinearLayout children
     * with the price TextView at index 0 and the handicap TextView at index 1. A null list or
     * view changes nothing; an empty list hides every child. With 2 odds and 3 children, children 0 and 1 are
     * filled and child 2 is set to GONE.
     */
    private void showOdds(Market market, LinearLayout view, boolean header) {
        List<Odd> odds = market.getOdds();
        if (odds == null || view == null) {
            return;
        }
        if (odds.size() > 0) {
            // Each child is handled inside its own try, so a child of an unexpected type is
            // skipped without stopping the rest of the loop.
            for (int i = 0; i < view.getChildCount(); i++) {
                try {
                    if (odds.size() > i) {
                        if (header) {
                            TextView textView = (TextView) view.getChildAt(i);
                            textView.setText(odds.get(i).getName());
                            textView.setVisibility(View.VISIBLE);
                        } else {
                            LinearLayout linearLayout = (LinearLayout) view.getChildAt(i);
                            TextView titleTextView = (TextView) linearLayout.getChildAt(0);
                            TextView handicapTextView = (TextView) linearLayout.getChildAt(1);
                            // One null check covers both caches because they are always filled
                            // together, from the first odd box bound.
                            if (oddTextColors == null) {
                                oddTextColors = titleTextView.getTextColors();
                                handicapTextColors = handicapTextView.getTextColors();
                            }
                            // The handicap text is set by Utils from the market's var0, the column
                            // index, the odd count and the market's handicap flag, with an empty
                            // string as the second argument.
                            Utils.setHandicapForTextView(handicapTextView, "", market.getVar0(), i, odds.size(), market.getIsHandicap());
                            titleTextView.setText(odds.get(i).getOdd());
                            // betClickListener reads the Odd back from the tag of the tapped view.
                            linearLayout.setTag(odds.get(i));
                            if ("active".equals(odds.get(i).getStatus())) {
                                if (Prefs.isInBetslip(odds.get(i).getId())) {
                                    linearLayout.setSelected(true);
                                } else {
                                    linearLayout.setSelected(false);
                                }
                                // An active box must be enabled and made clickable again, because
                                // a recycled view may have been disabled by an earlier inactive
                                // odd.
                                linearLayout.setEnabled(true);
                                linearLayout.setClickable(true);
                                titleTextView.setTextColor(oddTextColors);
                                handicapTextView.setTextColor(handicapTextColors);
                                linearLayout.setBackgroundResource(R.drawable.odds_list_item_box_state);
                            } else {
                                linearLayout.setEnabled(false);
                                linearLayout.setClickable(false);
                                titleTextView.setTextColor(darkGrayLetters_color);
                                handicapTextView.setTextColor(darkGrayLetters_color);
                                linearLayout.setBackgroundResource(R.drawable.odds_list_event_market_item_box_black_bg);
                            }
                            // Visibility is restored because an earlier bind with fewer odds may
                            // have set this child to GONE.
                            linearLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        view.getChildAt(i).setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                }
            }
        } else {
            for (int i = 0; i < view.getChildCount(); i++) {
                view.getChildAt(i).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Resets the three odd labels and the single odd box to the text "0/0", unselected, untagged
     * and with the default state background.
     */
    private void clearOdds() {
        //Reset to default
        text_view_top_event_odd_one.setText("0/0");
        text_view_top_event_odd_one.setSelected(false);
        text_view_top_event_odd_one.setTag(null);
        text_view_top_event_odd_one.setBackgroundResource(R.drawable.odds_list_item_box_state);

        text_view_top_event_odd_two.setText("0/0");
        text_view_top_event_odd_two.setSelected(false);
        text_view_top_event_odd_two.setTag(null);
        text_view_top_event_odd_two.setBackgroundResource(R.drawable.odds_list_item_box_state);

        text_view_top_event_odd_three.setText("0/0");
        text_view_top_event_odd_three.setSelected(false);
        text_view_top_event_odd_three.setTag(null);
        text_view_top_event_odd_three.setBackgroundResource(R.drawable.odds_list_item_box_state);

        text_view_top_event_odd_single.setText("0/0");
        text_view_top_event_odd_single.setSelected(false);
        text_view_top_event_odd_single.setTag(null);
        text_view_top_event_odd_single.setBackgroundResource(R.drawable.odds_list_item_box_state);

    }

    /**
     * Listeners are attached once per holder; the boxes share one listener and are told apart only
     * by their tags.
     */
    @Override
    public void onSetListeners() {
        lin_view_odd_one.setOnClickListener(betClickListener);
        lin_view_odd_two.setOnClickListener(betClickListener);
        lin_view_odd_three.setOnClickListener(betClickListener);

        text_view_top_event_odd_single.setOnClickListener(betClickListener);
    }

    /**
     * Receives the bet built from a tap on an active odd.
     */
    public interface EventOddListener {
        public void onEventOddClicked(Bet bet);
    }

}
