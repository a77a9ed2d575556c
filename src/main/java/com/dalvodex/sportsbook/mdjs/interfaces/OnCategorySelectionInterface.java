/*
 * Listener for two kinds of selection: a competition passed with the home response, and a result
 * competition identified by its id.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

import com.dalvodex.sportsbook.mdjs.models.responses.HomeResponse;

public interface OnCategorySelectionInterface<T, C> {

    void onCategorySelected(String typeView, String msg, T competitionResponse, HomeResponse homeResponse);

    void onResultCategorySelected(String resultCompetitionId, String msg, C competitionResultsResponse);
}
