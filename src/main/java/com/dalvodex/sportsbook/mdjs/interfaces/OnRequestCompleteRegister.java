/*
 * Callback contract for user registration, whose error callback takes the ErrorResponse from the
 * revised package, unlike the sibling callbacks in this package.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

import com.dalvodex.sportsbook.mdjs.models.responses.RegisterUserResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.revised.ErrorResponse;

public interface OnRequestCompleteRegister {
    void success(RegisterUserResponse registerUserResponse);
    void error(ErrorResponse error);
    void failed(String whatHappened);
}
