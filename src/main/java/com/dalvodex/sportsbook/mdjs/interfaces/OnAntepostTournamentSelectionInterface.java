/*
 * Listener for an antepost tournament choice. Here the message comes before the view type.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

public interface OnAntepostTournamentSelectionInterface<T> {

    void onAntepostTournamentSelected(String msg, String typeView, T antepostResponse);
}
