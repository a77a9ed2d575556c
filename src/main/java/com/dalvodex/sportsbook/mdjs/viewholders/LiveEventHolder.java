/*
 * Specialises the shared event row for live events. A click on an odd becomes a bet selection only
 * while the event is running. After the base row is built, its restriction view is hidden.
 */
package com.dalvodex.sportsbook.mdjs.viewholders;

import android.view.View;

import com.dalvodex.sportsbook.mdjs.models.Bet;
import com.dalvodex.sportsbook.mdjs.models.Event;
import com.dalvodex.sportsbook.mdjs.models.Odd;

public class LiveEventHolder extends BaseEventHolder {

    public LiveEventHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected View.OnClickListener createOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Every check below must pass, or the click is dropped without action. An
                // exception on the way, such as a null status, is caught and ignored as well.
                try {
                    //event started or active
                    if (getItem().getStatus().equals("started") || getItem().getStatus().equals("active")) {
                        //has odds
                        if (getItem().ViewType == 0 && getItem().getMarkets() != null && getItem().getMarkets().size() > 0)
                        {
                            final BaseEventHolder.EventListener eventListener = getListener(BaseEventHolder.EventListener.class);
                            // The odd is read from the clicked view's tag, so a view with no tag
                            // gives null and no bet is made.
                            final Odd clickedOdd = (Odd) v.getTag();
                            if (eventListener != null && clickedOdd != null && "active".equals(clickedOdd.getStatus())) {
                                final Bet bet = new Bet();
                                bet.setSelectedEvent(getItem());
                                bet.setSelectedOdd(clickedOdd);
                                eventListener.onEventBetClicked(bet);
                            }
                        }
                    }
                }
                catch (Exception ex)
                {

                }
            }
        };
    }

    @Override
    protected void buildEvent(Event event) {
        // The order matters: hiding eventRestriction after super means that whatever visibility
        // the base build gives it is overridden for live rows.
        super.buildEvent(event);
        eventRestriction.setVisibility(View.GONE);
    }
}
