/*
 * Outcome callback for a deposit request: a DepositResponse on success, an ErrorResponse on error,
 * or a failure message.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

import com.dalvodex.sportsbook.mdjs.models.responses.DepositResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;

public interface OnRequestCompleteDeposit {

    void success(DepositResponse response);

    void error(ErrorResponse response);

    void failed(String fatalErrorMessage);
}
