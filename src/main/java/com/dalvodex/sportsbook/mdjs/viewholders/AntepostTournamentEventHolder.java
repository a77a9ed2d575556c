/*
 * Renders the rows of an antepost tournament's market list in one of three forms, chosen by the
 * Market's ViewType: a single bettable odd, a header naming up to three odds, or a subheader with
 * the market name. Binding stores the Odd shown in the single row as that view's tag. Both the row
 * click listener and betClickListener read that tag back at tap time and wrap an active odd in a
 * new Bet for the AntepostTournamentEventListener. Prefs' betslip membership sets the selected
 * state, and the odd's status picks the background. Only ViewType 0 rows ever produce a bet.
 */
package com.dalvodex.sportsbook.mdjs.viewholders;

import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.GenericRequestBuilder;
import com.caverock.androidsvg.SVG;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.Bet;
import com.dalvodex.sportsbook.mdjs.models.Market;
import com.dalvodex.sportsbook.mdjs.models.Odd;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.ItemViewHolder;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.PositionInfo;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.LayoutId;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.ViewId;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;

import java.io.InputStream;
import java.util.List;

@LayoutId(R.layout.antepost_tournament_event_item_layout)
public class AntepostTournamentEventHolder extends ItemViewHolder<Market> {


    @ViewId(R.id.rel_view_today_event_main)
    RelativeLayout rel_view_today_event_main;

    @ViewId(R.id.rel_view_today_event_header)
    RelativeLayout rel_view_today_event_header;
    @ViewId(R.id.rel_view_today_event_subheader)
    TextView subheader;
    @ViewId(R.id.rel_view_today_event_subheader_container)
    RelativeLayout subheaderContainer;



    @ViewId(R.id.lin_view_today_event_category_odds)
    LinearLayout lin_view_today_event_category_odds;

    @ViewId(R.id.text_view_today_event_category_odd_one)
    TextView text_view_today_event_category_odd_one;
    @ViewId(R.id.text_view_today_event_category_odd_two)
    TextView text_view_today_event_category_odd_two;
    @ViewId(R.id.text_view_today_event_category_odd_three)
    TextView text_view_today_event_category_odd_three;

    @ViewId(R.id.text_view_antepost_event_category_odd_single)
    TextView text_view_antepost_event_category_odd_single;
    @ViewId(R.id.text_view_antepost_event_odd_single)
    TextView text_view_antepost_event_odd_single;



    private Market currentMarket;

    public AntepostTournamentEventHolder(View view) {
        super(view);
    }

    @Override
    public void onSetValues(Market item, PositionInfo positionInfo) {
        Log.d("AntepostTournament","onSetValues");
            if(item != null){
                // Each branch sets the visibility of all three containers, so a recycled holder
                // that switches form shows only the current container.
                try {

                    // ViewType 0: single odd row, 1: header row with odd names, otherwise: subheader
                    if (item.ViewType == 0) {

                        rel_view_today_event_header.setVisibility(View.GONE);
                        subheaderContainer.setVisibility(View.GONE);
                        rel_view_today_event_main.setVisibility(View.VISIBLE);

                        // Form 0 reads only the first odd. The row is cleared first, so an empty
                        // odds list makes get(0) throw and leaves it blank with no odd to bet on.
                        text_view_antepost_event_category_odd_single.setText("");
                        text_view_antepost_event_odd_single.setText("");
                        text_view_antepost_event_odd_single.setTag(null);
                        // The odd's name and price go into the row. The Odd object itself becomes
                        // the tag just below, and the click handlers treat that tag as the
                        // selection to bet on.
                        text_view_antepost_event_category_odd_single.setText(item.getOdds().get(0).getName());
                        text_view_antepost_event_odd_single.setText(item.getOdds().get(0).getOdd());

                        text_view_antepost_event_odd_single.setTag(item.getOdds().get(0));

                        // The status must equal "active" exactly, matched case-sensitively. Any
                        // other status gets the blocked background, and the view's selected flag
                        // is left as it was.
                        if ("active".equals(item.getOdds().get(0).getStatus())) {

                            // The selected flag reflects whether this odd's id is already in the
                            // betslip kept by Prefs.
                            if (Prefs.isInBetslip(item.getOdds().get(0).getId())) {
                                text_view_antepost_event_odd_single.setSelected(true);
                            } else {
                                text_view_antepost_event_odd_single.setSelected(false);
                            }

                            text_view_antepost_event_odd_single.setBackgroundResource(R.drawable.odds_list_item_box_state);
                        } else {
                            text_view_antepost_event_odd_single.setBackgroundResource(R.drawable.odds_list_item_box_blocked);
                        }



                    } else if (item.ViewType == 1) {

                        // The header form writes only odd names into the three child views; no
                        // tags or prices are set.
                        showOdds(item, lin_view_today_event_category_odds, true);

                        rel_view_today_event_header.setVisibility(View.VISIBLE);
                        rel_view_today_event_main.setVisibility(View.GONE);
                        subheaderContainer.setVisibility(View.GONE);

                    } else {
                        // The subheader form shows just the market name; the odds in the item are
                        // not read.
                        subheader.setText(item.getMarketName());

                        rel_view_today_event_header.setVisibility(View.GONE);
                        rel_view_today_event_main.setVisibility(View.GONE);
                        subheaderContainer.setVisibility(View.VISIBLE);

                    }

                }catch (Exception ex){}
        }

    }


    /**
     * Fills linearLayout's children in order, so child i shows odd i and children past the end of
     * the list are hidden. For example, 2 odds and 3 children leave children 0 and 1 visible and
     * child 2 GONE. With is_header only names are written. Otherwise the price is written, the Odd
     * is stored as the tag, and the same active and betslip rules as the single row apply. An
     * exception on one child is swallowed and the loop moves to the next. With a null odds list,
     * every child throws at size(), so no child changes.
     */
    private void showOdds(Market item, LinearLayout linearLayout, boolean is_header) {

            List<Odd> odd;
            odd = item.getOdds();

            for (int i = 0; i < linearLayout.getChildCount(); i++) {

                try {

                    // Every child of the container is expected to be a TextView. Any other view
                    // throws ClassCastException here, which the catch below absorbs.
                    final TextView textViewOdd = (TextView) linearLayout.getChildAt(i);

                    if (odd.size() > i) {

                        if(is_header){

                            textViewOdd.setText(odd.get(i).getName());

                        }else {
                            textViewOdd.setText(odd.get(i).getOdd());
                            textViewOdd.setTag(odd.get(i));

                            if ("active".equals(odd.get(i).getStatus())) {

                                if(Prefs.isInBetslip(odd.get(i).getId())){
                                    textViewOdd.setSelected(true);
                                }else{
                                    textViewOdd.setSelected(false);
                                }

                                textViewOdd.setBackgroundResource(R.drawable.odds_list_item_box_state);
                            } else {
                                textViewOdd.setBackgroundResource(R.drawable.odds_list_item_box_blocked);
                            }
                        }

                        textViewOdd.setVisibility(View.VISIBLE);
                    }else{
                        textViewOdd.setVisibility(View.GONE);
                    }


                } catch (Exception ex) {
                }
            }
        }


    @Override
    public void onSetListeners() {

        getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In the single-odd form, a tap anywhere on the row acts like pressing the tagged
                // odd. Taps on header and subheader rows are ignored.
                if (getItem().ViewType == 0) {
                    AntepostTournamentEventListener betListener = getListener(AntepostTournamentEventListener.class);
                    Odd odd = (Odd) text_view_antepost_event_odd_single.getTag();
                    if (betListener != null && odd != null && "active".equals(odd.getStatus())) {
                        Bet bet = new Bet();
                        bet.setSelectedOdd(odd);
                        betListener.onAntepostTournamentEventBetClicked(bet);
                    }
                }
            }
        });
        // The same listener is attached to the single odd and to the three header odd views. It
        // acts only when the item's ViewType is 0, so taps on the header views do nothing.
        text_view_antepost_event_odd_single.setOnClickListener(betClickListener);
        text_view_today_event_category_odd_one.setOnClickListener(betClickListener);
        text_view_today_event_category_odd_two.setOnClickListener(betClickListener);
        text_view_today_event_category_odd_three.setOnClickListener(betClickListener);

    }

    /**
     * Reads the Odd from the tapped view's tag. A null tag, such as one cleared at bind before the
     * odd was set, or a status other than "active" sends nothing, and any exception is swallowed.
     */
    View.OnClickListener betClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                if (getItem().ViewType == 0) {
                    AntepostTournamentEventListener betListener = getListener(AntepostTournamentEventListener.class);
                    Odd odd = (Odd) v.getTag();
                    if (betListener != null && odd != null) {
                        if ("active".equals(odd.getStatus())) {
                            // A fresh Bet is created on each tap, with only the selected odd set.
                            Bet bet = new Bet();
                            bet.setSelectedOdd(odd);
                            betListener.onAntepostTournamentEventBetClicked(bet);
                        }
                    }
                }
            } catch (Exception ex) {
            }
        }
    };


    private GenericRequestBuilder<Uri, InputStream, SVG, PictureDrawable> requestBuilder;

    /**
     * Receives a Bet whose selected odd is the active odd that was tapped.
     */
    public interface AntepostTournamentEventListener{
        void onAntepostTournamentEventBetClicked(Bet betSelected);
    }
}
