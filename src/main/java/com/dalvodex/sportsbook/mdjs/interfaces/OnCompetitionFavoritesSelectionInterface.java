/*
 * Listener for favorite competitions, selected either one at a time or as a list.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

import java.util.List;

public interface OnCompetitionFavoritesSelectionInterface<T> {

    void onCompetitionSelected(String typeView, String msg, T competitionFavoritesResponse);

    void onCompetitionsSelected(String typeView, String msg, List<T> competitionFavoritesResponses);

}
