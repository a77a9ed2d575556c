/*
 * Callback contract for a PromotionsSpb request, delivering a PromotionsSpbResponse on success, an
 * ErrorResponse on error, or a text message on failure.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.PromotionsSpbResponse;

public interface OnRequestCompletePromotionsSpb {
    void success(PromotionsSpbResponse promotionsSpb);
    void error(ErrorResponse error);
    void failed(String whatHappened);
}
