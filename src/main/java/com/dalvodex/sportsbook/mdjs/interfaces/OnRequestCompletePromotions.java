/*
 * Callback contract for a promotions request, delivering a PromotionsResponse on success, an
 * ErrorResponse on error, or a text message on failure.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.PromotionsResponse;

public interface OnRequestCompletePromotions {
    void success(PromotionsResponse promotionsResponse);
    void error(ErrorResponse error);
    void failed(String whatHappened);
}
