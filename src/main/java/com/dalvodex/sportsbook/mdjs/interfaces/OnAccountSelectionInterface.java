/*
 * Listener that receives an action, its data string and a selected account object of type T.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

public interface OnAccountSelectionInterface<T> {

    void onAccountItemSelected(String action, String data, T accountResponse);
}
