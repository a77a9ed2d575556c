/*
 * Listener told which my-bets item was selected, along with the view type and a message.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

public interface OnMyBetsSelectionInterface<T> {

    void onMyBetsItemSelected(String typeView, String msg, T myBetsResponse);
}
