/*
 * Listener that receives several selected favorite items at once as a list.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

import java.util.List;

public interface OnFavoritesMultiSelectionInterface<T> {

    void onFavoriteItemsSelected(String typeView, String message, List<T> competitionFavoritesResponses);
}
