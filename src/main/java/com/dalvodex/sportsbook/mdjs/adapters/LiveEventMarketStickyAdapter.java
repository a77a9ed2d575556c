/*
 * Feeds a RecyclerView of live-event markets. Rows with ViewType 1 mark the start of a group, and
 * the other rows show odds, while a sticky-header decoration draws the floating group title.
 * Header-type rows inflate only an empty placeholder; the visible header comes from
 * onCreateHeaderViewHolder and onBindHeaderViewHolder, keyed by the group id from getHeaderId.
 * getHeaderId caches each market's group in its stickyId field using a static counter, so
 * updateDataList resets those fields before notifying. Content rows show either a grid of odds
 * (ViewType 0) or a single odd (ViewType 2), and taps flow from ContentViewHolder back through the
 * adapter, which wraps an active odd and its market in a Bet for the outer listener.
 */
package com.dalvodex.sportsbook.mdjs.adapters;

import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.listeners.EventOddListener;
import com.dalvodex.sportsbook.mdjs.models.Bet;
import com.dalvodex.sportsbook.mdjs.models.Market;
import com.dalvodex.sportsbook.mdjs.models.Odd;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

import java.util.List;

public class LiveEventMarketStickyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaderAdapter<LiveEventMarketStickyAdapter.HeaderHolder> {

    private Context _context;
    private LayoutInflater mInflater;
    private List<Market> _markets;
    /**
     * Shared by every adapter instance and never reset here, so group ids keep rising across data
     * refreshes; only each market's own stickyId is cleared.
     */
    private static int stickyIdCounter = 0;
    EventOddListener _eventOddListener;
    /**
     * Resolved once in the constructor, so binding a row does no resource lookups.
     */
    int darkGrayLetters_color, darkGrayBoxes_color, GrayBoxes_color;

    public LiveEventMarketStickyAdapter(Context context, List<Market> markets, EventOddListener eventOddListener) {
        this.mInflater = LayoutInflater.from(context);
        this._markets = markets;
        this._context = context;
        _eventOddListener = eventOddListener;
        darkGrayLetters_color = context.getResources().getColor(R.color.darkGrayLetters_color);
        darkGrayBoxes_color = context.getResources().getColor(R.color.darkGrayBoxes_color);
        GrayBoxes_color = context.getResources().getColor(R.color.general_odds_list_item_box);
    }

    /**
     * Puts every market back to the -999 "no group yet" marker so getHeaderId recomputes groups
     * for the current list; a null or empty list is left alone.
     */
    public void clearStickyIds() {
        if (_markets != null && _markets.size() > 0) {
            for (int i = 0; i < _markets.size(); i++) {
                _markets.get(i).stickyId = -999;

            }
        }
    }

    /**
     * The ids are cleared before notifyDataSetChanged so that no row of the new list reuses a
     * group id cached for the old one. Any exception is caught and ignored, leaving whatever state
     * was reached.
     */
    public void updateDataList(List<Market> markets) {
        try {
            _markets = markets;
            clearStickyIds();
            this.notifyDataSetChanged();
        } catch (Exception e) {
        }

    }

    public static final int TYPE_HEADER = 2;

    @Override
    public int getItemViewType(int position) {
        // Only ViewType 1 maps to TYPE_HEADER. Types 0 and 2 share view type 0 because one content
        // layout serves both, and onBindViewHolder switches which half is visible.
        return _markets.get(position).ViewType == 1 ? TYPE_HEADER : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The in-list header row is an empty placeholder; the header text the user sees is drawn
        // by the sticky decoration from onCreateHeaderViewHolder.
        if (viewType == TYPE_HEADER)
        {
            View empty_layout = mInflater.inflate(R.layout.empty_layout, parent, false);
            return new EmptyViewHolder(empty_layout);
        }
        View view = mInflater.inflate(R.layout.live_event_market_item_content_layout, parent, false);

        return new ContentViewHolder(view, this._context, new ContentViewHolder.EventOddListener() {
            @Override
            public void onEventOddClicked(View view, int pos) {
                try {
                    // pos comes from getAdapterPosition and can be -1 while a layout is pending;
                    // get(-1) then throws and the catch drops the tap. Header rows never reach
                    // here because their holder has no click views.
                    if (_markets.get(pos).ViewType == 0 || _markets.get(pos).ViewType == 2) {
                        // The tag is the Odd stored during binding, so an untagged view or one
                        // whose odd is not "active" produces no Bet.
                        Odd odd = (Odd) view.getTag();
                        if (odd != null && "active".equals(odd.getStatus())) {
                            Bet bet = new Bet();
                            bet.setSelectedMarket(_markets.get(pos));
                            bet.setSelectedOdd(odd);
                            _eventOddListener.onEventOddClicked(bet);
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {


        View view = mInflater.inflate(R.layout.live_event_market_item_header_layout, parent, false);
        return new HeaderHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        Market model = _markets.get(position);
        // Placeholder header rows hold an EmptyViewHolder and need no binding.
        if (!(holder1 instanceof ContentViewHolder)) {
            return;
        }
        ContentViewHolder holder = ((ContentViewHolder) holder1);

        if (model.ViewType == 0) {

            // In the grid the title row receives odd names and the price row receives prices,
            // index by index.
            holder.showMultipleLineOdds();
            showOdds(model, holder.lin_view_event_market_odds_titles, true);
            showOdds(model, holder.lin_view_event_market_odds, false);

        } else if (model.ViewType == 2) {
            holder.showSingleLineOdds();
            // Holders are recycled, so the texts and tag are reset before filling.
            holder.text_view_top_event_category_odd_single.setText("");
            holder.text_view_top_event_odd_single.setText("");
            holder.text_view_top_event_odd_single.setTag(null);
            try {
                // Single-line rows show only the first odd. An empty odds list throws, and the
                // catch leaves the texts and tag cleared.
                Odd currentOdd = model.getOdds().get(0);
                holder.text_view_top_event_category_odd_single.setText(currentOdd.getShort());
                holder.text_view_top_event_odd_single.setText(currentOdd.getOdd());
                holder.text_view_top_event_odd_single.setTag(currentOdd);
                if ("active".equals(currentOdd.getStatus())) {

                    holder.text_view_top_event_odd_single.setTextColor(Color.WHITE);
                    holder.text_view_top_event_odd_single.setBackgroundColor(GrayBoxes_color);
                    if (model.prevMarket != null) {
                        // The change highlight only shows while the market is under 2000 ms old.
                        // For example, a market stamped 1500 ms ago can show the increased or
                        // decreased background, while one stamped 2500 ms ago gets the plain state
                        // background.
                        if ((System.currentTimeMillis() - model.timestamp) < 2000) {
                            Odd cOdd = new Odd();
                            cOdd.setId(currentOdd.getId());
                            try {
                                // The previous odd is found with indexOf on a probe holding only
                                // the id. If there is no match, indexOf gives -1, get throws, and
                                // the box keeps the gray color set above.
                                Odd cOddSelected = model.prevMarket.getOdds().get(model.prevMarket.getOdds().indexOf(cOdd));
                                // Prices are compared as floats: 2.10 now against 1.95 before
                                // selects the increased background, and equal prices leave the
                                // gray box unchanged.
                                if (Float.parseFloat(currentOdd.getOdd()) > Float.parseFloat(cOddSelected.getOdd())) {
                                    holder.text_view_top_event_odd_single.setBackgroundResource(R.drawable.odds_list_item_box_state_increased);

                                } else if (Float.parseFloat(currentOdd.getOdd()) < Float.parseFloat(cOddSelected.getOdd())) {
                                    holder.text_view_top_event_odd_single.setBackgroundResource(R.drawable.odds_list_item_box_state_decreased);
                                }
                            } catch (Exception e) {
                            }
                        } else {
                            holder.text_view_top_event_odd_single.setBackgroundResource(R.drawable.odds_list_item_box_state);
                        }
                    } else {
                        holder.text_view_top_event_odd_single.setBackgroundResource(R.drawable.odds_list_item_box_state);
                    }

                    // An odd already in the bet slip, as reported by Prefs, is drawn in the
                    // selected state.
                    if (Prefs.isInBetslip(currentOdd.getId())) {
                        holder.text_view_top_event_odd_single.setSelected(true);
                    } else {
                        holder.text_view_top_event_odd_single.setSelected(false);
                    }
                } else {

                    // Inactive odds get dark colors; a tap on them still reaches the click
                    // handler, which rejects them by status.
                    holder.text_view_top_event_odd_single.setTextColor(darkGrayLetters_color);
                    holder.text_view_top_event_odd_single.setBackgroundColor(darkGrayBoxes_color);

                }
            } catch (Exception e) {
            }
        }
    }


    @Override
    public void onBindHeaderViewHolder(HeaderHolder viewholder, int position) {
        viewholder.text_view_event_market_category.setText(_markets.get(position).getMarketName());
        // Only a positive var0, after the cast to int, adds a restriction; for example 0.5 casts
        // to 0 and is skipped.
        if((int) _markets.get(position).getVar0() > 0)
        {
            Utils.setBettingRestriction(viewholder.txv_minimum_restriction,(int) _markets.get(position).getVar0());
        }

    }

    @Override
    public int getItemCount() {
        return _markets == null ? 0 : _markets.size();
    }


    // -999 marks a market without an assigned sticky id; header rows (ViewType 1) start a new group
    @Override
    public long getHeaderId(int i) {
        // Ids are assigned lazily. A non-header row copies the id of the row above, recursing
        // upward until it reaches a cached row, and a header row takes the next counter value.
        // With the counter at 0, rows [header, odds, odds, header, odds] get ids 0, 0, 0, 1, 1.
        // Row 0 takes the counter without incrementing it, so a first header shares the current
        // value.
        if (i == 0) {
            if (_markets.get(i).stickyId == -999) {
                _markets.get(i).stickyId = stickyIdCounter;
            }
        } else {
            if (_markets.get(i).stickyId == -999) {
                if (_markets.get(i).ViewType != 1) {
                    _markets.get(i).stickyId = (int) getHeaderId(i - 1);
                } else {
                    _markets.get(i).stickyId = ++stickyIdCounter;
                }
            }
        }
        return _markets.get(i).stickyId;
    }

    /**
     * Fills the layout's fixed child TextViews from the odds, by index. isHeader writes odd names
     * into the title row; otherwise it writes prices. With null or empty odds, every child is
     * hidden.
     */
    private void showOdds(Market market, LinearLayout odds_layout, boolean isHeader) {
        List<Odd> odds = market.getOdds();
        if (odds_layout != null) {
            for (int i = 0; i < odds_layout.getChildCount(); i++) {
                // A child that is not a TextView makes the cast throw, and that child is skipped.
                try {
                    TextView currentChild = (TextView) odds_layout.getChildAt(i);

                    if (odds != null && odds.size() > i) {
                        Odd currentOdd = odds.get(i);
                        if (isHeader) {
                            currentChild.setText(currentOdd.getName());
                        } else {
                            // The price text is produced by Utils.setHandicap, which also receives
                            // var0, the index, the odds count and the handicap flag.
                            Utils.setHandicap(currentChild, currentOdd.getOdd(), market.getVar0(), i, odds.size(), market.getIsHandicap());
                            // Read back by the click handler to build the Bet.
                            currentChild.setTag(currentOdd);
                            if ("active".equals(currentOdd.getStatus())) {
                                currentChild.setEnabled(true);
                                currentChild.setClickable(true);
                                currentChild.setBackgroundResource(R.drawable.odds_list_item_box_state);
                                currentChild.setTextColor(Color.WHITE);
                                if (market.prevMarket != null) {
                                    // Same 2000 ms highlight rule as the single-line row: the
                                    // previous odd is matched by an id-only probe, and any lookup
                                    // failure leaves the state background.
                                    if ((System.currentTimeMillis() - market.timestamp) < 2000) {
                                        Odd cOdd = new Odd();
                                        cOdd.setId(currentOdd.getId());
                                        try {
                                            Odd cOddSelected = market.prevMarket.getOdds().get(market.prevMarket.getOdds().indexOf(cOdd));
                                            if (Float.parseFloat(currentOdd.getOdd()) > Float.parseFloat(cOddSelected.getOdd())) {
                                                currentChild.setBackgroundResource(R.drawable.odds_list_item_box_state_increased);
                                            } else if (Float.parseFloat(currentOdd.getOdd()) < Float.parseFloat(cOddSelected.getOdd())) {
                                                currentChild.setBackgroundResource(R.drawable.odds_list_item_box_state_decreased);
                                            }
                                        } catch (Exception e) {
                                        }

                                        Message msg = new Message();
                                        msg.arg1 = i;

                                    }
                                }
                                // Selected marks odds already in the bet slip.
                                if (Prefs.isInBetslip(currentOdd.getId())) {
                                    currentChild.setSelected(true);
                                } else {
                                    currentChild.setSelected(false);
                                }
                            } else {
                                currentChild.setEnabled(false);
                                currentChild.setClickable(false);
                                currentChild.setBackgroundColor(darkGrayBoxes_color);
                                currentChild.setTextColor(darkGrayLetters_color);
                            }
                            // 7 dp of vertical padding, converted to pixels for the display
                            // density.
                            int padding = (int) Utils.dpToPx(_context, 7);
                            currentChild.setPadding(0, padding, 0, padding);
                        }
                        currentChild.setVisibility(View.VISIBLE);
                    } else {

                        // Extra children are hidden when there are fewer odds than views; for
                        // example, two odds in a three-child row hide the third child.
                        currentChild.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                }
            }

        }
    }

    static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds one layout containing both the multi-odd block and the single-odd block;
     * showSingleLineOdds and showMultipleLineOdds swap which block is visible. Only the price
     * views listen for clicks.
     */
    static class ContentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public RelativeLayout rel_view_event_market_main;
        public LinearLayout lin_view_event_market_odds_titles;
        public TextView text_view_top_event_category_odd_one;
        public TextView text_view_top_event_category_odd_two;
        public TextView text_view_top_event_category_odd_three;
        public LinearLayout lin_view_event_market_odds;
        public TextView text_view_top_event_odd_one;
        public TextView text_view_top_event_odd_two;
        public TextView text_view_top_event_odd_three;
        public RelativeLayout rel_view_event_market_single;
        public TextView text_view_top_event_category_odd_single;
        public TextView text_view_top_event_odd_single;
        public Context _context;
        EventOddListener eventOddListener;

        public ContentViewHolder(View itemView, Context context, EventOddListener eventOddListener) {
            super(itemView);
            _context = context;
            rel_view_event_market_main = (RelativeLayout) itemView.findViewById(R.id.rel_view_event_market_main);
            lin_view_event_market_odds_titles = (LinearLayout) itemView.findViewById(R.id.lin_view_event_market_odds_titles);
            text_view_top_event_category_odd_one = (TextView) itemView.findViewById(R.id.text_view_top_event_category_odd_one);
            text_view_top_event_category_odd_two = (TextView) itemView.findViewById(R.id.text_view_top_event_category_odd_two);
            text_view_top_event_category_odd_three = (TextView) itemView.findViewById(R.id.text_view_top_event_category_odd_three);
            lin_view_event_market_odds = (LinearLayout) itemView.findViewById(R.id.lin_view_event_market_odds);
            text_view_top_event_odd_one = (TextView) itemView.findViewById(R.id.text_view_top_event_odd_one);
            text_view_top_event_odd_two = (TextView) itemView.findViewById(R.id.text_view_top_event_odd_two);
            text_view_top_event_odd_three = (TextView) itemView.findViewById(R.id.text_view_top_event_odd_three);

            rel_view_event_market_single = (RelativeLayout) itemView.findViewById(R.id.rel_view_event_market_single);
            text_view_top_event_category_odd_single = (TextView) itemView.findViewById(R.id.text_view_top_event_category_odd_single);
            text_view_top_event_odd_single = (TextView) itemView.findViewById(R.id.text_view_top_event_odd_single);

            text_view_top_event_odd_one.setOnClickListener(this);
            text_view_top_event_odd_two.setOnClickListener(this);
            text_view_top_event_odd_three.setOnClickListener(this);
            text_view_top_event_odd_single.setOnClickListener(this);
            this.eventOddListener = eventOddListener;

        }

        public void showSingleLineOdds() {
            rel_view_event_market_main.setVisibility(View.GONE);
            rel_view_event_market_single.setVisibility(View.VISIBLE);
        }

        public void showMultipleLineOdds() {
            rel_view_event_market_main.setVisibility(View.VISIBLE);
            rel_view_event_market_single.setVisibility(View.GONE);
        }

        @Override
        public void onClick(View view) {
            // Passes the tapped view and the holder's current adapter position to the adapter's
            // handler.
            eventOddListener.onEventOddClicked(view, getAdapterPosition());
        }

        /**
         * Distinct from the outer EventOddListener: it carries the raw view and position, and the
         * adapter turns them into a Bet.
         */
        public interface EventOddListener {
            void onEventOddClicked(View view, int pos);
        }
    }

    /**
     * Header view created by the sticky decoration, showing the market name and an optional
     * betting restriction.
     */
    static class HeaderHolder extends RecyclerView.ViewHolder {

        public LinearLayout linear_view_event_market_header;
        public TextView text_view_event_market_category;
        public TextView txv_minimum_restriction;

        public HeaderHolder(View itemView) {
            super(itemView);

            linear_view_event_market_header = (LinearLayout) itemView.findViewById(R.id.linear_view_event_market_header);
            text_view_event_market_category = (TextView) itemView.findViewById(R.id.text_view_event_market_category);
            txv_minimum_restriction = (TextView) itemView.findViewById(R.id.txv_minimum_restriction);
        }
    }
}
