/*
 * Callback contract for a password reset, delivering a ResetPasswordResponse on success, an
 * ErrorResponse on error, or a text message on failure.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.ResetPasswordResponse;

public interface OnRequestCompleteResetPassword {
    void success(ResetPasswordResponse profile);
    void error(ErrorResponse error);
    void failed(String whatHappened);
}
