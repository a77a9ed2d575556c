/*
 * Listener notified when a bet is selected, receiving the view type, an action and the bet.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

public interface OnBetSelectionInterface<T> {

    void onBetSelected(String typeView, String action, T bet);
}
