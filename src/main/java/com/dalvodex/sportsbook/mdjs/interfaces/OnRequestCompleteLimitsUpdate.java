/*
 * Outcome callback for a limits update: a UserLimitsUpdateResponse on success, the revised
 * package's ErrorResponse on error, or a message on failure.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

import com.dalvodex.sportsbook.mdjs.models.responses.UserLimitsUpdateResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.revised.ErrorResponse;

public interface OnRequestCompleteLimitsUpdate {

    void success(UserLimitsUpdateResponse response);

    void error(ErrorResponse response);

    void failed(String fatalErrorMessage);
}
