/*
 * Outcome callback for an event request: an EventResponse on success, an ErrorResponse on error,
 * or a failure message.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.EventResponse;

public interface OnRequestCompleteEvent {

    void success(EventResponse response);

    void error(ErrorResponse response);

    void failed(String fatalErrorMessage);
}
