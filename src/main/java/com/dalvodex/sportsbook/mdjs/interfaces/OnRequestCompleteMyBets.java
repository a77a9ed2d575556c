/*
 * Outcome callback for a my-bets request: a MyBetsResponse on success, the revised package's
 * ErrorResponse on error, or a failure message.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

import com.dalvodex.sportsbook.mdjs.models.responses.MyBetsResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.revised.ErrorResponse;

public interface OnRequestCompleteMyBets {

    void success(MyBetsResponse response);

    void error(ErrorResponse response);

    void failed(String fatalErrorMessage);
}
