/*
 * Abstract row holder for an Event. ViewType 0 shows an event: teams, code, time, scores, tennis
 * period scores and up to three odd boxes. Any other ViewType shows a sport header with odd column
 * titles. init captures the views' original text colors and the event-code background, so
 * buildEvent can restore them on a recycled row before applying odd or disabled styling.
 * Subclasses supply the click handler shared by the odd boxes through createOnClickListener. Odds
 * that changed against item.prevEvent within two seconds of item.timestamp are highlighted, and a
 * delayed runnable later restores their normal background.
 */
package com.dalvodex.sportsbook.mdjs.viewholders;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvodex.sportsbook.mdjs.BuildConfig;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.constants.SportId;
import com.dalvodex.sportsbook.mdjs.models.Bet;
import com.dalvodex.sportsbook.mdjs.models.Event;
import com.dalvodex.sportsbook.mdjs.models.Market;
import com.dalvodex.sportsbook.mdjs.models.Odd;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.ItemViewHolder;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.PositionInfo;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.FieldAnnotationParser;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.LayoutId;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.ViewId;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

import java.util.List;

@LayoutId(R.layout.base_event_holder_layout)
public abstract class BaseEventHolder extends ItemViewHolder<Event> {
	
	@ViewId(R.id.base_event_holder_root)
	public LinearLayout root;
	@ViewId(R.id.base_event_holder_event_container)
	public LinearLayout eventContainer;
	
	@ViewId(R.id.base_event_holder_home_team)
	public TextView homeTeam;
	@ViewId(R.id.base_event_holder_away_team)
	public TextView awayTeam;
	@ViewId(R.id.base_event_holder_event_code)
	public TextView eventCode;
	@ViewId(R.id.base_event_holder_home_team_score)
	public TextView homeScore;
	@ViewId(R.id.base_event_holder_away_team_score)
	public TextView awayScore;
	@ViewId(R.id.base_event_holder_home_team_periods)
	public LinearLayout homePeriods;
	@ViewId(R.id.base_event_holder_away_team_periods)
	public LinearLayout awayPeriods;
	
	
	@ViewId(R.id.base_event_holder_header_container)
	public LinearLayout headerContainer;
	@ViewId(R.id.base_event_holder_header_image)
	public ImageView headerImage;
	@ViewId(R.id.base_event_holder_header_title)
	public TextView headerTitle;
	
	@ViewId(R.id.base_event_holder_event_time)
	public TextView eventTime;
	@ViewId(R.id.base_event_holder_event_markets)
	public TextView eventMarkets;
	@ViewId(R.id.base_event_holder_event_odds_root)
	public LinearLayout eventOddsRoot;
	
	@ViewId(R.id.base_event_holder_event_restrictions)
	public TextView eventRestriction;
	
	@ViewId(R.id.base_event_holder_odd_one_container)
	public LinearLayout eventOddOneContainer;
	@ViewId(R.id.base_event_holder_odd_one)
	public TextView eventOddOne;
	@ViewId(R.id.base_event_holder_handicap_one)
	public TextView eventHandicapOne;
	
	@ViewId(R.id.base_event_holder_odd_two_container)
	public LinearLayout eventOddTwoContainer;
	@ViewId(R.id.base_event_holder_odd_two)
	public TextView eventOddTwo;
	@ViewId(R.id.base_event_holder_handicap_two)
	public TextView eventHandicapTwo;
	
	@ViewId(R.id.base_event_holder_odd_three_container)
	public LinearLayout eventOddThreeContainer;
	@ViewId(R.id.base_event_holder_odd_three)
	public TextView eventOddThree;
	@ViewId(R.id.base_event_holder_handicap_three)
	public TextView eventHandicapThree;
	
	@ViewId(R.id.base_event_holder_header_odds_container)
	public LinearLayout headerOddsContainer;
	
	/**
	 * Shared by all three odd containers. Each container's tag holds its bound Odd, or null when
	 * the slot is empty.
	 */
	private View.OnClickListener betClickListener;
	/**
	 * Parallel to defaultStatusColors: index i holds the original colors of statusTextViews[i].
	 */
	private TextView[] statusTextViews;
	private ColorStateList[] defaultStatusColors;
	/**
	 * A ConstantState is kept, not a Drawable, so every restore gets a fresh drawable from
	 * newDrawable().
	 */
	private Drawable.ConstantState defaultEventCodeBackground;
	/**
	 * Records the root's clickable flag just before a disabled bind turns it off. The next enabled
	 * bind restores it.
	 */
	private boolean rootClickable;
	
	public BaseEventHolder(View itemView, Event item) {
		super(itemView, item);
		init();
	}
	
	public BaseEventHolder(View itemView) {
		super(itemView);
		init();
	}
	
	private void init(){
		// Fills the @ViewId fields. This must run first, because the arrays built below read those
		// fields.
		FieldAnnotationParser.setViewFields(this, getView(), false);
		statusTextViews = new TextView[]{homeTeam, awayTeam, eventCode, eventOddOne, eventOddTwo, eventOddThree, homeScore, awayScore, eventTime, eventMarkets};
		defaultStatusColors = new ColorStateList[statusTextViews.length];
		for(int i = 0; i < statusTextViews.length; i++){
			defaultStatusColors[i] = statusTextViews[i].getTextColors();
		}
		Drawable codeBackground = eventCode.getBackground();
		defaultEventCodeBackground = null != codeBackground ? codeBackground.getConstantState() : null;
		betClickListener=createOnClickListener();
	}

	/**
	 * Called from init inside the constructor, before subclass field initializers and constructor
	 * bodies run.
	 */
	protected abstract View.OnClickListener createOnClickListener();
	

	@Override
	public void onSetValues(Event item, PositionInfo pos) {
		if(item == null) {
			return;
		}
		try {
			// ViewType 0 builds an event row; any other value builds a header row. Exceptions from
			// either are dropped.
			if (item.ViewType == 0) {
				buildEvent(item);
			}else{
				buildHeader(item);
			}
		}catch (Exception ex){
			//no critical UI error, skip if error occured
		}
	}
	
	
	@Override
	public void onSetListeners() {
		// Row taps are forwarded only for event rows; header rows ignore them.
		getView().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Event item = getItem();
				if(item.ViewType == 0) {
					EventListener eventListener = getListener(EventListener.class);
					if(null != eventListener)
						eventListener.onEventClicked(getItem());
				}
			}
		});
		
		eventOddOneContainer.setOnClickListener(betClickListener);
		eventOddTwoContainer.setOnClickListener(betClickListener);
		eventOddThreeContainer.setOnClickListener(betClickListener);
	}
	
	protected void buildEvent(Event item) {
		try {
			
			SportId sportId = getSportId(item);
			
			getHeaderMarket(item);
			headerContainer.setVisibility(View.GONE);
			eventContainer.setVisibility(View.VISIBLE);
			
			// Undoes the disabling done at 471 by a previous bind of this recycled view.
			if(!root.isEnabled()){
				root.setEnabled(true);
				root.setClickable(rootClickable);
			}
			// A recycled view still carries colors from odd styling or disabled styling, so the
			// captured defaults are put back first.
			for(int i = 0; i < statusTextViews.length; i++){
				statusTextViews[i].setTextColor(defaultStatusColors[i]);
			}
			eventCode.setBackgroundDrawable(null != defaultEventCodeBackground ? defaultEventCodeBackground.newDrawable() : null);
			
			homeTeam.setText(item.getHomeTeam());
			awayTeam.setText(item.getAwayTeam());
			
			eventCode.setText(String.valueOf(item.getCode()));
			
			// The betting restriction comes from the first market only.
			if(null != item.getMarkets() && item.getMarkets().size()>0){
				Utils.setBettingRestriction(eventRestriction, item.getMarkets().get(0).getMinimumRestriction());
			}else{
				eventRestriction.setText("");
			}
			
			
			eventTime.setText(getCurrentPeriod(item));
			// For example, 12 available markets gives "+12 >".
			eventMarkets.setText(String.format("+%1$s >", item.getAvailableMarkets()));
			
			handlePastScores(item);
			
			// Scores fill home and then away. A third entry throws ArrayIndexOutOfBoundsException,
			// which is caught at 475 and ends the bind there.
			if(null != item.getScores()){
				int ind = 0;
				TextView[] ev = new TextView[]{homeScore, awayScore};
				for(String s : item.getScores()){
					ev[ind].setText(s);
					ind++;
				}
			}
			
			// The first child of eventOddsRoot holds the odd containers. Children with an index
			// below primaryOdds are shown: with primaryOdds 2, the first two are shown and the
			// third is hidden.
			ViewGroup vg = (ViewGroup)eventOddsRoot.getChildAt(0);
			for(int i = 0; i < vg.getChildCount(); i++){
				View v = vg.getChildAt(i);
				if(i < sportId.primaryOdds){
					v.setVisibility(View.VISIBLE);
				} else {
					v.setVisibility(View.GONE);
				}
			}
			
			List<Market> markets = item.getMarkets();
			if(null == markets || markets.size()<=0 || null==eventOddsRoot){
				clearOdds();
			}else {
				List<Odd> odds = markets.get(0).getOdds();
				
				if(null != odds && odds.size() > 0) {

					for (int i = 0; i < vg.getChildCount(); i++) {
						LinearLayout oddContainerInternal = (LinearLayout) vg.getChildAt(i);
						// Containers beyond the number of odds go to the else branch at 436 and
						// show "-".
						if (odds.size() > i) {
							oddContainerInternal.setVisibility(View.VISIBLE);
							oddContainerInternal.setEnabled(true);
							oddContainerInternal.setClickable(true);
							Odd odd = odds.get(i);
							// In each container, child 0 is the odd text and child 1 is the
							// handicap or title text.
							TextView textView = (TextView) oddContainerInternal.getChildAt(0);
							TextView titleTextView = (TextView) oddContainerInternal.getChildAt(1);

							String oddText = odd.getOdd().trim();

							textView.setText(oddText);

							float var = markets.get(0).getVar0();
							int size = odds.size();
							boolean isHandicap = markets.get(0).getIsHandicap();
							Utils.setHandicapForTextView(titleTextView, "", var, i, size, isHandicap);
							// "0.00" gets the disabled color. "-" hides the handicap line.
							if (oddText.equals("0.00")) {
								textView.setTextColor(Color.DISABLED_TEXT.get(getContext()));
							} else if (oddText.equals("-")) {
								if (titleTextView.getVisibility() != View.GONE)
									titleTextView.setVisibility(View.GONE);
							}

							// The delayed reset at 416 compares against this exact reference.
							oddContainerInternal.setTag(odd);

							// Only status "active" is styled as selectable. Any other status is
							// greyed out and disabled.
							if (odd.getStatus().equals("active")) {
								oddContainerInternal.setBackgroundResource(R.drawable.odds_list_item_box_state);
								textView.setTextColor((oddText.equals("0.00") ? Color.DISABLED_TEXT : Color.ACTIVE_ODD_TEXT).get(getContext()));

								boolean dirty = false;

								// Highlight odds that moved since the previous update
								if (item.prevEvent != null && ((System.currentTimeMillis() - item.timestamp) < (2 * 1000))) {
									// A probe carrying only the id. indexOf finds the matching
									// previous odd through Odd.equals.
									Odd cOdd = new Odd();
									cOdd.setId(odd.getId());
									List<Market> prevMarkets = item.prevEvent.getMarkets();
									List<Odd> prevOdds = (null != prevMarkets && prevMarkets.size() > 0) ? prevMarkets.get(0).getOdds() : null;
									int prevIndex = null != prevOdds ? prevOdds.indexOf(cOdd) : -1;
									if (prevIndex >= 0) {
										Odd cOddSelected = prevOdds.get(prevIndex);
										// For example, 1.85 rising to 1.90 gives the increased
										// background. Equal values leave dirty false. Text that is
										// not a number throws NumberFormatException, caught at
										// 475.
										if (Float.parseFloat(odd.getOdd()) > Float.parseFloat(cOddSelected.getOdd())) {
											oddContainerInternal.setBackgroundResource(R.drawable.odds_list_item_box_state_increased);
											dirty = true;
										} else if (Float.parseFloat(odd.getOdd()) < Float.parseFloat(cOddSelected.getOdd())) {
											oddContainerInternal.setBackgroundResource(R.drawable.odds_list_item_box_state_decreased);
											dirty = true;
										}
									}
								}

								if (dirty) {
									// Final copies are needed so the anonymous Runnable can
									// capture them.
									final LinearLayout finalOddContainer = oddContainerInternal;
									final Odd finalOdd = odd;
									// After 3000 ms the highlighted container gets its normal
									// background back if it still shows the same odd. The Handler
									// posts to the looper of the binding thread.
									new Handler().postDelayed(new Runnable() {
										@Override
										public void run() {
											// Uses reference comparison. If the container was
											// rebound to another Odd in the meantime, the tag
											// differs and that newer background stays.
											if (finalOddContainer.getTag() == finalOdd)
												finalOddContainer.setBackgroundResource(R.drawable.odds_list_item_box_state);

										}
									}, 3000);
								}

								// The selected state mirrors whether this odd id is in the betslip
								// according to Prefs.
								if (Prefs.isInBetslip(odd.getId())) {
									oddContainerInternal.setSelected(true);
								} else {
									oddContainerInternal.setSelected(false);
								}
							}
							else {
								oddContainerInternal.setEnabled(false);
								oddContainerInternal.setClickable(false);
								oddContainerInternal.setBackgroundColor(Color.DARK_GRAY_BOX.get(getContext()));
								textView.setTextColor(Color.DARK_GRAY_TEXT.get(getContext()));
							}
						} else {
							((TextView) oddContainerInternal.getChildAt(0)).setText("-");
							oddContainerInternal.getChildAt(1).setVisibility(View.GONE);
							oddContainerInternal.setTag(null);
							oddContainerInternal.setSelected(false);
							oddContainerInternal.setEnabled(false);
							oddContainerInternal.setClickable(false);
						}
					}
				} else {
					clearOdds();
				}
			}
			
			// Events that are neither active nor started are shown as disabled
			if(null != item.getStatus() && !item.getStatus().equals("active") && !item.getStatus().equals("started")){
				// This overrides the colors set above. The defaults come back at the start of the
				// next buildEvent.
				TextView[] changingTxtColor = new TextView[]{homeTeam, awayTeam, eventCode, eventOddOne, eventOddTwo, eventOddThree};
				for(TextView v : changingTxtColor){
					v.setTextColor(Color.DARK_GRAY_TEXT.get(getContext()));
				}
				changingTxtColor = new TextView[]{homeScore, awayScore};
				for(TextView v : changingTxtColor){
					v.setTextColor(Color.ORANGE_TEXT.get(getContext()));
				}
				changingTxtColor = new TextView[]{eventTime, eventMarkets};
				for(TextView v : changingTxtColor){
					v.setTextColor(Color.DARK_GRAY_BT_TEXT.get(getContext()));
				}
				
				ViewGroup[] changingBckgColor = new ViewGroup[]{eventOddOneContainer, eventOddTwoContainer, eventOddThreeContainer};
				for(ViewGroup v : changingBckgColor){
					v.setBackgroundColor(Color.DARK_GRAY_BOX.get(getContext()));
				}
				
				eventCode.setBackgroundColor(Color.DARK_GREEN_BACKGROUND.get(getContext()));
				
				// The flag is saved only while root is still enabled, so a second disabled bind in
				// a row does not overwrite it with false.
				if(root.isEnabled()) rootClickable = root.isClickable();
				root.setEnabled(false);
				root.setClickable(false);
			}
		} catch (Exception ex) {
			// Stack traces print only in debug builds; release builds drop the error silently.
			if(BuildConfig.DEBUG) ex.printStackTrace();
		}
	}
	
	/**
	 * Has no try block of its own; exceptions reach the catch in onSetValues.
	 */
	protected void buildHeader(Event item) {
		SportId id = getSportId(item);
		
		Market headersMarket = getHeaderMarket(item);
		eventContainer.setVisibility(View.GONE);
		headerContainer.setVisibility(View.VISIBLE);
		
		headerImage.setVisibility(View.GONE);
		headerTitle.setText(item.getSport());
		// Applies the same primaryOdds visibility rule as event rows, here to the header title
		// views.
		for(int i = 0; i < headerOddsContainer.getChildCount(); i++){
			View v = headerOddsContainer.getChildAt(i);
			if(i < id.primaryOdds){
				v.setVisibility(View.VISIBLE);
			} else {
				v.setVisibility(View.GONE);
			}
		}
		
		if(null != headersMarket) {
			List<Odd> odds = headersMarket.getOdds();
			if(null != odds && odds.size() > 0){
				for(int i = 0; i < headerOddsContainer.getChildCount(); i++){
					TextView tv = (TextView) headerOddsContainer.getChildAt(i);
					// When there are fewer odds than title views, the extra views keep their
					// previous text. An existing market with no odds resets none of them.
					if(odds.size() > i)
						tv.setText(odds.get(i).getClean());
				}
			}
		} else {
			for(int i = 0; i < headerOddsContainer.getChildCount(); i++){
				TextView tv = (TextView) headerOddsContainer.getChildAt(i);
				tv.setText("-");
			}
		}
	}

	/**
	 * Unknown or null sport codes fall back to FOOTBALL.
	 */
	private SportId getSportId(Event item) {
		SportId sportId = SportId.getByCode(item.getSportID());
		if(null == sportId) sportId = SportId.FOOTBALL;
		return sportId;
	}

	/**
	 * Prefers the event's explicit header market, then the first market. Returns null when neither
	 * exists.
	 */
	private Market getHeaderMarket(Event item) {
		Market headersMarket = item.getHeaderMarket();
		if(null == headersMarket){
			List<Market> markets = item.getMarkets();
			if(null != markets && markets.size() > 0){
				headersMarket = markets.get(0);
			}
		}
		return headersMarket;
	}
	
	/**
	 * Sets all three odd slots to "-", hides the handicaps, clears tags and selection, and
	 * disables the containers.
	 */
	private void clearOdds() {
		TextView[] v = new TextView[]{eventOddOne, eventOddTwo, eventOddThree};
		for(TextView view : v){
			view.setText("-");
			view.setSelected(false);
			view.setTag(null);
		}
		
		v = new TextView[]{eventHandicapOne, eventHandicapTwo, eventHandicapThree};
		for(TextView view : v){
			view.setVisibility(View.GONE);
		}
		
		ViewGroup vg[] = new ViewGroup[]{eventOddOneContainer, eventOddTwoContainer, eventOddThreeContainer};
		for(ViewGroup view : vg){
			view.setTag(null);
			view.setSelected(false);
			view.setEnabled(false);
			view.setClickable(false);
		}
	}
	
	/**
	 * Examples: sport "s-441" with current period 2 and time "35'" gives "H2/35'". Sport "s-442"
	 * with period 3 gives "Q3/" followed by the period time, or by the event time when there is no
	 * period time. Other sports give the period name. With no current period, the result is the
	 * event time, or "".
	 */
	private String getCurrentPeriod(Event event) {
		if(null == event){ return "";}
		
		try {
			String eventTime = "";
			String periodTime="";
			if(event.getTime() != null){
				eventTime = event.getTime();
			}
			if(event.getCurrentPeriodName()!=null)
			{
				periodTime=event.getCurrentPeriodName();
			}
			if(null != event.getCurrentPeriod()) {
				if(event.getPeriodTime()!=null){
					if (event.getSportID().equals("s-441")) {
						return "H" + event.getCurrentPeriod() + "/" + eventTime;
					} else if (event.getSportID().equals("s-442")) {
						return "Q" + event.getCurrentPeriod() + "/" + event.getPeriodTime();
					}
					else {
						return periodTime;
					}
				}else{
					if(event.getSportID().equals("s-441")){
						return "H" + event.getCurrentPeriod() + "/" + eventTime;
					}else if(event.getSportID().equals("s-442")){
						return "Q" + event.getCurrentPeriod() + "/" + eventTime;
					}
					else{
						return periodTime;
					}
				}
			} else {
				return eventTime;
			}
		} catch (Exception ex) {
			// Rethrown unchecked; buildEvent's catch handles it.
			throw new RuntimeException(ex);
		}
	}
	
	
	/**
	 * Only tennis shows period scores. Each Integer[] is one period, with index 0 for home and
	 * index 1 for away. For example, [[6,4],[3,6]] shows 6 3 for home and 4 6 for away. A shorter
	 * array leaves an empty cell.
	 */
	private void handlePastScores(Event item) {
		SportId id;
		if(null != item)
			id = SportId.getByCode(item.getSportID());
		else
			id = null;
		if(null == id || !(id.is(SportId.TENNIS))){
			setPeriodsVisible(false);
			return;
		}
		
		List<Integer[]> pastScores = item.getPeriods();
		if(null == pastScores || pastScores.size() <= 0) {
			setPeriodsVisible(false);
			return;
		}
		
		setPeriodsVisible(true);
		for(Integer[] i : pastScores){
			int ind = 0;
			for(LinearLayout ll : new LinearLayout[]{homePeriods, awayPeriods}){
				// The theme wrapper applies the inactive style to each dynamically created cell.
				TextView t = new TextView(new ContextThemeWrapper(getContext(), R.style.live_event_display_item_inactive), null, 0);
				if(i.length > ind){
					t.setText(String.valueOf(i[ind]));
				}
				ll.addView(t);
				ind++;
				
			}
		}
	}
	
	/**
	 * removeAllViews runs first, so rebinding does not append the period cells again.
	 */
	private void setPeriodsVisible(boolean visible){
		for(LinearLayout ll : new LinearLayout[]{awayPeriods, homePeriods}){
			ll.removeAllViews();
			ll.setVisibility(visible? View.VISIBLE : View.GONE);
		}
	}
	
	
	/**
	 * Maps display roles to color resource ids, which get resolves against the given context's
	 * resources.
	 */
	public enum Color {
		DARK_GRAY_TEXT(R.color.darkGrayLetters_color),
		DARK_GREEN_BACKGROUND(R.color.darkGreenBack_color),
		ORANGE_TEXT(R.color.orangeLetters_color),
		DARK_GRAY_BOX(R.color.darkGrayBoxes_color),
		DARK_GRAY_PERIOD_TEXT(R.color.darkGreyPeriodLetters_color),
		DARK_GRAY_BT_TEXT(R.color.darkGreyLetterBT_color),
		DISABLED_TEXT(R.color.home_top_event_disabled_odd_color),
		ACTIVE_ODD_TEXT(R.color.white);
		
		private final int color;

		Color(int color) {
			this.color = color;
		}
		
		public int get(Context cnt){
			return cnt.getResources().getColor(color);
		}
		
	}
	
	public interface EventListener {
		void onEventClicked(Event item);
		void onEventBetClicked(Bet bet);
	}
	
}
