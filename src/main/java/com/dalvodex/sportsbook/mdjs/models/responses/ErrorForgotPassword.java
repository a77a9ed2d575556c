/*
 * Maps a forgot-password error payload, made of a timestamp and an error message, for Jackson.
 * Null fields are left out of the output, and date is written before errorMessage.
 */
package com.dalvodex.sportsbook.mdjs.models.responses;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "date",
        "errorMessage"
})
public class ErrorForgotPassword {

    @JsonProperty("date")
    private Long date;
    @JsonProperty("errorMessage")
    private com.dalvodex.sportsbook.mdjs.models.ErrorMessage errorMessage;


    @JsonProperty("date")
    public Long getDate() {
        return date;
    }

    @JsonProperty("date")
    public void setDate(Long date) {
        this.date = date;
    }

    @JsonProperty("errorMessage")
    public com.dalvodex.sportsbook.mdjs.models.ErrorMessage getErrorMessage() {
        return errorMessage;
    }

    @JsonProperty("errorMessage")
    public void setErrorMessage(com.dalvodex.sportsbook.mdjs.models.ErrorMessage errorMessage) {
        this.errorMessage = errorMessage;
    }

}
