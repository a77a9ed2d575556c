/*
 * Callback contract for fetching withdrawal options, delivering a WithdrawOptionsResponse on
 * success, an ErrorResponse on error, or a text message on failure.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.WithdrawOptionsResponse;

public interface OnRequestCompleteWithdrawOptions {
    void success(WithdrawOptionsResponse withdrawOptionsResponse);
    void error(ErrorResponse withdrawOptionsError);
    void failed(String whatHappened);
}
