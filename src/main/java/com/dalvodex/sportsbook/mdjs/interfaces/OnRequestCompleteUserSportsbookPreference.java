/*
 * Callback contract for the user's sportsbook preferences request, delivering a
 * UserSportsbookPreferencesResponse on success, an ErrorResponse on error, or a text message on
 * failure.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.UserSportsbookPreferencesResponse;

public interface OnRequestCompleteUserSportsbookPreference {
    void success(UserSportsbookPreferencesResponse userPreferencesResponse);
    void error(ErrorResponse userPreferencesError);
    void failed(String whatHappened);
}
