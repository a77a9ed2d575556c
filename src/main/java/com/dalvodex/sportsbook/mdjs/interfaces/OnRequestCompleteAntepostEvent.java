/*
 * Outcome callback for an antepost event request: an AntepostEventResponse on success, an
 * ErrorResponse on error, or a failure message.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

import com.dalvodex.sportsbook.mdjs.models.responses.AntepostEventResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;

public interface OnRequestCompleteAntepostEvent {

    void success(AntepostEventResponse response);

    void error(ErrorResponse response);

    void failed(String fatalErrorMessage);
}
