/*
 * Binds one Market to a live event market row in one of three layouts chosen by ViewType. ViewType
 * 0 fills a row of odd names and a row of odd cells, ViewType 2 shows a single odd, and any other
 * value shows a header with the market name and a restriction number. Odd cells are compared with
 * item.prevMarket; within 2000 ms of item.timestamp they get an increased or decreased background,
 * and a Handler message posted for the remaining time restores the normal background. Bet slip
 * membership from Prefs sets each active cell's selected state, and betClickListener turns a tap
 * on an active odd into a Bet passed to EventOddListener.
 */
package com.dalvodex.sportsbook.mdjs.viewholders;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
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

@LayoutId(R.layout.live_event_market_item_layout)
public class LiveEventMarketHolder extends ItemViewHolder<Market> {

    @ViewId(R.id.text_view_event_market_category)
    TextView text_view_event_market_category;

    @ViewId(R.id.rel_view_event_market_main)
    RelativeLayout rel_view_event_market_main;

    @ViewId(R.id.lin_view_event_market_odds_titles)
    LinearLayout lin_view_event_market_odds_titles;

    @ViewId(R.id.lin_view_event_market_odds)
    LinearLayout lin_view_event_market_odds;

    @ViewId(R.id.rel_view_event_market_header)
    RelativeLayout rel_view_event_market_header;

    @ViewId(R.id.txv_minimum_restriction)
    TextView txv_minimum_restriction;

    //single odd row
    @ViewId(R.id.rel_view_event_market_single)
    RelativeLayout rel_view_event_market_single;

    @ViewId(R.id.text_view_top_event_category_odd_single)
    TextView text_view_top_event_category_odd_single;

    @ViewId(R.id.text_view_top_event_odd_single)
    TextView text_view_top_event_odd_single;

    @ViewId(R.id.text_view_top_event_odd_one)
    TextView text_view_top_event_odd_one;

    @ViewId(R.id.text_view_top_event_odd_two)
    TextView text_view_top_event_odd_two;

    @ViewId(R.id.text_view_top_event_odd_three)
    TextView text_view_top_event_odd_three;

    /**
     * The colours are resolved from resources once per holder, when the field initializers run
     * after super returns, and are reused on every bind.
     */
    int darkGrayLetters_color = getContext().getResources().getColor(R.color.darkGrayLetters_color);
    int darkGrayBoxes_color = getContext().getResources().getColor(R.color.darkGrayBoxes_color);
    int GrayBoxes_color = getContext().getResources().getColor(R.color.general_odds_list_item_box);


    public LiveEventMarketHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onSetValues(final Market item, PositionInfo positionInfo) {
        // Cancels highlight resets posted for the previous item, so that when an old delay runs
        // out it cannot clear a background on the item this recycled holder now shows.
        handler.removeCallbacksAndMessages(null);
        if(item != null) {
            // In the single and header layouts, any exception, such as a non-numeric odd value, is
            // swallowed and leaves the rest of the row as it was.
            try {
                if (item.ViewType == 0)
                {
                    rel_view_event_market_header.setVisibility(View.VISIBLE);
                    rel_view_event_market_main.setVisibility(View.GONE);
                    rel_view_event_market_single.setVisibility(View.GONE);

                    // The titles row gets the odd names, and the odds row gets values, tags and
                    // state; both walk their child views by index.
                    showOdds(item, lin_view_event_market_odds_titles,true);
                    showOdds(item, lin_view_event_market_odds,false);
                    rel_view_event_market_header.setVisibility(View.GONE);
                    rel_view_event_market_main.setVisibility(View.VISIBLE);
            }
                else if(item.ViewType == 2)
                {
                    rel_view_event_market_header.setVisibility(View.GONE);
                    rel_view_event_market_main.setVisibility(View.GONE);
                    rel_view_event_market_single.setVisibility(View.VISIBLE);

                    // Only the first odd is shown. An empty odds list throws here, and the view
                    // keeps its old content.
                    Odd currentOdd = item.getOdds().get(0);

                    text_view_top_event_category_odd_single.setText(currentOdd.getShort());

                    this.text_view_top_event_odd_single.setText(currentOdd.getOdd());
                    // The tag carries the Odd to betClickListener, which reads it back on a tap.
                    this.text_view_top_event_odd_single.setTag(currentOdd);

                    //if active
                    if ("active".equals(currentOdd.getStatus())) {
                        this.text_view_top_event_odd_single.setTextColor(Color.parseColor("#ffffff"));
                        this.text_view_top_event_odd_single.setBackgroundColor(GrayBoxes_color);

                        // For example, with a timestamp 500 ms ago, timeDiff is 500: the up or
                        // down background is applied and a reset is posted 1500 ms later. At 2000
                        // ms or more, the plain background is used at once.
                        if (item.prevMarket!=null) {
                            long timeDiff = System.currentTimeMillis() - item.timestamp;
                            if (timeDiff<2000) { //highlight duration in millis
                                //check active odd state
                                Odd cOdd = new Odd();
                                cOdd.setId(currentOdd.getId());
                                int prevIdx = item.prevMarket.getOdds().indexOf(cOdd);
                                Odd cOddSelected = prevIdx >= 0 ? item.prevMarket.getOdds().get(prevIdx) : currentOdd;
                                // An unchanged value matches neither branch, so the background
                                // keeps the colour set just above.
                                if (Float.parseFloat(currentOdd.getOdd()) > Float.parseFloat(cOddSelected.getOdd())) {
                                    this.text_view_top_event_odd_single.setBackgroundResource(R.drawable.odds_list_item_box_state_increased);
                                }
                                else if (Float.parseFloat(currentOdd.getOdd()) < Float.parseFloat(cOddSelected.getOdd())){
                                    this.text_view_top_event_odd_single.setBackgroundResource(R.drawable.odds_list_item_box_state_decreased);
                                }
                                Message msg = new Message();
                                // The arg1 value 0 is not read for ViewType 2, because
                                // handleMessage resets the single cell directly in that case.
                                msg.arg1 = 0;
                                handler.sendMessageDelayed(msg, 2000-timeDiff);
                            }
                            else {
                                this.text_view_top_event_odd_single.setBackgroundResource(R.drawable.odds_list_item_box_state);
                            }
                        } else {
                            this.text_view_top_event_odd_single.setBackgroundResource(R.drawable.odds_list_item_box_state);
                        }


                        // Selected is set in both branches, so a recycled cell never keeps another
                        // odd's bet slip state.
                        if (Prefs.isInBetslip(currentOdd.getId())) {
                            this.text_view_top_event_odd_single.setSelected(true);
                        } else {
                            this.text_view_top_event_odd_single.setSelected(false);
                        }
                    } else {
                        // Inactive odds get muted colours and no highlight or selection update.
                        this.text_view_top_event_odd_single.setTextColor(darkGrayLetters_color);
                        this.text_view_top_event_odd_single.setBackgroundColor(darkGrayBoxes_color);
                    }
                }
                else
                {
                    this.text_view_event_market_category.setText(item.getMarketName());
                    // The restriction text is only written when var0 is positive after the (int)
                    // cast; otherwise the view is cleared.
                    if ((int) item.getVar0() > 0) {
                        txv_minimum_restriction.setText(Integer.toString((int) item.getVar0()));
                    } else {
                        txv_minimum_restriction.setText("");
                    }

                    rel_view_event_market_header.setVisibility(View.VISIBLE);
                    rel_view_event_market_main.setVisibility(View.GONE);
                    rel_view_event_market_single.setVisibility(View.GONE);
                }
        }
            catch (Exception ex)
            {

            }
        }
    }

    // resets the highlighted odd background once the change highlight expires
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Runs on the thread whose Looper the Handler was created with, and reads getItem() at
            // delivery time. For ViewType 0, arg1 is the index of the odd cell in
            // lin_view_event_market_odds, so arg1 2 resets the third cell.
            if (getItem().ViewType == 0)
            {
                int part = msg.arg1;
                LinearLayout mOddsRow =  lin_view_event_market_odds;
                TextView mOdd;
                mOdd = (TextView) mOddsRow.getChildAt(part);
                mOdd.setBackgroundResource(R.drawable.odds_list_item_box_state);
            }
            else if (getItem().ViewType == 2)
            {
                text_view_top_event_odd_single.setBackgroundResource(R.drawable.odds_list_item_box_state);
            }
        }
    };

    /**
     * Walks the layout's child views and pairs child c with odd c; children past the end of the
     * list are hidden, so 3 cells with 2 odds show two and hide the third. Header mode writes only
     * the names. Value mode sets the value through Utils.setHandicap and also sets the tag,
     * colours, highlight, selection and padding. A null or empty odds list, or a null layout,
     * leaves the children as they were.
     */
    private void showOdds(final Market item, LinearLayout mOddLayout,boolean isHeader){
        List<Odd> odds = item.getOdds();

        if (odds != null && mOddLayout != null && odds.size() > 0) {
            for (int c = 0; c < mOddLayout.getChildCount(); c++) {
                // Each cell has its own try, so a bad odd value or a child that is not a TextView
                // skips only that cell.
                try {
                    TextView mOdd;
                    mOdd = (TextView) mOddLayout.getChildAt(c);
                    if (odds.size()>c) {
                        Odd currentOdd = odds.get(c);
                        if (isHeader)
                        {
                            mOdd.setText(currentOdd.getName());
                        }
                        else
                        {
                            // In value mode, the cell's text is set only through this call, which
                            // gets the odd, var0, the index, the odds count and the handicap flag.
                            Utils.setHandicap(mOdd, currentOdd.getOdd(), item.getVar0(), c, odds.size(), item.getIsHandicap());
                            mOdd.setTag(currentOdd);

                            if ("active".equals(currentOdd.getStatus()))
                            {
                                mOdd.setTextColor(Color.parseColor("#ffffff"));
                                if (item.prevMarket!=null) {
                                    long timeDiff = System.currentTimeMillis() - item.timestamp;
                                    // This is the same 2000 ms highlight as in the single layout,
                                    // but here arg1 carries c so that the reset finds this cell
                                    // again.
                                    if (timeDiff<2000) { //highlight duration in millis
                                        //check active odd state
                                        Odd cOdd = new Odd();
                                        cOdd.setId(currentOdd.getId());
                                        int prevIdx = item.prevMarket.getOdds().indexOf(cOdd);
                                        Odd cOddSelected = prevIdx >= 0 ? item.prevMarket.getOdds().get(prevIdx) : currentOdd;
                                        // Equal values match neither branch, and no background is
                                        // set for this case, so the cell keeps the background it
                                        // had before.
                                        if (Float.parseFloat(currentOdd.getOdd()) > Float.parseFloat(cOddSelected.getOdd())) {
                                            mOdd.setBackgroundResource(R.drawable.odds_list_item_box_state_increased);
                                        }
                                        else if (Float.parseFloat(currentOdd.getOdd()) < Float.parseFloat(cOddSelected.getOdd())){
                                            mOdd.setBackgroundResource(R.drawable.odds_list_item_box_state_decreased);
                                        }
                                        Message msg = new Message();
                                        msg.arg1 = c;
                                        handler.sendMessageDelayed(msg, 2000-timeDiff);
                                    }
                                    else {
                                        mOdd.setBackgroundResource(R.drawable.odds_list_item_box_state);
                                    }
                                } else {
                                    mOdd.setBackgroundResource(R.drawable.odds_list_item_box_state);
                                }


                                if(Prefs.isInBetslip(currentOdd.getId()))
                                {
                                    mOdd.setSelected(true);
                                }
                                else
                                {
                                    mOdd.setSelected(false);
                                }
                            }
                            else
                            {
                                // Inactive cells get the black box background and grey text.
                                // Active cells get white text above, so both states are written on
                                // every bind.
                                mOdd.setBackgroundResource(R.drawable.odds_list_event_market_item_box_black_bg);
                                mOdd.setTextColor(darkGrayLetters_color);
                            }

                            // The padding is recomputed from 7 dp on every bind, so the vertical
                            // padding scales with screen density.
                            int dpAsPixels = (int) Utils.dpToPx(getContext(),7);
                            mOdd.setPadding(0, dpAsPixels, 0, dpAsPixels);
                        }
                        mOdd.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        mOdd.setVisibility(View.GONE);
                    }
                }
                catch (Exception e)
                {

                }
            }
        }
    }

    /**
     * Resets the three fixed odd cells to placeholder text, with no selection, no tag and the
     * plain background. With no tag, betClickListener ignores a tap on them.
     */
    private void clearOdds(){
        this.text_view_top_event_odd_one.setText("0/0");
        this.text_view_top_event_odd_one.setSelected(false);
        this.text_view_top_event_odd_one.setTag(null);
        this.text_view_top_event_odd_one.setBackgroundResource(R.drawable.odds_list_item_box_state);

        this.text_view_top_event_odd_two.setText("0/0");
        this.text_view_top_event_odd_two.setSelected(false);
        this.text_view_top_event_odd_two.setTag(null);
        this.text_view_top_event_odd_two.setBackgroundResource(R.drawable.odds_list_item_box_state);

        this.text_view_top_event_odd_three.setText("0/0");
        this.text_view_top_event_odd_three.setSelected(false);
        this.text_view_top_event_odd_three.setTag(null);
        this.text_view_top_event_odd_three.setBackgroundResource(R.drawable.odds_list_item_box_state);
    }

    View.OnClickListener betClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            try {
                        // Only ViewType 0 and 2 rows take bets. The bet carries the market, not
                        // the event as it does in LiveEventHolder.
                        if (getItem().ViewType == 0 || getItem().ViewType == 2)
                        {
                            final EventOddListener eventListener = getListener(EventOddListener.class);
                            final Odd clickedOdd = (Odd) v.getTag();
                            // Only a tagged, active odd reaches the listener, and the listener is
                            // looked up through getListener on each tap.
                            if (eventListener != null && clickedOdd != null && "active".equals(clickedOdd.getStatus())) {
                                final Bet bet = new Bet();
                                bet.setSelectedMarket(getItem());
                                bet.setSelectedOdd(clickedOdd);
                                eventListener.onEventOddClicked(bet);
                            }
                        }
            }
        catch (Exception ex)
        {

        }
        }
    };

    /**
     * Implemented by whatever handles odd taps; onEventOddClicked receives a Bet holding the
     * market and the tapped odd.
     */
    public interface EventOddListener {
        void onEventOddClicked(Bet bet);
    }

    @Override
    public void onSetListeners() {
        text_view_top_event_odd_one.setOnClickListener(betClickListener);
        text_view_top_event_odd_two.setOnClickListener(betClickListener);
        text_view_top_event_odd_three.setOnClickListener(betClickListener);

        this.text_view_top_event_odd_single.setOnClickListener(betClickListener);
    }
}
