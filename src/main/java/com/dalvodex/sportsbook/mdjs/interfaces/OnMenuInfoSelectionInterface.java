/*
 * Listener for a menu info item selection, passing the view type, a message and a value.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

public interface OnMenuInfoSelectionInterface<T> {

    void onMenuInfoItemSelected(String typeView, String msg, T infoId);
}
