/*
 * Outcome callback for an antepost request: an AntepostResponse on success, an ErrorResponse on
 * error, or a message string on failure.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

import com.dalvodex.sportsbook.mdjs.models.responses.AntepostResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;

public interface OnRequestCompleteAntepost {

    void success(AntepostResponse response);

    void error(ErrorResponse response);

    void failed(String fatalErrorMessage);
}
