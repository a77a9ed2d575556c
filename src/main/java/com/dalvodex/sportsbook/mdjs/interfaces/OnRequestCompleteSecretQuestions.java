/*
 * Callback contract for fetching secret questions, delivering a SecretQuestionsResponse on
 * success, an ErrorResponse on error, or a text message on failure.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.SecretQuestionsResponse;

public interface OnRequestCompleteSecretQuestions {
    void success(SecretQuestionsResponse secretQuestionsResponse);
    void error(ErrorResponse error);
    void failed(String whatHappened);
}
