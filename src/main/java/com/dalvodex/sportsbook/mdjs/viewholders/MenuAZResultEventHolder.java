/*
 * Binds one EventResults item into one of four sections that share a row: a date header, a
 * "withbadges" match layout, a no-badge layout with a score and a no-badge layout without one.
 * Every branch sets the visibility of all four sections, so a recycled row shows exactly the
 * section chosen for its current item. ViewType picks header or match, the layout string picks
 * badge or not, and whether the scores list is empty picks between the two no-badge forms. A click
 * on a non-header row with a non-null id forwards the item to a SelectionListener.
 */
package com.dalvodex.sportsbook.mdjs.viewholders;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.EventResults;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.ItemViewHolder;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.PositionInfo;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.LayoutId;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.ViewId;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

@LayoutId(R.layout.menu_az_team_event_item)
public class MenuAZResultEventHolder extends ItemViewHolder<EventResults> {

	/**
	 * The next four views belong to the tournament_performs section used by the "withbadges"
	 * layout.
	 */
	@ViewId(R.id.team_name1)
	TextView team_name1;

	@ViewId(R.id.team_name2)
	TextView team_name2;

	@ViewId(R.id.score_or_time)
	TextView score_or_time;

	@ViewId(R.id.status)
	TextView status;

	/**
	 * The next three views, plus status_of_game, fill the no-badge section that has a score.
	 */
	@ViewId(R.id.team_namewbs1)
	TextView team_namewbs1;

	@ViewId(R.id.team_namewbs2)
	TextView team_namewbs2;

	@ViewId(R.id.scores_or_timewbs)
	TextView scores_or_timewbs;

	@ViewId(R.id.status_of_game)
	TextView status_of_game;

	/**
	 * The next three views fill the no-badge section that has no score.
	 */
	@ViewId(R.id.team_namewbws1)
	TextView team_namewbws1;

	@ViewId(R.id.team_namewbws2)
	TextView team_namewbws2;

	@ViewId(R.id.statuswbws)
	TextView statuswbws;

	@ViewId(R.id.tournament_performs)
	RelativeLayout tournament_performs;

	@ViewId(R.id.tournament_performs_withoutbadges_with_score)
	RelativeLayout tournament_performs_withoutbadges_with_score;

	@ViewId(R.id.tournament_performs_withoutbadges_without_score)
	RelativeLayout tournament_performs_withoutbadges_without_score;

	@ViewId(R.id.menu_az_team_event_header)
	RelativeLayout menu_az_team_event_header;

	@ViewId(R.id.menu_az_team_event_header_title)
	TextView menu_az_team_event_header_title;

	public MenuAZResultEventHolder(View view) {
		super(view);
	}

	@Override
	public void onSetValues(EventResults eventResults, PositionInfo positionInfo) {
		// A null item leaves the row exactly as the previous bind left it.
		if(eventResults != null) {
			// Any exception is swallowed. Visibilities and texts set before the throw stay, and
			// everything after it keeps the earlier bind's values.
			try {
				// ViewType 1 is a date header row
				if (eventResults.ViewType == 1) {
					tournament_performs.setVisibility(View.GONE);
					tournament_performs_withoutbadges_with_score.setVisibility(View.GONE);
					tournament_performs_withoutbadges_without_score.setVisibility(View.GONE);

					menu_az_team_event_header.setVisibility(View.VISIBLE);

					// For header rows the name field carries the date, which is shown with the
					// pattern "EEEE, dd MMMM yyyy".
					menu_az_team_event_header_title.setText(Utils.parseSimpleDate(eventResults.getName(), "", "EEEE, dd MMMM yyyy"));
				} else {
					// Only the exact string "withbadges" picks the badge layout. Every other value
					// goes to the no-badge forms, and a null layout throws into the catch.
					if(eventResults.getLayout().equals("withbadges")) {
						tournament_performs.setVisibility(View.VISIBLE);
						tournament_performs_withoutbadges_with_score.setVisibility(View.GONE);
						tournament_performs_withoutbadges_without_score.setVisibility(View.GONE);

						menu_az_team_event_header.setVisibility(View.GONE);

						team_name1.setText(eventResults.getHomeTeam());
						team_name2.setText(eventResults.getAwayTeam());

						status.setText(eventResults.getStatus());

						if (eventResults.getScores().size() > 0) {
							// Shows the first two scores as home:away, so [2, 1] becomes "2:1". A
							// non-empty list is expected to hold at least two entries.
							score_or_time.setText(eventResults.getScores().get(0) + ":" + eventResults.getScores().get(1));
						} else {
							// With no scores yet, the row shows the time taken from the event
							// date.
							score_or_time.setText(Utils.parseTime(eventResults.getDate()));
						}
					}else{
						// Outside the badge layout, the form is chosen only by whether any scores
						// exist.
						if(eventResults.getScores().size() > 0) {
							tournament_performs.setVisibility(View.GONE);
							tournament_performs_withoutbadges_with_score.setVisibility(View.VISIBLE);
							tournament_performs_withoutbadges_without_score.setVisibility(View.GONE);

							menu_az_team_event_header.setVisibility(View.GONE);

							team_namewbs1.setText(eventResults.getHomeTeam());
							team_namewbs2.setText(eventResults.getAwayTeam());
							// Uses " - " as the separator here, so [2, 1] becomes "2 - 1".
							scores_or_timewbs.setText(eventResults.getScores().get(0) + " - " + eventResults.getScores().get(1));
							status_of_game.setText(eventResults.getStatus());
						}else{
							tournament_performs.setVisibility(View.GONE);
							tournament_performs_withoutbadges_with_score.setVisibility(View.GONE);
							tournament_performs_withoutbadges_without_score.setVisibility(View.VISIBLE);

							menu_az_team_event_header.setVisibility(View.GONE);

							team_namewbws1.setText(eventResults.getHomeTeam());
							team_namewbws2.setText(eventResults.getAwayTeam());
							statuswbws.setText(eventResults.getStatus());
							statuswbws.setText(eventResults.getStatus());
						}
					}
				}
			}catch (Exception ex){

			}
		}
	}

	@Override
	public void onSetListeners() {
		getView().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Header rows never react to clicks. getItem() must be non-null when the click
				// arrives.
				if(getItem().ViewType != 1){
					// Events without an id are ignored even if a listener is registered.
					if(getItem().getId() != null) {
						SelectionListener listener = getListener(SelectionListener.class);
						if (listener != null) {
							listener.onSelection(getItem());
						}
					}
				}
			}
		});
	}

	public interface SelectionListener {
		void onSelection(EventResults event);
	}

}
