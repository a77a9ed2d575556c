/*
 * Listener for an antepost sport choice, passing the sport id, a message and a response.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

public interface OnAntepostSportSelectionInterface<T> {

    void onAntepostSportSelected(String sportId, String msg, T antepostResponse);
}
