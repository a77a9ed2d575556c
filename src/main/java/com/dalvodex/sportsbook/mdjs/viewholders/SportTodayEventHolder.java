/*
 * Binds an Event into a list row that takes one of two forms, chosen by ViewType. When ViewType is
 * 0 it fills a full event row with teams, time, code, market count, betting restriction and up to
 * three odd boxes from the first market. For any other value it shows only a header strip carrying
 * that market's odd labels. showOdds walks the children of the chosen container and pairs child i
 * with odd i. The first market is cached in currentMarket while binding, so a later bet tap pairs
 * the tapped odd with the market of the event last bound here. Row and odd-box taps reach a
 * SportTodayEventListener only for ViewType 0 rows.
 */
package com.dalvodex.sportsbook.mdjs.viewholders;

import android.graphics.Color;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.GenericRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.StreamEncoder;
import com.bumptech.glide.load.resource.file.FileToStreamDecoder;
import com.caverock.androidsvg.SVG;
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
import com.dalvodex.sportsbook.mdjs.utils.SvgDecoder;
import com.dalvodex.sportsbook.mdjs.utils.SvgDrawableTranscoder;
import com.dalvodex.sportsbook.mdjs.utils.SvgSoftwareLayerSetter;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

import java.io.InputStream;
import java.util.List;

@LayoutId(R.layout.today_event_item_layout)
public class SportTodayEventHolder extends ItemViewHolder<Event> {

    @ViewId(R.id.rel_view_today_event_main)
    LinearLayout rel_view_today_event_main;
    @ViewId(R.id.rel_view_today_event_header)
    LinearLayout rel_view_today_event_header;
    @ViewId(R.id.lin_view_today_event_odds)
    LinearLayout lin_view_today_event_odds;
    @ViewId(R.id.lin_view_today_event_category_odds)
    LinearLayout lin_view_today_event_category_odds;

    @ViewId(R.id.lin_view_odd_one)
    LinearLayout lin_view_odd_one;
    @ViewId(R.id.lin_view_odd_two)
    LinearLayout lin_view_odd_two;
    @ViewId(R.id.lin_view_odd_three)
    LinearLayout lin_view_odd_three;

    @ViewId(R.id.text_view_today_event_code)
    TextView text_view_today_event_code;
    @ViewId(R.id.text_view_top_event_odd_one)
    TextView text_view_today_event_odd_one;
    @ViewId(R.id.text_view_top_event_odd_two)
    TextView text_view_today_event_odd_two;
    @ViewId(R.id.text_view_top_event_odd_three)
    TextView text_view_today_event_odd_three;

    @ViewId(R.id.text_view_today_event_time)
    TextView text_view_today_event_time;
    @ViewId(R.id.text_view_today_event_home_team)
    TextView text_view_today_event_home_team;
    @ViewId(R.id.text_view_today_event_away_team)
    TextView text_view_today_event_away_team;
    @ViewId(R.id.text_view_today_event_availmarkets)
    TextView text_view_today_event_availmarkets;

    @ViewId(R.id.text_view_view_min_restriction)
    TextView text_view_view_min_restriction;


    /**
     * Resolved once in the constructor and used by showOdds to grey out odds whose status is not
     * "active".
     */
    int darkGrayBoxes_color;
    int darkGrayLetters_color;

    /**
     * Written only when a ViewType 0 event with at least one market is bound. clearOdds does not
     * reset it, but clearOdds nulls the odd tags, so betClickListener ignores taps on an emptied
     * row.
     */
    private Market currentMarket;

    public SportTodayEventHolder(View view) {
        super(view);

        darkGrayBoxes_color= getContext().getResources().getColor(R.color.darkGrayBoxes_color);
        darkGrayLetters_color= getContext().getResources().getColor(R.color.darkGrayLetters_color);
    }

    @Override
    public void onSetValues(Event item, PositionInfo positionInfo) {
        // A null item changes nothing, so a recycled row keeps showing whatever it was last bound
        // to.
        if (item != null) {
            // Any exception is swallowed, so a failure partway through leaves the row only partly
            // updated.
            try {
                List<Market> eventMarkets = item.getMarkets();

                if (item.ViewType == 0) {
                    text_view_today_event_home_team.setText(item.getHomeTeam());
                    text_view_today_event_away_team.setText(item.getAwayTeam());
                    text_view_today_event_time.setText(Utils.parseDateTopEventList(item.getDate()));
                    text_view_today_event_code.setText(String.valueOf(item.getCode()));
                    // For example, an available-market count of 12 is shown as "+12 >".
                    text_view_today_event_availmarkets.setText("+" + item.getAvailableMarkets() + " >");

                    if (eventMarkets != null && eventMarkets.size() > 0) {
                        // Cached here because betClickListener reads it when it builds a Bet.
                        currentMarket = eventMarkets.get(0);
                        Utils.setBettingRestriction(text_view_view_min_restriction, eventMarkets.get(0).getMinimumRestriction());
                        showOdds(item, lin_view_today_event_odds, false);
                    } else {
                        // Resets the three fixed odd boxes to "-" and clears their tags and
                        // selection, so a reused row shows no stale odds.
                        clearOdds();
                    }
                    rel_view_today_event_header.setVisibility(View.GONE);
                    rel_view_today_event_main.setVisibility(View.VISIBLE);
                } else {
                    if (eventMarkets != null && eventMarkets.size() > 0) {
                        showOdds(item, lin_view_today_event_category_odds, true);
                    } else {
                        // With no markets, every child of the header container is hidden instead
                        // of being filled.
                        for (int i = 0; i < lin_view_today_event_category_odds.getChildCount(); i++) {
                            lin_view_today_event_category_odds.getChildAt(i).setVisibility(View.GONE);
                        }
                    }

                    // The two forms toggle each other's visibility, so exactly one of header or
                    // main is shown after a successful bind.
                    rel_view_today_event_header.setVisibility(View.VISIBLE);
                    rel_view_today_event_main.setVisibility(View.GONE);
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Reads odds only from the first market, so callers must first check that getMarkets() is
     * non-empty. When category is true, each container child is a TextView that gets the odd's
     * getClean() text. Otherwise each child is a LinearLayout whose child 0 shows the odd's price
     * and whose child 1 shows the handicap line.
     */
    private void showOdds(Event item, LinearLayout container, boolean category){
        List<Odd> marketOdds = item.getMarkets().get(0).getOdds();

        // A null or empty odds list leaves every child exactly as the previous bind left it.
        if (marketOdds != null && container != null && marketOdds.size() > 0) {
            for(int i=0; i<container.getChildCount(); i++) {
                // The try sits inside the loop, so a child that fails, for example a failed cast,
                // skips only that child.
                try {
                    // For example, 3 children and 2 odds fill children 0 and 1 and set child 2 to
                    // GONE.
                    if (marketOdds.size() > i) {
                        if(category) {
                            TextView textViewOdd = (TextView) container.getChildAt(i);
                            textViewOdd.setText(marketOdds.get(i).getClean());
                            textViewOdd.setVisibility(View.VISIBLE);
                        }
                        else{
                            LinearLayout linearContainerOdd = (LinearLayout) container.getChildAt(i);

                            TextView textViewOdd = (TextView) linearContainerOdd.getChildAt(0);
                            TextView textViewOddBelow = (TextView) linearContainerOdd.getChildAt(1);
                            // Passes the first market's getVar0() value, the odd index, the odd
                            // count and getIsHandicap() to Utils.setHandicapForTextView, which
                            // writes the lower text view.
                            float handicap=item.getMarkets().get(0).getVar0();
                            Utils.setHandicapForTextView(textViewOddBelow,"",handicap,i,marketOdds.size(),item.getMarkets().get(0).getIsHandicap());
                            textViewOdd.setText(marketOdds.get(i).getOdd());

                            // The Odd is stored as the box's tag, and betClickListener reads it
                            // back from there on a tap.
                            linearContainerOdd.setTag(marketOdds.get(i));

                            // The status comparison is exact and case-sensitive. Only "active"
                            // odds get the selectable style, with the selected state following
                            // whether Prefs holds the odd's id in the betslip.
                            if("active".equals(marketOdds.get(i).getStatus())) {
                                linearContainerOdd.setBackgroundResource(R.drawable.odds_list_item_box_state);
                                textViewOdd.setTextColor(Color.parseColor("#ffffff"));

                                if (Prefs.isInBetslip(marketOdds.get(i).getId())) {
                                    linearContainerOdd.setSelected(true);
                                } else {
                                    linearContainerOdd.setSelected(false);
                                }
                                textViewOdd.setBackgroundResource(R.drawable.odds_list_item_box_state);
                            } else {
                                linearContainerOdd.setBackgroundColor(darkGrayBoxes_color);
                                textViewOdd.setTextColor(darkGrayLetters_color);
                            }
                            linearContainerOdd.setVisibility(View.VISIBLE);
                        }
                    } else {
                        container.getChildAt(i).setVisibility(View.GONE);
                    }
                }
                catch (Exception ex){}
            }
        }
    }

    /**
     * Works on the three named odd fields rather than on container children, and leaves their
     * visibility unchanged.
     */
    private void clearOdds() {
        text_view_today_event_odd_one.setText("-");
        text_view_today_event_odd_one.setSelected(false);
        text_view_today_event_odd_one.setTag(null);
        text_view_today_event_odd_one.setBackgroundResource(R.drawable.odds_list_item_box_state);

        text_view_today_event_odd_two.setText("-");
        text_view_today_event_odd_two.setSelected(false);
        text_view_today_event_odd_two.setTag(null);
        text_view_today_event_odd_two.setBackgroundResource(R.drawable.odds_list_item_box_state);

        text_view_today_event_odd_three.setText("-");
        text_view_today_event_odd_three.setSelected(false);
        text_view_today_event_odd_three.setTag(null);
        text_view_today_event_odd_three.setBackgroundResource(R.drawable.odds_list_item_box_state);

        // Null tags make betClickListener's selectedOdd null, so taps on these boxes build no bet.
        lin_view_odd_one.setTag(null);
        lin_view_odd_one.setSelected(false);
        lin_view_odd_two.setTag(null);
        lin_view_odd_two.setSelected(false);
        lin_view_odd_three.setTag(null);
        lin_view_odd_three.setSelected(false);
    }

    @Override
    public void onSetListeners() {
        // ViewType is checked at tap time, so header-form rows ignore taps.
        getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(getItem().ViewType == 0) {
                    SportTodayEventListener listener = getListener(SportTodayEventListener.class);
                    if (listener != null) {
                        listener.onSportTodayEventClicked(getItem());
                    }
                }
            }
        });

        // All three boxes share one listener. The tapped box's tag decides which odd is used.
        lin_view_odd_one.setOnClickListener(betClickListener);
        lin_view_odd_two.setOnClickListener(betClickListener);
        lin_view_odd_three.setOnClickListener(betClickListener);
    }

    /**
     * Builds a Bet from the bound event, the cached first market and the tagged Odd. It does this
     * only when a listener exists, the tag is non-null and the odd's status is "active".
     * Exceptions are swallowed, so a failed tap does nothing.
     */
    View.OnClickListener betClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                if(getItem().ViewType == 0) {
                    SportTodayEventListener listener = getListener(SportTodayEventListener.class);
                    Odd selectedOdd = (Odd) view.getTag();

                    if (listener != null && selectedOdd != null && "active".equals(selectedOdd.getStatus())) {
                        Bet newBet = new Bet();

                        newBet.setSelectedEvent(getItem());
                        newBet.setSelectedMarket(currentMarket);
                        newBet.setSelectedOdd(selectedOdd);

                        listener.onSportTodayEventBetClicked(newBet);
                    }
                }
            }
            catch (Exception e){

            }
        }
    };

    /**
     * Host callbacks, found through getListener: one fires for a tap on the whole row, the other
     * for a tap on an active odd.
     */
    public interface SportTodayEventListener {
        void onSportTodayEventClicked(Event event);
        void onSportTodayEventBetClicked(Bet bet);
    }

    /**
     * Glide pipeline that reads a Uri as an InputStream, decodes it with SvgDecoder and transcodes
     * it to a PictureDrawable. The ball drawable serves as both placeholder and error image.
     */
    private GenericRequestBuilder<Uri, InputStream, SVG, PictureDrawable> requestBuilder;

    {
        // Instance initializers run after super(view) returns and before the constructor's colour
        // lookups, so getContext() here is called on the already-built superclass.
        requestBuilder = Glide.with(getContext())
                .using(Glide.buildStreamModelLoader(Uri.class, getContext()), InputStream.class)
                .from(Uri.class)
                .as(SVG.class)
                .transcode(new SvgDrawableTranscoder(), PictureDrawable.class)
                .sourceEncoder(new StreamEncoder())
                .cacheDecoder(new FileToStreamDecoder<SVG>(new SvgDecoder()))
                .decoder(new SvgDecoder())
                .placeholder(R.drawable.sport_ball_white)
                .error(R.drawable.sport_ball_white)
                .listener(new SvgSoftwareLayerSetter<Uri>());
    }
}
