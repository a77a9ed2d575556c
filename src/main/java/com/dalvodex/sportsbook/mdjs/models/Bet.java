/*
 * Groups an event, a market and an odd chosen for a bet, and derives one selection id from the
 * most specific of them that is set.
 */
package com.dalvodex.sportsbook.mdjs.models;

/**
 * Holds the selected event, market and odd of a bet.
 */
public class Bet {
    private Event selectedEvent = null;
    private Market selectedMarket = null;
    private Odd selectedOdd = null;

    public Event getSelectedEvent() {
        return selectedEvent;
    }

    public void setSelectedEvent(Event selectedEvent) {
        this.selectedEvent = selectedEvent;
    }

    public Market getSelectedMarket() {
        return selectedMarket;
    }

    public void setSelectedMarket(Market selectedMarket) {
        this.selectedMarket = selectedMarket;
    }

    public Odd getSelectedOdd() {
        return selectedOdd;
    }

    public void setSelectedOdd(Odd selectedOdd) {
        this.selectedOdd = selectedOdd;
    }

    /**
     * Falls back from odd to market to event. With only a market set, it returns that market's
     * first odd id; with only an event set, it returns the first odd id of the event's first
     * market; with nothing set, it returns null. Those lists must be non-empty, since get(0)
     * throws on an empty list.
     */
    public String getSelectionId(){

        if(selectedOdd != null){
            return selectedOdd.getId();
        }

        if(selectedMarket != null){
            return selectedMarket.getOdds().get(0).getId();
        }

        if(selectedEvent != null){
            return selectedEvent.getMarkets().get(0).getOdds().get(0).getId();
        }

        return null;
    }
}
