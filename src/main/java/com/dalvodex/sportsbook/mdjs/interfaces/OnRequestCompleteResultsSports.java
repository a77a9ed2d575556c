/*
 * Callback contract for a sports results request, delivering a ResultsResponseSports on success,
 * an ErrorResponse on error, or failure text.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.ResultsResponseSports;

public interface OnRequestCompleteResultsSports {
    void success(ResultsResponseSports resultsResponse);
    void error(ErrorResponse error);
    void failed(String whatHappened);
}
