/*
 * Shows an event through BaseEventHolder's layout, then hides the four score views and replaces
 * the event time with the top-event date format. Its odd-tap listener sends a Bet holding the
 * event and the tapped Odd to BaseEventHolder's EventListener.
 */
package com.dalvodex.sportsbook.mdjs.viewholders;

import android.view.View;

import com.dalvodex.sportsbook.mdjs.models.Bet;
import com.dalvodex.sportsbook.mdjs.models.Event;
import com.dalvodex.sportsbook.mdjs.models.Odd;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

public class TopEventHolder extends BaseEventHolder{

    public TopEventHolder(View inflateView) {
        super(inflateView);
    }

    @Override
    protected View.OnClickListener createOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if(getItem().ViewType==0){
                    // Besides the ViewType 0 check, a tap needs a non-empty market list; otherwise
                    // it is ignored even if the view carries an Odd tag.
                    if (getItem().getMarkets() != null && getItem().getMarkets().size() > 0) {
                        BaseEventHolder.EventListener listener = getListener(BaseEventHolder.EventListener.class);
                        Odd odd = (Odd) v.getTag();
                        if (listener != null && odd != null) {
                            // Only an active odd produces a Bet; the Bet gets the event and odd
                            // but no market.
                            if ("active".equals(odd.getStatus())) {
                                Bet bet = new Bet();
                                bet.setSelectedEvent(getItem());
                                bet.setSelectedOdd(odd);
                                listener.onEventBetClicked(bet);
                            }
                        }
                    }
                    }
                } catch (Exception ex) {
                }
            }
        };
    }

    @Override
    protected void buildEvent(Event event) {
        // The parent bind runs first, so the visibility and time set below override whatever it
        // set for these views.
        super.buildEvent(event);
        // The period and score views inherited from the parent are hidden for every event this
        // holder binds.
        View[] score = new View[]{homePeriods, awayPeriods, homeScore, awayScore};
        for (View v : score) {
            v.setVisibility(View.GONE);
        }

        eventTime.setText(Utils.parseDateTopEventList(event.getDate()));
    }
}
