/*
 * Receives Event updates through four callbacks for changes, market changes, start and end, plus
 * an argument-free onReconnect.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

import com.dalvodex.sportsbook.mdjs.models.Event;

public interface OnSubscribeToMarketInterface {

    void onChanges(Event model);
    void onMarketChanges(Event model);
    void onEventStarted(Event model);
    void onEventEnded(Event model);
    void onReconnect();


}
