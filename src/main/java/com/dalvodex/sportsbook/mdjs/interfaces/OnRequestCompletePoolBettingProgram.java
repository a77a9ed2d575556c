/*
 * Outcome callback for a pool betting program request: a PoolBettingProgramResponse on success, an
 * ErrorResponse on error, or a failure message.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.PoolBettingProgramResponse;

public interface OnRequestCompletePoolBettingProgram {

    void success(PoolBettingProgramResponse response);

    void error(ErrorResponse response);

    void failed(String fatalErrorMessage);
}
