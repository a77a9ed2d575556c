/*
 * Outcome callback for a balance request: a BalanceResponse on success, an ErrorResponse on error,
 * or a failure message.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

import com.dalvodex.sportsbook.mdjs.models.responses.BalanceResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;

public interface OnRequestCompleteBalance {

    void success(BalanceResponse response);

    void error(ErrorResponse response);

    void failed(String fatalErrorMessage);
}
