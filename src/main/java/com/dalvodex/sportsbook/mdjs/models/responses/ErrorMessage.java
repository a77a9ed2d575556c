/*
 * Maps an error object with the capitalised keys Description and ErrorNo, and ignores any other
 * keys.
 */
package com.dalvodex.sportsbook.mdjs.models.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ErrorMessage {

    @JsonProperty("Description")
    private String description;
    @JsonProperty("ErrorNo")
    private String errorNo;

    @JsonProperty("Description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("Description")
    public void setDescription(String description) {
        this.description = description;
    }

    @JsonProperty("ErrorNo")
    public String getErrorNo() {
        return errorNo;
    }

    @JsonProperty("ErrorNo")
    public void setErrorNo(String errorNo) {
        this.errorNo = errorNo;
    }

    @Override
    public String toString() {
        // Formats the number, a colon and the description, then a newline: errorNo E1 with
        // description Bad input gives "E1: Bad input" and a newline, and a missing field prints as
        // null.
        return errorNo + ": " + description + "\n";
    }
}
