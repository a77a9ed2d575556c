/*
 * Outcome callback for playing a pool betting draw: a PlayPoolBettingDrawResponse on success, an
 * ErrorResponse on error, or a failure message.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.PlayPoolBettingDrawResponse;

public interface OnRequestCompletePlayPoolBettingDraw {

    void success(PlayPoolBettingDrawResponse response);

    void error(ErrorResponse response);

    void failed(String fatalErrorMessage);
}
