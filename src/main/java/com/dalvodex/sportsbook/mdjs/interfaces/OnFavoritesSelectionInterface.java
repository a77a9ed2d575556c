/*
 * Listener that receives one selected favorite item, along with the view type and a message.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

public interface OnFavoritesSelectionInterface<T> {

    void onFavoriteItemSelected(String typeView, String message, T competitionFavoritesResponse);
}
