/*
 * Deserializes a JSON object whose "ExceptionsData" key holds an array into a list of ErrorMessage
 * entries, ignoring other keys.
 */
package com.dalvodex.sportsbook.mdjs.models.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)

public class ExceptionsData {

    /**
     * Starts as an empty list, so the getter returns an empty list rather than null when the key
     * is absent from the JSON.
     */
    @JsonProperty("ExceptionsData")
    private List<ErrorMessage> errorMessageList = new ArrayList<ErrorMessage>();


    @JsonProperty("ExceptionsData")
    public List<ErrorMessage> getErrorMessageList() {
        return errorMessageList;
    }

    @JsonProperty("ExceptionsData")
    public void setErrorMessageList(List<ErrorMessage> errorMessageList) {
        this.errorMessageList = errorMessageList;
    }


}
