/*
 * Listener for a football pool selection, passing an id, a message and a draw.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

public interface OnFootballPoolSelectionInterface<T> {

    void onFootballPoolSelected(String anteposCategoryId, String msg, T drawResponse);
}
