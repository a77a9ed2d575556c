/*
 * Listener for an antepost market choice, passing the view type, a message and a response.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

public interface OnAntepostMarketSelectionInterface<T> {

    void onAntepostMarketSelected(String typeView, String msg, T antepostResponse);
}
