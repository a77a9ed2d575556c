/*
 * Listener notified when a bet is removed, receiving the view type, a message and the bet.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

public interface OnBetRemovedInterface<T> {

    void onBetRemoved(String typeView, String message, T bet);
}
