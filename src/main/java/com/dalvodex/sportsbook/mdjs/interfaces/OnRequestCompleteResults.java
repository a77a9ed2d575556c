/*
 * Callback contract for a results request, delivering a ResultsResponse on success, an
 * ErrorResponse on error, or failure text.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.ResultsResponse;

public interface OnRequestCompleteResults {
    void success(ResultsResponse resultsResponse);
    void error(ErrorResponse error);
    void failed(String whatHappened);
}
