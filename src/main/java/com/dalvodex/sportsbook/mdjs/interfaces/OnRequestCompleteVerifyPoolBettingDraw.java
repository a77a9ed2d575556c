/*
 * Callback contract for verifying a pool betting draw, delivering a VerifyPoolBettingDrawResponse
 * on success, an ErrorResponse on error, or failure text.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.VerifyPoolBettingDrawResponse;

public interface OnRequestCompleteVerifyPoolBettingDraw {
    void success(VerifyPoolBettingDrawResponse verifyPoolBetDraw);
    void error(ErrorResponse error);
    void failed(String whatHappened);
}
