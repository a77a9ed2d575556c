package com.dalvodex.sportsbook.mdjs.models.responses;

import com.dalvodex.sportsbook.mdjs.models.ErrorModel;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Answer of the expired password reset request.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "date",
        "error"
})
public class ResetPasswordExpiredResponse extends ErrorResponse {

    @JsonProperty("date")
    private String date;
    @JsonProperty("error")
    private ErrorModel error;

    public ResetPasswordExpiredResponse() {
    }

    @JsonProperty("date")
    public String getDate() {
        return date;
    }

    @JsonProperty("date")
    public void setDate(String date) {
        this.date = date;
    }

    @JsonProperty("error")
    public ErrorModel getError() {
        return error;
    }

    @JsonProperty("error")
    public void setError(ErrorModel error) {
        this.error = error;
    }
}
