/*
 * Callback contract for a keyed transaction request, delivering a TransactionWithKeyResponse on
 * success, an ErrorResponse on error, or a text message on failure.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.TransactionWithKeyResponse;

public interface OnRequestTransactionWithKey {
    void success(TransactionWithKeyResponse transactionResponse);
    void error(ErrorResponse error);
    void failed(String whatHappened);
}
