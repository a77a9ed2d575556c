/*
 * Callback contract for resetting an expired password, delivering a ResetPasswordExpiredResponse
 * on success, an ErrorResponse on error, or a text message on failure.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.ResetPasswordExpiredResponse;

public interface OnRequestCompleteResetExpiredPassword {
    void success(ResetPasswordExpiredResponse profile);
    void error(ErrorResponse error);
    void failed(String whatHappened);
}
