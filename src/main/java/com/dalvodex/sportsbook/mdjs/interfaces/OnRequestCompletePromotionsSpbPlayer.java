/*
 * Callback contract for a PromotionsSpbPlayer request, delivering a PromotionsSpbPlayerResponse on
 * success, an ErrorResponse on error, or a text message on failure.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.PromotionsSpbPlayerResponse;

public interface OnRequestCompletePromotionsSpbPlayer {
    void success(PromotionsSpbPlayerResponse promotionsSpb);
    void error(ErrorResponse error);
    void failed(String whatHappened);
}
