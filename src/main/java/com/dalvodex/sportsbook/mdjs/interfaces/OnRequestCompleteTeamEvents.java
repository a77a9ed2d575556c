/*
 * Callback contract for a team events request, delivering a TeamEventsResponse on success, an
 * ErrorResponse on error, or failure text.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.TeamEventsResponse;

public interface OnRequestCompleteTeamEvents {
    void success(TeamEventsResponse teamEventsResponse);
    void error(ErrorResponse error);
    void failed(String whatHappened);
}
