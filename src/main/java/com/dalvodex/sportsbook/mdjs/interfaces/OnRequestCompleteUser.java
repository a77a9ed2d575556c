/*
 * Callback contract for a user request, delivering a UserResponse on success, an ErrorResponse on
 * error, or failure text.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.UserResponse;

public interface OnRequestCompleteUser {
    void success(UserResponse userResponse);
    void error(ErrorResponse error);
    void failed(String whatHappened);
}
