/*
 * Outcome callback for login. Success and error also receive the Retrofit Response, which exposes
 * raw details such as the status code and headers. Failure gets only a message.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

import com.dalvodex.sportsbook.mdjs.models.responses.LoginResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.revised.ErrorResponse;

import retrofit2.Response;

public interface OnRequestCompleteLogin {

    void success(LoginResponse response, Response<LoginResponse> originalResponse);

    void error(ErrorResponse response, Response<LoginResponse> originalResponse);

    void failed(String fatalErrorMessage);
}
