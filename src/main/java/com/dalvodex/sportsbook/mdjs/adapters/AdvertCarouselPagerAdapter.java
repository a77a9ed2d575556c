/*
 * Builds the pages of a view pager carousel from a list of slides and turns taps on a page or on
 * one of its prices into callbacks on the context. Each instantiateItem call inflates a page and
 * binds its views into the adapter's own fields, then fills them. Slides of type "Event Banner"
 * show a date, two teams and up to one price per odd row; any other slide shows a title and
 * description. Live pages are held by weak reference per position, so notifyDataSetChanged can
 * redraw prices and their highlights in place before the pager itself is told. A price that is in
 * the betslip flashes an up or down background when its slide timestamp is less than 2000 ms old.
 */
package com.dalvodex.sportsbook.mdjs.adapters;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.SparseArrayCompat;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.OnArticleSelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnBetSelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnEventSelectionInterface;
import com.dalvodex.sportsbook.mdjs.models.Bet;
import com.dalvodex.sportsbook.mdjs.models.CarouselSlide;
import com.dalvodex.sportsbook.mdjs.models.Event;
import com.dalvodex.sportsbook.mdjs.models.Market;
import com.dalvodex.sportsbook.mdjs.models.Odd;
import com.dalvodex.sportsbook.mdjs.models.OddBet;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter for the advert carousel pages, showing either an event banner
 * with its odds or a promo banner.
 */

public class AdvertCarouselPagerAdapter extends PagerAdapter implements View.OnClickListener {

    private static final int CAROUSELSLIDE_TAG = 1;
    private static final int MARKET_TAG = 2;
    private static final int ODD_TAG = 3;

    /**
     * ButterKnife overwrites these fields on every instantiateItem call, so they point at the page
     * inflated last and are only meaningful inside that call; code run later reaches a page
     * through getPage or the holder instead.
     */
    @BindView(R.id.advert_carousel_date) TextView advert_carousel_date;
    @BindView(R.id.advert_carousel_home_team) TextView advert_carousel_home_team;
    @BindView(R.id.advert_carousel_away_team) TextView advert_carousel_away_team;
    @BindView(R.id.advert_carousel_background) ImageView advert_carousel_background;
    @BindView(R.id.advert_carousel_market_name) TextView advert_carousel_market_name;
    @BindView(R.id.advert_carousel_rel_odds) RelativeLayout advert_carousel_rel_odds;
    @BindView(R.id.advert_carousel_odd_one_content) TextView advert_carousel_odd_one_content;
    @BindView(R.id.advert_carousel_odd_two_content) TextView advert_carousel_odd_two_content;
    @BindView(R.id.advert_carousel_odd_three_content) TextView advert_carousel_odd_three_content;
    @BindView(R.id.advert_carousel_rel_odd_one) LinearLayout advert_carousel_rel_odd_one;
    @BindView(R.id.advert_carousel_rel_odd_two) LinearLayout advert_carousel_rel_odd_two;
    @BindView(R.id.advert_carousel_rel_odd_three) LinearLayout advert_carousel_rel_odd_three;

    private Context mContext;
    /**
     * Runs the delayed resets of price highlights; each reset is posted with its TextView as
     * token, so a newer flash on the same view can cancel the older reset.
     */
    private final Handler mHandler = new Handler();
    private LayoutInflater mLayoutInflater;
    private List<CarouselSlide> arrayList;
    /**
     * Weak references to live page views keyed by adapter position, filled in instantiateItem and
     * removed in destroyItem; being weak, they do not keep a removed page in memory.
     */
    private SparseArrayCompat<WeakReference<View>> holder;

    /**
     * Constructor for the {@link AdvertCarouselPagerAdapter} that will initialize it
     *
     * @param context   the context of the caller
     * @param arrayList the list of carousel slides to show
     */
    public AdvertCarouselPagerAdapter(Context context, List<CarouselSlide> arrayList) {
        mContext = context;
        this.arrayList = arrayList;
        mLayoutInflater = LayoutInflater.from(context);
        // The list must be non-null here because its size sets the initial capacity, although
        // getCount and getPageItem cope with a null list set later through setItems.
        holder = new SparseArrayCompat<>(arrayList.size());
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        // Inflated without attaching, then added to the container at the end of this method as the
        // PagerAdapter contract expects.
        final View view = mLayoutInflater.inflate(R.layout.advert_carousel_page, viewGroup, false);
        ButterKnife.bind(this, view);

        // Returns null only when the list is null; an index past the end throws instead.
        final CarouselSlide carouselSlide = getPageItem(position);
        if (carouselSlide != null) {
            // The plain tag marks a whole-page tap, which onClick tells apart from a price tap by
            // checking for a CarouselSlide tag.
            view.setTag(carouselSlide);
            view.setOnClickListener(this);

            Glide.with(mContext)
                    .load(Utils.parseLink(carouselSlide.getAsset()))
                    .placeholder(R.drawable.lfc_placeholder)
                    .into(advert_carousel_background);

            // Exact string match; any other type, including null, takes the else branch and is
            // shown as a title and description.
            if ("Event Banner".equals(carouselSlide.getType())) {
                advert_carousel_date.setText(Utils.parseDatePromotionList(carouselSlide.getDate()));
                advert_carousel_home_team.setText(carouselSlide.getHomeTeam());
                advert_carousel_away_team.setText("v " + carouselSlide.getAwayTeam());

                Market market;
                // Every odd row is hidden first so rows without a matching odd stay hidden; a
                // market with two odds leaves the third row GONE.
                for (int i = 0; i < advert_carousel_rel_odds.getChildCount(); i++) {
                    advert_carousel_rel_odds.getChildAt(i).setVisibility(View.GONE);
                }
                market = carouselSlide.getMarket();

                if (market != null) {
                    // The market line shows the tournament name, led by two spaces, not the
                    // market's own name.
                    advert_carousel_market_name.setText("  " + carouselSlide.getTournamentName());

                    List<Odd> odds = market.getOdds();
                    if (odds.size() > 0) {
                        for (int i = 0; i < odds.size(); i++) {
                            try {
                                final Odd odd = odds.get(i);
                                // getChildAt returns null past the last child, so odds beyond the
                                // number of rows are skipped rather than failing.
                                final View odd_view = advert_carousel_rel_odds.getChildAt(i);

                                if (odd_view != null) {
                                    // Each row must be a LinearLayout whose first child is the
                                    // label and second the price; any cast failure lands in the
                                    // catch and ends the loop.
                                    final TextView textViewMarket = (TextView) ((LinearLayout) odd_view).getChildAt(0);
                                    textViewMarket.setText(odd.getClean());

                                    final TextView textViewOdd = (TextView) ((LinearLayout) odd_view).getChildAt(1);
                                    textViewOdd.setText(odd.getOdd());
                                    // Keyed tags rather than the plain tag, so onClick takes its
                                    // price branch and reads the slide, market and odd back to
                                    // build a Bet.
                                    textViewOdd.setTag(R.id.advert_carousel, carouselSlide);
                                    textViewOdd.setTag(R.id.advert_carousel_market, market);
                                    textViewOdd.setTag(R.id.advert_carousel_market_odd, odd);
                                    odd_view.setVisibility(View.VISIBLE);

                                    if (Prefs.isInBetslip(odd.getId())) {
                                        // Milliseconds since the slide was stamped; a flash is
                                        // shown only inside the first 2000 ms.
                                        final long timeDiff = System.currentTimeMillis() - carouselSlide.timestamp;
                                        if (timeDiff < 2000L) {
                                            OddBet cOddBet = new OddBet();
                                            cOddBet.setOddID(odd.getId());
                                            // The probe carries only the odd id, so the lookup
                                            // depends on OddBet equality matching on that id; an
                                            // index of -1 throws and the catch stops filling this
                                            // page.
                                            OddBet cOddBetSelected = Prefs.getBetslip().getOddBets().get(Prefs.getBetslip().getOddBets().indexOf(cOddBet));
                                            // An equal price leaves the background as it is; a
                                            // price that does not parse as a float throws into the
                                            // catch.
                                            if (Float.parseFloat(odd.getOdd()) > cOddBetSelected.getOdd()) {
                                                textViewOdd.setBackgroundResource(R.drawable.odds_list_item_box_state_increased);
                                            } else if (Float.parseFloat(odd.getOdd()) < cOddBetSelected.getOdd()) {
                                                textViewOdd.setBackgroundResource(R.drawable.odds_list_item_box_state_decreased);
                                            }
                                            // The stored betslip price is updated so the next
                                            // refresh compares against this value.
                                            cOddBetSelected.setOdd(Float.parseFloat(odd.getOdd()));
                                            // Cancels any reset still pending for this view before
                                            // scheduling a new one.
                                            mHandler.removeCallbacksAndMessages(textViewOdd);
                                            mHandler.postAtTime(new Runnable() {
                                                @Override
                                                public void run() {
                                                    textViewOdd.setBackgroundResource(R.drawable.odds_list_item_box_state_def_black_bg);
                                                }
                                            }, textViewOdd, SystemClock.uptimeMillis() + 2000L - timeDiff);
                                        } else {
                                            textViewOdd.setBackgroundResource(R.drawable.odds_list_item_box_state_def_black_bg);
                                        }
                                        // Selected state marks a price that is in the betslip,
                                        // whether or not it is flashing.
                                        textViewOdd.setSelected(true);
                                    } else {
                                        textViewOdd.setSelected(false);
                                        textViewOdd.setBackgroundResource(R.drawable.odds_list_item_box_state_def_black_bg);
                                    }

                                    // Padding is applied after the background because setting a
                                    // background drawable can replace the view's padding with the
                                    // drawable's own; 8 dp sideways and 4 dp vertically are
                                    // restored each time.
                                    int horizontalPadding = (int) Utils.dpToPx(textViewOdd.getContext(), 8);
                                    int verticalPadding = (int) Utils.dpToPx(textViewOdd.getContext(), 4);
                                    textViewOdd.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                                }
                            } catch (Exception e){
                                // stop filling the odds on the first failure
                                break;
                            }
                        }

                        // Price click listeners are set only when the market has at least one odd.
                        advert_carousel_odd_one_content.setOnClickListener(this);
                        advert_carousel_odd_two_content.setOnClickListener(this);
                        advert_carousel_odd_three_content.setOnClickListener(this);
                    }
                }

                advert_carousel_away_team.setVisibility(View.VISIBLE);
                advert_carousel_market_name.setVisibility(View.VISIBLE);
                advert_carousel_rel_odds.setVisibility(View.VISIBLE);
            } else {
                // Non-event slides reuse the date and home team views for their title and
                // description.
                advert_carousel_date.setText(carouselSlide.getTitle());
                advert_carousel_home_team.setText(carouselSlide.getDescription());

                advert_carousel_away_team.setVisibility(View.GONE);
                advert_carousel_market_name.setVisibility(View.GONE);
                advert_carousel_rel_odds.setVisibility(View.GONE);
            }
        }

        viewGroup.addView(view);

        if (holder != null) {
            // Overwrites any earlier entry for this position.
            holder.put(position, new WeakReference<>(view));
        }

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (holder != null) {
            // Once removed, getPage returns null for this position.
            holder.remove(position);
        }
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return arrayList != null ? arrayList.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so identity is enough.
        return object == view;
    }

    /**
     * A method to retrieve the desired view based on the selected position
     *
     * @param position the position of the view to show
     * @return the view of the selected position
     */
    public View getPage(int position) {
        // Null when no page is held for the position or its view has been collected.
        if (holder != null) {
            final WeakReference<View> view = holder.get(position);
            return view != null ? view.get() : null;
        }
        return null;
    }

    /**
     * A method to set the carousel slides of the adapter
     *
     * @param arrayList the carousel slides to show
     */
    public void setItems(List<CarouselSlide> arrayList) {
        // Only swaps the list reference; pages on screen change only when notifyDataSetChanged
        // runs.
        this.arrayList = arrayList;
    }

    /**
     * A protected method to retrieve the carousel slide for the selected position
     *
     * @param pos the position of the desired view
     * @return the carousel slide for the selected position
     */
    protected CarouselSlide getPageItem(int pos) {
        return arrayList != null ? arrayList.get(pos) : null;
    }

    @Override
    public void onClick(View view) {
        if (view.getTag() instanceof CarouselSlide) {
            CarouselSlide carouselSlide = (CarouselSlide) view.getTag();

            // Whole-page taps: an event banner sends a bare Event carrying the sport and, only
            // when positive, the event id, and only if the context implements the event callback.
            if ("Event Banner".equals(carouselSlide.getType())) {
                if (mContext instanceof OnEventSelectionInterface) {
                    Event event = new Event();
                    if (carouselSlide.getEventID() > 0) {
                        event.setId(carouselSlide.getEventID());
                    }
                    event.setSport(carouselSlide.getSportName());
                    ((OnEventSelectionInterface) mContext).onEventSelected("AdvertCarousel", "", event);
                }
                return;
            } else if ("Promo Banner".equals(carouselSlide.getType())) {
                ((OnArticleSelectionInterface) mContext).onArticleSelected("AdvertCarousel", "", carouselSlide);
                return;
            }
        } else {
            try {
                // Price taps: the keyed tags set in instantiateItem supply the slide, market and
                // odd for the Bet.
                Object object = view.getTag(R.id.advert_carousel);
                if (object != null && object instanceof CarouselSlide) {
                    Bet bet = new Bet();
                    bet.setSelectedEvent(createEventFromCarouselSlide((CarouselSlide) object));
                    bet.setSelectedMarket((Market) view.getTag(R.id.advert_carousel_market));
                    bet.setSelectedOdd((Odd) view.getTag(R.id.advert_carousel_market_odd));

                    if (mContext instanceof OnBetSelectionInterface) {
                        ((OnBetSelectionInterface) mContext).onBetSelected("AdvertCarousel", "", bet);
                    }
                }
            } catch (Exception e) {
                // do nothing
            }
        }
    }

    /**
     * Copies the slide's event fields into a new Event whose only market is the slide's market; a
     * null slide gives an empty Event.
     */
    private Event createEventFromCarouselSlide(CarouselSlide carouselSlide) {

        Event event = new Event();

        if (carouselSlide != null) {
            event.setId(carouselSlide.getEventID());
            event.setSport(carouselSlide.getSportName());
            event.setSportID(carouselSlide.getSportID());
            event.setHomeTeam(carouselSlide.getHomeTeam());
            event.setAwayTeam(carouselSlide.getAwayTeam());
            event.setTournament(carouselSlide.getTournamentName());

            List<Market> marketList = new ArrayList<>();
            marketList.add(carouselSlide.getMarket());
            event.setMarkets(marketList);
        }

        return event;
    }

    @Override
    public void notifyDataSetChanged() {
        // Redraws prices in place because PagerAdapter's default getItemPosition keeps existing
        // pages, so super.notifyDataSetChanged alone would not rebuild them.
        for (int i = 0; i < arrayList.size(); i++) {
            CarouselSlide carouselSlide = getPageItem(i);
            if (carouselSlide != null && "Event Banner".equals(carouselSlide.getType())) {

                Market market = carouselSlide.getMarket();
                if (market != null) {

                    List<Odd> odds = market.getOdds();
                    if (odds.size() > 0) {
                        for (int k = 0; k < odds.size(); k++) {
                            try {
                                final Odd odd = odds.get(k);
                                // When no live page is held for slide i, holder.get(i) is null and
                                // the catch ends this slide's odds loop; the outer loop moves on
                                // to the next slide.
                                final View odd_view = ((RelativeLayout) holder.get(i).get().findViewById(R.id.advert_carousel_rel_odds)).getChildAt(k);

                                if (odd_view != null) {
                                    final TextView textViewOdd = (TextView) ((LinearLayout) odd_view).getChildAt(1);
                                    // Only the price text is refreshed; labels keep their values
                                    // from instantiateItem.
                                    textViewOdd.setText(odd.getOdd());

                                    if (Prefs.isInBetslip(odd.getId())) {
                                        final long timeDiff = System.currentTimeMillis() - carouselSlide.timestamp;
                                        if (timeDiff < 2000L) {
                                            OddBet cOddBet = new OddBet();
                                            cOddBet.setOddID(odd.getId());
                                            OddBet cOddBetSelected = Prefs.getBetslip().getOddBets().get(Prefs.getBetslip().getOddBets().indexOf(cOddBet));
                                            if (Float.parseFloat(odd.getOdd()) > cOddBetSelected.getOdd()) {
                                                textViewOdd.setBackgroundResource(R.drawable.odds_list_item_box_state_increased);
                                            } else if (Float.parseFloat(odd.getOdd()) < cOddBetSelected.getOdd()) {
                                                textViewOdd.setBackgroundResource(R.drawable.odds_list_item_box_state_decreased);
                                            }
                                            cOddBetSelected.setOdd(Float.parseFloat(odd.getOdd()));
                                            mHandler.removeCallbacksAndMessages(textViewOdd);
                                            mHandler.postAtTime(new Runnable() {
                                                @Override
                                                public void run() {
                                                    textViewOdd.setBackgroundResource(R.drawable.odds_list_item_box_state_def_black_bg);
                                                }
                                            }, textViewOdd, SystemClock.uptimeMillis() + 2000L - timeDiff);
                                        } else {
                                            textViewOdd.setBackgroundResource(R.drawable.odds_list_item_box_state_def_black_bg);
                                        }
                                        textViewOdd.setSelected(true);
                                    } else {
                                        textViewOdd.setSelected(false);
                                        textViewOdd.setBackgroundResource(R.drawable.odds_list_item_box_state_def_black_bg);
                                    }

                                    int horizontalPadding = (int) Utils.dpToPx(textViewOdd.getContext(), 8);
                                    int verticalPadding = (int) Utils.dpToPx(textViewOdd.getContext(), 4);
                                    textViewOdd.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

                                }
                            } catch (Exception e) {
                                // stop updating this slide's odds on the first failure
                                break;
                            }
                        }
                    }
                }
            }
        }
        // Called last so the pager recounts pages after the in-place updates.
        super.notifyDataSetChanged();
    }
}
