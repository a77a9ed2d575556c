/*
 * Outcome callback for active pool betting draws: a PoolBettingDrawsActiveResponse on success, an
 * ErrorResponse on error, or a failure message.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.PoolBettingDrawsActiveResponse;

public interface OnRequestCompletePoolBettingDrawsActive {

    void success(PoolBettingDrawsActiveResponse response);

    void error(ErrorResponse response);

    void failed(String fatalErrorMessage);
}
