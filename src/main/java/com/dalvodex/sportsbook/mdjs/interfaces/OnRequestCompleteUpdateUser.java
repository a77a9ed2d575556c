/*
 * Callback contract for a user update, delivering an UpdateUserResponse on success, an
 * ErrorResponse on error, or failure text.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.UpdateUserResponse;

public interface OnRequestCompleteUpdateUser {
    void success(UpdateUserResponse updateUserResponse);
    void error(ErrorResponse updateUserError);
    void failed(String whatHappened);
}
