/*
 * Outcome callback for a pool betting draws request: a PoolBettingDrawsResponse on success, an
 * ErrorResponse on error, or a failure message.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.PoolBettingDrawsResponse;

public interface OnRequestCompletePoolBettingDraws {

    void success(PoolBettingDrawsResponse response);

    void error(ErrorResponse response);

    void failed(String fatalErrorMessage);
}
