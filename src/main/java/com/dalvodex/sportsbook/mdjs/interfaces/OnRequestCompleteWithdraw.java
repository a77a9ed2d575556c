/*
 * Callback contract for a withdrawal request, delivering a WithdrawResponse on success, an
 * ErrorResponse on error, or failure text.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.WithdrawResponse;

public interface OnRequestCompleteWithdraw {
    void success(WithdrawResponse withdrawResponse);
    void error(ErrorResponse withdrawError);
    void failed(String whatHappened);
}
