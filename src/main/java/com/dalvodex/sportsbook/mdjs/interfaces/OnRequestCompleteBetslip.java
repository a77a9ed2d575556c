/*
 * Outcome callback for a betslip request: a BetslipResponse on success, an ErrorResponse on error,
 * or a failure message.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

import com.dalvodex.sportsbook.mdjs.models.responses.BetslipResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;

public interface OnRequestCompleteBetslip {

    void success(BetslipResponse response);

    void error(ErrorResponse response);

    void failed(String fatalErrorMessage);
}
