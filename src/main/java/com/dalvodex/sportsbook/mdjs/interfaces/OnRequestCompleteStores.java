/*
 * Callback contract for a stores request, delivering a StoresResponse on success, an ErrorResponse
 * on error, or failure text.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.StoresResponse;

public interface OnRequestCompleteStores {
    void success(StoresResponse stores);
    void error(ErrorResponse error);
    void failed(String whatHappened);
}
