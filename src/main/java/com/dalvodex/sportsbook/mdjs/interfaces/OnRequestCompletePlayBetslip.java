/*
 * Outcome callback for playing a betslip: a BetslipResponse on success, the revised package's
 * ErrorResponse on error, or a failure message.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

import com.dalvodex.sportsbook.mdjs.models.responses.BetslipResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.revised.ErrorResponse;

public interface OnRequestCompletePlayBetslip {

    void success(BetslipResponse response);

    void error(ErrorResponse response);

    void failed(String fatalErrorMessage);
}
