/*
 * Outcome callback that delivers an ErrorMessagesResponse on success, an ErrorResponse on error,
 * or a message string on failure.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

import com.dalvodex.sportsbook.mdjs.models.responses.ErrorMessagesResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;

public interface OnRequestCompleteErrorMeesages {

    void success(ErrorMessagesResponse response);

    void error(ErrorResponse response);

    void failed(String fatalErrorMessage);
}
