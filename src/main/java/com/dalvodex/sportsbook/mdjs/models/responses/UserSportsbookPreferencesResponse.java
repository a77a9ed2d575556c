/*
 * Maps the JSON reply for sportsbook preferences onto a Jackson bean with a date string and a
 * ResponseUserSportsbookPreferences under "response".
 */
package com.dalvodex.sportsbook.mdjs.models.responses;

import com.dalvodex.sportsbook.mdjs.models.ResponseUserSportsbookPreferences;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Answer of the sportsbook preferences request.
 * The "error" object is read by ErrorResponse (getErrorModel).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "date",
        "response",
        "error"
})
public class UserSportsbookPreferencesResponse extends ErrorResponse {

    @JsonProperty("date")
    private String date;
    // Created up front, so a reply without "response" still yields an empty preferences object
    // rather than null. When the key is present, Jackson replaces it with the parsed object
    // through the setter, and a JSON null sets it to null.
    @JsonProperty("response")
    private ResponseUserSportsbookPreferences response = new ResponseUserSportsbookPreferences();

    public UserSportsbookPreferencesResponse() {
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
    public ResponseUserSportsbookPreferences getResponse() {
        return response;
    }

    @JsonProperty("response")
    public void setResponse(ResponseUserSportsbookPreferences response) {
        this.response = response;
    }
}
