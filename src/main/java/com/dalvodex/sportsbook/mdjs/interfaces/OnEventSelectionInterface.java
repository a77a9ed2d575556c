/*
 * Listener told which event was selected, along with the view type and a message.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

public interface OnEventSelectionInterface<T> {

    void onEventSelected(String typeView, String msg, T eventResponse);
}
