/*
 * Outcome callback for a bar code request. Its error type is the ErrorResponse from the revised
 * package, and failure receives a message.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

import com.dalvodex.sportsbook.mdjs.models.responses.BarCodeResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.revised.ErrorResponse;

public interface OnRequestCompleteBarCode {

    void success(BarCodeResponse response);

    void error(ErrorResponse response);

    void failed(String fatalErrorMessage);
}
