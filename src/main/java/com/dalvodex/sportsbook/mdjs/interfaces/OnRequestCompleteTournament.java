/*
 * Callback contract for a tournament request, delivering a TournamentResponse on success, an
 * ErrorResponse on error, or failure text.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.TournamentResponse;

public interface OnRequestCompleteTournament {
    void success(TournamentResponse tournamentResponse);
    void error(ErrorResponse error);
    void failed(String whatHappened);
}
