/*
 * Callback contract for a transactions request, delivering a TransactionsResponse on success, an
 * ErrorResponse on error, or failure text.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.TransactionsResponse;

public interface OnRequestTransactions {
    void success(TransactionsResponse transactionsResponse);
    void error(ErrorResponse transactionsError);
    void failed(String whatHappened);
}
