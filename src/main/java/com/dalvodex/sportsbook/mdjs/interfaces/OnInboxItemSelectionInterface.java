/*
 * Listener told which inbox item was selected, along with the view type and a message.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

public interface OnInboxItemSelectionInterface<T> {

    void onInboxItemSelected(String typeView, String msg, T inboxResponse);
}
