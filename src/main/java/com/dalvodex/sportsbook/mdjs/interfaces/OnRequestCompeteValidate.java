/*
 * Three-way outcome callback for a validate request: a ValidateUserResponse on success, an
 * ErrorResponse on error, or a message on failure.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.ValidateUserResponse;

public interface OnRequestCompeteValidate {

    void success(ValidateUserResponse response);

    void error(ErrorResponse response);

    void failed(String fatalErrorMessage);
}
