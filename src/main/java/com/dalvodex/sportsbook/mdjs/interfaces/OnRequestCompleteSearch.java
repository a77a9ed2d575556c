/*
 * Callback contract for a search request, delivering a SearchResponse on success, an ErrorResponse
 * on error, or failure text.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.SearchResponse;

public interface OnRequestCompleteSearch {
    void success(SearchResponse results);
    void error(ErrorResponse error);
    void failed(String whatHappened);
}
