/*
 * Outcome callback for a home request: a HomeResponse on success, an ErrorResponse on error, or a
 * failure message.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.HomeResponse;

public interface OnRequestCompleteHome {

    void success(HomeResponse response);

    void error(ErrorResponse response);

    void failed(String fatalErrorMessage);
}
