/*
 * Binds one live sports event, or a sport category header, into a list row and turns taps on the
 * row or its odd boxes into listener callbacks. onSetValues picks the layout by the event's
 * ViewType, restores the row's default look, and fills teams, code, scores, period text and tennis
 * set scores. It then hands the first market's odds to showOdds, and greys out and disables the
 * row when the event's status is neither active nor started. showOdds briefly highlights odds that
 * moved against the event's previous snapshot and posts a delayed message to the handler to clear
 * that highlight. Each odd box carries its Odd as a tag, which betClickListener reads to build a
 * Bet.
 */
package com.dalvodex.sportsbook.mdjs.viewholders;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.GenericRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.StreamEncoder;
import com.bumptech.glide.load.resource.file.FileToStreamDecoder;
import com.caverock.androidsvg.SVG;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.constants.SportId;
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

@LayoutId(R.layout.sport_live_event_item_layout)
public class SportLiveEventHolder extends ItemViewHolder<Event>
{
    @ViewId(R.id.text_view_live_event_home_team_score)
    TextView text_view_live_event_home_team_score;
    @ViewId(R.id.text_view_live_event_away_team_score)
    TextView text_view_live_event_away_team_score;
    @ViewId(R.id.img_view_today_event_category)
    ImageView img_view_today_event_category;
    @ViewId(R.id.text_view_quarter)
    TextView text_view_quarter;
    @ViewId(R.id.text_view_top_event_code)
    TextView text_view_top_event_code;
    @ViewId(R.id.text_view_top_event_availmarkets)
    TextView text_view_top_event_availmarkets;
    @ViewId(R.id.text_view_today_event_odd_one)
    TextView text_view_today_event_odd_one;
    @ViewId(R.id.text_view_today_event_odd_two)
    TextView text_view_today_event_odd_two;
    @ViewId(R.id.text_view_today_event_odd_three)
    TextView text_view_today_event_odd_three;

    @ViewId(R.id.lin_view_today_event_odds)
    LinearLayout lin_view_today_event_odds;

    @ViewId(R.id.lin_view_top_event_odds)
    LinearLayout lin_view_top_event_odds;

    @ViewId(R.id.lin_view_today_event_category_odds)
    LinearLayout lin_view_today_event_category_odds;

    @ViewId(R.id.lin_view_top_event_category_odds)
    LinearLayout lin_view_top_event_category_odds;

    @ViewId(R.id.lin_view_odd_one)
    LinearLayout lin_view_odd_one;
    @ViewId(R.id.lin_view_odd_two)
    LinearLayout lin_view_odd_two;
    @ViewId(R.id.lin_view_odd_three)
    LinearLayout lin_view_odd_three;

    @ViewId(R.id.rel_view_today_event_header)
    LinearLayout rel_view_today_event_header;

    @ViewId(R.id.rel_view_today_event_main)
    LinearLayout rel_view_today_event_main;

    @ViewId(R.id.text_view_today_event_category_odd_one)
    TextView text_view_today_event_category_odd_one;

    @ViewId(R.id.text_view_today_event_category_odd_two)
    TextView text_view_today_event_category_odd_two;

    @ViewId(R.id.text_view_today_event_category_odd_three)
    TextView text_view_today_event_category_odd_three;

    @ViewId(R.id.text_view_today_event_category)
    TextView text_view_today_event_category;

    @ViewId(R.id.rel_view_parent)
    RelativeLayout rel_view_parent;

    @ViewId(R.id.text_view_today_event_home_team)
    TextView text_view_today_event_home_team;

    @ViewId(R.id.text_view_today_event_away_team)
    TextView text_view_today_event_away_team;

    @ViewId(R.id.text_view_live_event_home_team_periods)
    LinearLayout homePeriods;

    @ViewId(R.id.text_view_live_event_away_team_periods)
    LinearLayout awayPeriods;

    /**
     * Palette for the inactive look, read from the app resources once per holder when it is built.
     */
    int darkGrayLetters_color = getContext().getResources().getColor(R.color.darkGrayLetters_color);
    int darkGreenBack_color = getContext().getResources().getColor(R.color.darkGreenBack_color);
    int orangeLetters_color = getContext().getResources().getColor(R.color.orangeLetters_color);
    int darkGrayBoxes_color = getContext().getResources().getColor(R.color.darkGrayBoxes_color);
    int darkGreyPeriodLetters_color = getContext().getResources().getColor(R.color.darkGreyPeriodLetters_color);
    int darkGreyLetterBT_color = getContext().getResources().getColor(R.color.darkGreyLetterBT_color);

    /**
     * The text colours, code box and clickability the row has before a suspended event greys it
     * out; an event row gets them back before it is filled.
     */
    private TextView[] statusTextViews = new TextView[]{text_view_today_event_home_team, text_view_today_event_away_team, text_view_top_event_code, text_view_live_event_home_team_score, text_view_live_event_away_team_score, text_view_quarter, text_view_top_event_availmarkets, text_view_today_event_odd_one, text_view_today_event_odd_two, text_view_today_event_odd_three};
    /**
     * Filled in the constructor with each status view's starting colours, index for index with
     * statusTextViews, so onSetValues can put them back one by one.
     */
    private ColorStateList[] defaultStatusColors = new ColorStateList[statusTextViews.length];
    private Drawable defaultCodeBackground = text_view_top_event_code.getBackground();
    /**
     * Clickability of the parent view as it was before the row was first disabled; onSetValues
     * restores it when the row becomes enabled again.
     */
    private boolean parentClickable;


    private Market currentMarket;

    public SportLiveEventHolder(View itemView)
    {
        super(itemView);
        for (int i = 0; i < statusTextViews.length; i++) {
            defaultStatusColors[i] = statusTextViews[i].getTextColors();
        }
    }



    @Override
    public void onSetValues(Event event, PositionInfo pos)
    {
        // Any exception thrown while binding, including one rethrown by getCurrentPeriod, is
        // dropped here, and the row stays as far as it got.
        try {

        if (event != null)
        {
            List<Market> markets = event.getMarkets();
            // ViewType 0 is an event row; any other value shows only the category header, with the
            // sport name and its odds.
            if (event.ViewType == 0) {
                // A reused row may still be greyed out and disabled from a suspended event, so
                // its colours, odd boxes and clickability are put back first.
                for (int i = 0; i < statusTextViews.length; i++) {
                    statusTextViews[i].setTextColor(defaultStatusColors[i]);
                }
                text_view_top_event_code.setBackground(defaultCodeBackground);
                for (View box : new View[]{lin_view_odd_one, lin_view_odd_two, lin_view_odd_three, text_view_today_event_odd_one, text_view_today_event_odd_two, text_view_today_event_odd_three}) {
                    box.setBackgroundResource(R.drawable.odds_list_item_box_state);
                }
                // Clickability comes back from the value saved when the row was disabled and is
                // not forced to true.
                if (!rel_view_parent.isEnabled()) {
                    rel_view_parent.setEnabled(true);
                    rel_view_parent.setClickable(parentClickable);
                }
                // Rebuilds the tennis set columns or hides them, and clears columns left by an
                // earlier event either way.
                handlePastScores(event);
                text_view_today_event_home_team.setText(event.getHomeTeam());
                text_view_today_event_away_team.setText(event.getAwayTeam());
                text_view_top_event_code.setText(String.valueOf(event.getCode()));
                // For example, 12 available markets shows as "+12 >".
                text_view_top_event_availmarkets.setText("+" + event.getAvailableMarkets() + " >");
                text_view_quarter.setText(getCurrentPeriod(event));
                // Scores are read by position: index 0 is home and index 1 is away. With a shorter
                // list, the text in the matching view is left unchanged.
                if (event.getScores() != null)
                {
                    if (event.getScores().size() > 0) {
                        text_view_live_event_home_team_score.setText(event.getScores().get(0));
                    }
                    if (event.getScores().size() > 1) {
                        text_view_live_event_away_team_score.setText(event.getScores().get(1));
                    }
                }
                if ((markets != null) && (markets.size() > 0))
                {
                    showOdds(event, lin_view_top_event_odds, false);
                } else {
                    // Without markets, the odd boxes show dashes and carry no tag, so a tap on
                    // them builds no bet.
                    clearOdds();
                }
                rel_view_today_event_header.setVisibility(View.GONE);
                rel_view_today_event_main.setVisibility(View.VISIBLE);
            } else {
                text_view_today_event_category.setText(event.getSport());
                if ((markets != null) && (markets.size() > 0))
                {
                    showOdds(event, lin_view_top_event_category_odds, true);
                }
                rel_view_today_event_header.setVisibility(View.VISIBLE);
                rel_view_today_event_main.setVisibility(View.GONE);
            }
        }
        // Runs for both row types. Any status other than active or started paints the grey palette
        // over the row and disables it. A null status leaves the row as it was filled.
        if ((event.getStatus() != null) && !( (event.getStatus().equals("active")) || (event.getStatus().equals("started")) ) )
        {
            text_view_today_event_home_team.setTextColor(darkGrayLetters_color);
            text_view_today_event_away_team.setTextColor(darkGrayLetters_color);
            text_view_top_event_code.setBackgroundColor(darkGreenBack_color);
            text_view_top_event_code.setTextColor(darkGrayLetters_color);
            text_view_live_event_home_team_score.setTextColor(orangeLetters_color);
            text_view_live_event_away_team_score.setTextColor(orangeLetters_color);
            text_view_quarter.setTextColor(darkGreyLetterBT_color);
            text_view_top_event_availmarkets.setTextColor(darkGreyLetterBT_color);
            text_view_today_event_odd_one.setTextColor(darkGrayLetters_color);
            text_view_today_event_odd_two.setTextColor(darkGrayLetters_color);
            text_view_today_event_odd_three.setTextColor(darkGrayLetters_color);
            lin_view_odd_one.setBackgroundColor(darkGrayBoxes_color);
            lin_view_odd_two.setBackgroundColor(darkGrayBoxes_color);
            lin_view_odd_three.setBackgroundColor(darkGrayBoxes_color);
            text_view_today_event_odd_one.setBackgroundColor(darkGrayBoxes_color);
            text_view_today_event_odd_two.setBackgroundColor(darkGrayBoxes_color);
            text_view_today_event_odd_three.setBackgroundColor(darkGrayBoxes_color);
            // Saved only while the row is still enabled, so binding a second inactive event to the
            // same row keeps the original value instead of false.
            if (rel_view_parent.isEnabled()) parentClickable = rel_view_parent.isClickable();
            rel_view_parent.setEnabled(false);
            rel_view_parent.setClickable(false);
        }
        } catch (Exception e) {}
    }



    private void showOdds(Event event, LinearLayout linearLayout, boolean isCategoryView)
    {
        // Only the first market is shown. Child i of the layout gets odd i, and children past the
        // end of the list are hidden; for example, two odds in a three-box layout hide the third
        // box. With an empty odds list, nothing in the layout changes.
        List<Odd> odds = event.getMarkets().get(0).getOdds();

        if (odds != null && linearLayout != null && odds.size() > 0) {

            for (int i=0; i < linearLayout.getChildCount(); i++)
            {
                // Failures are caught per box, so a bad odd, such as an unparsable price, stops
                // only that box's update and the loop goes on.
                try {
                    if (odds.size() > i) {

                        Odd currentOdd = odds.get(i);

                        if (isCategoryView) {

                            // In the category header, each child is a plain TextView that shows
                            // the odd's clean value.
                            TextView txtOdd = (TextView) linearLayout.getChildAt(i);
                            txtOdd.setText(odds.get(i).getClean());
                            txtOdd.setVisibility(View.VISIBLE);
                        } else {

                            // In the event row, each child is a box whose child 0 holds the price
                            // and child 1 the handicap text under it.
                            LinearLayout linearLayoutOdd = (LinearLayout) linearLayout.getChildAt(i);
                            TextView txtOdd = (TextView) linearLayoutOdd.getChildAt(0);
                            TextView txtOddBelow = (TextView) linearLayoutOdd.getChildAt(1);
                            Utils.setHandicapForTextView(txtOddBelow, "", event.getMarkets().get(0).getVar0(), i, odds.size(), event.getMarkets().get(0).getIsHandicap());
                            txtOdd.setText(currentOdd.getOdd());
                            // betClickListener reads this tag to know which odd was tapped.
                            linearLayoutOdd.setTag(currentOdd);

                            if ("active".equals(currentOdd.getStatus()))
                            {
                                linearLayoutOdd.setBackgroundResource(R.drawable.odds_list_item_box_state);
                                txtOdd.setTextColor(Color.parseColor("#ffffff"));

                                if (event.prevEvent != null)
                                {
                                    // Age in milliseconds of this snapshot, measured from the
                                    // event's timestamp. The change highlight is shown only while
                                    // this is under 2000.
                                    final long time = System.currentTimeMillis() - event.timestamp;


                                    if (2000 <= time)
                                    {
                                        txtOdd.setBackgroundResource(R.drawable.odds_list_item_box_state);
                                    }
                                    else if (2000 > time) {

                                        // highlight the odd change against the previous event until the delay runs out
                                        Odd cOdd = new Odd();
                                        cOdd.setId(currentOdd.getId());
                                        // A new Odd that carries only the id is the search key, so
                                        // the match depends on Odd equality. If no previous odd is
                                        // found, the current odd is compared with itself and no
                                        // highlight is set.
                                        int prevIndex = event.prevEvent.getMarkets().get(0).getOdds().indexOf(cOdd);
                                        Odd cOddSelected = prevIndex >= 0 ? event.prevEvent.getMarkets().get(0).getOdds().get(prevIndex) : currentOdd;
                                        // For example, a price of 2.10 against a previous 1.95
                                        // shows the increased background, and 1.80 shows the
                                        // decreased one. An equal price sets neither.
                                        if (Float.parseFloat(currentOdd.getOdd()) > Float.parseFloat(cOddSelected.getOdd())) {
                                            txtOdd.setBackgroundResource(R.drawable.odds_list_item_box_state_increased);
                                        } else if (Float.parseFloat(currentOdd.getOdd()) < Float.parseFloat(cOddSelected.getOdd())) {
                                            txtOdd.setBackgroundResource(R.drawable.odds_list_item_box_state_decreased);
                                        }

                                        // For a snapshot 500 ms old, the highlight shows now and a
                                        // reset is queued 1500 ms later. The message's what and
                                        // arg1 are both the box index, so removeMessages(i) drops
                                        // any reset still pending for that box and only the latest
                                        // delay runs.
                                        Message msg = new Message();
                                        msg.arg1 = i;
                                        msg.what = i;
                                        handler.removeMessages(i);
                                        handler.sendMessageDelayed(msg, 2000 - time);
                                    }
                                } else {
                                    txtOdd.setBackgroundResource(R.drawable.odds_list_item_box_state);
                                }

                                // Marks the box selected while its odd id is in the betslip kept
                                // in Prefs.
                                if (Prefs.isInBetslip(currentOdd.getId())) {
                                    linearLayoutOdd.setSelected(true);
                                } else {
                                    linearLayoutOdd.setSelected(false);
                                }

                            } else {
                                // A non-active odd gets grey box and text colours and no change
                                // highlight.
                                linearLayoutOdd.setBackgroundColor(darkGrayBoxes_color);
                                txtOdd.setTextColor(darkGrayLetters_color);
                            }
                            linearLayoutOdd.setVisibility(View.VISIBLE);
                        }
                    } else {
                        linearLayout.getChildAt(i).setVisibility(View.GONE);
                    }
                } catch (Exception e) {}
            }
        }
    }


    /**
     * Resets the three odd text views to "-" with the plain box background. It clears the tags and
     * selection on both the text views and their boxes, so a tap on an empty box finds no Odd and
     * no stale betslip mark remains.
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
        lin_view_odd_one.setTag(null);
        lin_view_odd_one.setSelected(false);
        lin_view_odd_two.setTag(null);
        lin_view_odd_two.setSelected(false);
        lin_view_odd_three.setTag(null);
        lin_view_odd_three.setSelected(false);
    }

    /**
     * Builds the period label from the sport id. For example, s-441 with time 67 gives "67'", and
     * s-443 in period 3 gives "Inning 3'". A null time gives just "'", and other sports give an
     * empty string.
     */
    private String getCurrentPeriod(Event event)
    {
        try {
            if (event.getTime() == null)
                return "\'";
            else if (event.getSportID().equals("s-441")) {
                return event.getTime() + "\'";
            } else if (event.getSportID().equals("s-442")) {
                return "Q" + event.getCurrentPeriod() + " " + Utils.parseDateTopEventList(event.getDate()) + "\'";
            } else if (event.getSportID().equals("s-447")) {
                return "P" + event.getCurrentPeriod() + " " + Utils.parseDateTopEventList(event.getDate()) + "\'";
            } else if (event.getSportID().equals("s-443")) {
                return "Inning " + event.getCurrentPeriod() + "\'";
            } else {
                return "";
            }
        } catch (Exception e) {
            // The rethrown exception reaches the catch in onSetValues, which drops it.
            throw e;
        }
    }
    // resets the odd box background after the change highlight delay
    private
	Handler handler = new Handler(){
        // The handler is built without a Looper, so it runs on the looper of the thread that
        // created the holder. It takes box arg1 of lin_view_top_event_odds, whose child 0 is the
        // price text, and sets that text back to the plain box background.
        public void handleMessage(Message msg)
        {
            int arg1 = msg.arg1;
            TextView txtOdd = (TextView)((LinearLayout)lin_view_top_event_odds.getChildAt(arg1)).getChildAt(0);
            txtOdd.setBackgroundResource(R.drawable.odds_list_item_box_state);
        }
    };

    /**
     * Glide request chain for SVG images from a Uri. It decodes the stream with SvgDecoder, also
     * when reading from the disk cache, and turns the SVG into a PictureDrawable. sport_ball_white
     * is shown while loading and on error.
     */
    private GenericRequestBuilder<Uri, InputStream, SVG, PictureDrawable> requestBuilder = Glide.with(getContext())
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


    @Override
    public void onSetListeners()
    {
        getView().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Only event rows forward a row tap; category header rows ignore it.
                if (getItem().ViewType == 0) {
                    SportLiveEventListener listener = getListener(SportLiveEventListener.class);
                    if (listener != null) {
                        listener.onSportLiveEventClicked(getItem());
                    }
                }
            }
        });
        // All three boxes share one listener, and the Odd tag set in showOdds tells them apart.
        lin_view_odd_one.setOnClickListener(betClickListener);
        lin_view_odd_two.setOnClickListener(betClickListener);
        lin_view_odd_three.setOnClickListener(betClickListener);
    }

    View.OnClickListener betClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            try {
                // Bets are built only for a started or active event, in an event row, from an
                // active odd tag. A null status throws here and is caught, so the tap does
                // nothing.
                if ( (getItem().getStatus().equals("started")) || (getItem().getStatus().equals("active")) )
                {
                    if (getItem().ViewType == 0) {
                        SportLiveEventListener listener = getListener(SportLiveEventListener.class);
                        Odd odd = (Odd) v.getTag();
                        if (listener != null && odd != null && "active".equals(odd.getStatus())) {
                            Bet bet = new Bet();
                            bet.setSelectedEvent(getItem());
                            // Uses the first market, the same one whose odds showOdds put into the
                            // boxes.
                            bet.setSelectedMarket(getItem().getMarkets().get(0));
                            bet.setSelectedOdd(odd);
                            listener.onSportLiveEventBetClicked(bet);
                        }
                    }
                }
            } catch (Exception e) {}

        }
    };

    /**
     * Shows per-set scores only for tennis events with at least one period. Each period adds one
     * TextView to the home column and one to the away column. For example, periods [6,4] and [3,6]
     * give home 6, 3 and away 4, 6. Any other event gets both columns cleared and hidden.
     */
    private void handlePastScores(Event event) {
        if (event != null) {
            SportId id = SportId.getByCode(event.getSportID());
            if ((id != null) && id.is(SportId.TENNIS)) {
                List<Integer[]> periods = event.getPeriods();
                if ((periods != null) && (periods.size() > 0)) {
                    // Clears the views an earlier event left in this reused row before new ones
                    // are appended, so scores are not doubled.
                    setPeriodsVisible(true);
                    for (Integer[] period : periods) {
                        int placement = 0;
                        LinearLayout[] layouts = new LinearLayout[]{homePeriods, awayPeriods};
                        for (int i = 0; i < 2; i++) {
                            LinearLayout holder = layouts[i];
                            // Each score view takes its look from the
                            // live_event_display_item_inactive style through a
                            // ContextThemeWrapper.
                            TextView score = new TextView(new ContextThemeWrapper(getContext(), R.style.live_event_display_item_inactive), null, 0);
                            // placement 0 is the home value and 1 the away value. A period array
                            // shorter than that still adds an empty view, so the two columns stay
                            // aligned.
                            if (period.length > placement) {
                                score.setText(String.valueOf(period[placement]));
                            }
                            holder.addView(score);
                            placement++;
                        }
                    }
                    // Returns early so the hide call below does not undo the columns just built.
                    return;
                }
            }
        }
        setPeriodsVisible(false);
    }

    /**
     * Always removes every child from both period columns, then shows or hides them together.
     */
    private void setPeriodsVisible(boolean visible) {
        LinearLayout[] layouts = new LinearLayout[]{awayPeriods, homePeriods};
        for (int i = 0; i < 2; i++) {
            LinearLayout periods = layouts[i];
            periods.removeAllViews();
            periods.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Callbacks for the screen that owns the list. A row tap passes the Event, and a tap on an
     * active odd passes a Bet holding the event, its first market and the chosen Odd.
     */
    public interface SportLiveEventListener {
        void onSportLiveEventClicked(Event event);

        void onSportLiveEventBetClicked(Bet bet);
    }
}
