/*
 * Outcome callback for a payment methods request: a DepositMethodsResponse on success, an
 * ErrorResponse on error, or a message string on failure.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

import com.dalvodex.sportsbook.mdjs.models.responses.DepositMethodsResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;

public interface OnRequestCompletePaymentMethods {

    void success(DepositMethodsResponse response);

    void error(ErrorResponse response);

    void failed(String fatalErrorMessage);
}
