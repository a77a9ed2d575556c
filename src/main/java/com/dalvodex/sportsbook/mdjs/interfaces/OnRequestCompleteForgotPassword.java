/*
 * Outcome callback for a forgot-password request. Errors arrive as ErrorResponsePasswordReset
 * rather than the shared ErrorResponse, and failures arrive as a message.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponsePasswordReset;
import com.dalvodex.sportsbook.mdjs.models.responses.ForgotPasswordResponse;

public interface OnRequestCompleteForgotPassword {

    void success(ForgotPasswordResponse response);

    void error(ErrorResponsePasswordReset response);

    void failed(String fatalErrorMessage);
}
