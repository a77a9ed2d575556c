/*
 * Jackson model for a withdrawal reply: a date string, a ResponseWithdraw payload and an
 * ErrorModel, each reached through annotated getters and setters.
 */
package com.dalvodex.sportsbook.mdjs.models.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.dalvodex.sportsbook.mdjs.models.ErrorModel;
import com.dalvodex.sportsbook.mdjs.models.ResponseWithdraw;

/**
 * Null fields are skipped on output, and the fields that remain are written in the order date,
 * response, error, whatever their declaration order.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "date",
        "response",
        "error"
})
public class WithdrawResponse extends ErrorResponse {
    @JsonProperty("date")
    private String date;
    @JsonProperty("error")
    private ErrorModel error;
    @JsonProperty("response")
    private ResponseWithdraw response;

    @JsonProperty("date")
    public String getDate() {
        return date;
    }

    @JsonProperty("date")
    public void setDate(String date) {
        this.date = date;
    }

    @JsonProperty("response")
    public ResponseWithdraw getResponse() {
        return response;
    }

    @JsonProperty("response")
    public void setResponse(ResponseWithdraw response) {
        this.response = response;
    }

    // Returns this class's own ErrorModel field, which stays null when the reply carries no error
    // key.
    @JsonProperty("error")
    public ErrorModel getError() {
        return error;
    }

    @JsonProperty("error")
    public void setError(ErrorModel error) {
        this.error = error;
    }
}
