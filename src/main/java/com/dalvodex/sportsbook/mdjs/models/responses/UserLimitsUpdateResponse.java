/*
 * Jackson model for a user-limits update reply: a date string plus a list of UserLimitsResponse
 * entries, read and written through annotated accessors.
 */
package com.dalvodex.sportsbook.mdjs.models.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * Null fields are left out when serialized, and the two keys are written date first, then
 * response.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "date",
        "response"
})
public class UserLimitsUpdateResponse extends  ErrorResponse {

    @JsonProperty("date")
    private String date;
    @JsonProperty("response")
    private List<UserLimitsResponse> response = null;

    @JsonProperty("date")
    public String getDate() {
        return date;
    }

    @JsonProperty("date")
    public void setDate(String date) {
        this.date = date;
    }

    @JsonProperty("response")
    public List<UserLimitsResponse> getResponse() {
        return response;
    }

    @JsonProperty("response")
    public void setResponse(List<UserLimitsResponse> response) {
        this.response = response;
    }
}
