/*
 * Maps the JSON reply of the user request onto a Jackson bean holding a date string and a
 * UserModel under "response". Unknown keys are skipped when reading.
 */
package com.dalvodex.sportsbook.mdjs.models.responses;

import com.dalvodex.sportsbook.mdjs.models.UserModel;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Answer of the user request: the logged-in user.
 * The "error" object is read by ErrorResponse (getErrorModel).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "date",
        "response",
        "error"
})
public class UserResponse extends ErrorResponse {

    // Raw text from the JSON, not parsed.
    @JsonProperty("date")
    private String date;
    // No default object, so getResponse returns null whenever the reply has no "response" key.
    // Check it before reading the user's fields.
    @JsonProperty("response")
    private UserModel response;

    public UserResponse() {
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
    public UserModel getResponse() {
        return response;
    }

    @JsonProperty("response")
    public void setResponse(UserModel response) {
        this.response = response;
    }
}
