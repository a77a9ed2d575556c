/*
 * Callback contract for a pool betting systems request: success gets the
 * PoolBettingSystemsResponse, error an ErrorResponse, failed a text description.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.PoolBettingSystemsResponse;

public interface OnRequestCompletePoolBettingSystems {
    void success(PoolBettingSystemsResponse poolBettingSystemsResponse);
    void error(ErrorResponse poolBettingSystemsError);
    void failed(String whatHappened);
}
