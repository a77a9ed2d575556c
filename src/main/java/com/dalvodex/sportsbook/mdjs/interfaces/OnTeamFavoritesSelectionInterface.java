/*
 * Reports either one selected team item or a List of them, each with a component string.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

import java.util.List;

public interface OnTeamFavoritesSelectionInterface<T>{
    void onTeamSelected(String component, String removeID, T objects);
    void onTeamsSelected(String component, String requestTournaments, List<T> objects);
}
