/*
 * Single-method callback that receives the Bet for a clicked event odd.
 */
package com.dalvodex.sportsbook.mdjs.listeners;

import com.dalvodex.sportsbook.mdjs.models.Bet;

public interface EventOddListener {

    void onEventOddClicked(Bet mBet);

}
