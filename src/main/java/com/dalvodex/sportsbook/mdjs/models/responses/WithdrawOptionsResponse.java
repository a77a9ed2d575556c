/*
 * Maps the JSON reply for withdraw options onto a Jackson bean: a date string and a list of
 * WithdrawOption entries under "response".
 */
package com.dalvodex.sportsbook.mdjs.models.responses;

import com.dalvodex.sportsbook.mdjs.models.WithdrawOption;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * Answer of the withdraw options request: the payment accounts the user may withdraw to.
 * The "error" object is read by ErrorResponse (getErrorModel).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "date",
        "response",
        "error"
})
public class WithdrawOptionsResponse extends ErrorResponse {

    @JsonProperty("date")
    private String date;
    // Has no initial list, unlike the event replies. An absent "response" key leaves getResponse
    // returning null, while an empty JSON array gives an empty list.
    @JsonProperty("response")
    private List<WithdrawOption> response;

    public WithdrawOptionsResponse() {
    }

    @JsonProperty("date")
    public String getDate() {
        return date;
    }

    @JsonProperty("date")
    public void setDate(String date) {
        this.date = date;
    }

    @JsonProperty("response")
    public List<WithdrawOption> getResponse() {
        return response;
    }

    @JsonProperty("response")
    public void setResponse(List<WithdrawOption> response) {
        // Keeps the caller's list itself, with no copy.
        this.response = response;
    }
}
