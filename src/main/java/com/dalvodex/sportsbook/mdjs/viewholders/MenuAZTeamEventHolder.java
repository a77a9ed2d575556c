/*
 * Binds an Event to a row that shows the home team, the away team and the status, and remembers
 * the event's first market. Two click paths report to a TournamentEventListener. A tap on the
 * whole row reports the event. A tap on the tournament_performs area builds a Bet from the event,
 * the remembered market and the Odd stored as that view's tag, but only when the event's ViewType
 * is 0. currentMarket is the state shared between binding and the bet click, so a bet always uses
 * the market from the most recent bind.
 */
package com.dalvodex.sportsbook.mdjs.viewholders;

import android.view.View;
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

@LayoutId(R.layout.menu_az_team_event_item)
public class MenuAZTeamEventHolder extends ItemViewHolder<Event> {


	@ViewId(R.id.team_name1)
	TextView team_name1;

	@ViewId(R.id.team_name2)
	TextView team_name2;

	@ViewId(R.id.status)
	TextView status;


	@ViewId(R.id.score_or_time)
	TextView score_or_time;

	@ViewId(R.id.tournament_performs)
	RelativeLayout tournament_performs;

	/**
	 * Set in onSetValues and read in betClickListener. It stays null when the last bound event had
	 * a null or empty market list, because get(0) then throws and the exception is swallowed.
	 */
	private Market currentMarket;


	public static interface TournamentEventListener {
		void onTournamentEventClicked(Event item);
		void onTournamentEventBetClicked(Bet bet);
	}


	public MenuAZTeamEventHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void onSetValues(Event item, PositionInfo positionInfo) {
		if (item != null) {

			try {
				// The first market is kept for bet clicks. The names are set first, so an empty or
				// null list leaves only the market unset.
				currentMarket = null;

				team_name1.setText(item.getHomeTeam());
				team_name2.setText(item.getAwayTeam());
				status.setText(item.getStatus());

				currentMarket = item.getMarkets().get(0);


			} catch (Exception ignored) {
			}
		}
	}

	@Override
	public void onSetListeners() {
		getView().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// This listener fires for every ViewType; only the bet path checks ViewType.
				TournamentEventListener listener = getListener(TournamentEventListener.class);
				if (listener != null) {
					listener.onTournamentEventClicked(getItem());
				}

			}
		});

		tournament_performs.setOnClickListener(betClickListener);
	}

	View.OnClickListener betClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {

			// Events with any ViewType other than 0 ignore bet taps entirely.
			if (getItem().ViewType == 0) {
				TournamentEventListener listener = getListener(TournamentEventListener.class);
				if (listener != null) {
					Bet bet = new Bet();
					bet.setSelectedEvent(getItem());
					bet.setSelectedMarket(currentMarket);
					// v is tournament_performs, so the odd is that layout's tag. A null tag gives
					// a bet with a null odd, and a tag of another type throws ClassCastException
					// here.
					bet.setSelectedOdd((Odd) v.getTag());
					listener.onTournamentEventBetClicked(bet);
				}
			}
		}
	};
}
