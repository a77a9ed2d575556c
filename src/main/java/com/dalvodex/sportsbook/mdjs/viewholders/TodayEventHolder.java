/*
 * Reuses everything TopEventHolder shows and changes only what an odd tap does: it sends a Bet
 * with the event and odd to BaseEventHolder's EventListener, without checking the market list
 * first.
 */
package com.dalvodex.sportsbook.mdjs.viewholders;

import android.view.View;

import com.dalvodex.sportsbook.mdjs.models.Bet;
import com.dalvodex.sportsbook.mdjs.models.Odd;

public class TodayEventHolder extends TopEventHolder {

    public TodayEventHolder(View inflateView) {
        super(inflateView);
    }

    @Override
    protected View.OnClickListener createOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // A tap counts only on ViewType 0 rows with an active Odd in the view's tag;
                    // no market is set on the Bet.
                    if (getItem().ViewType == 0) {
                        EventListener listener = getListener(EventListener.class);
                        Odd odd = (Odd) v.getTag();
                        if (listener != null && odd != null) {
                            if ("active".equals(odd.getStatus())) {
                                Bet bet = new Bet();
                                bet.setSelectedEvent(getItem());
                                bet.setSelectedOdd(odd);
                                listener.onEventBetClicked(bet);
                            }
                        }
                    }
                } catch (Exception ex) {
                }
            }
        };
    }
}
