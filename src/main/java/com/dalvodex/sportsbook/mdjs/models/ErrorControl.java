/*
 * Base shape for responses that may carry an "error" object. Jackson fills the error field from
 * that key and skips any other key it does not know, and callers read the result through
 * getErrorModel.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ErrorControl <T extends ErrorControl>{

    @JsonProperty("error")
    private ErrorModel error;

    /**
     * @return The MDJS ErrorModel
     */
    public ErrorModel getErrorModel() {
        return error;
    }

    /**
     * @param error The ErrorModel
     */
    public void setErrorModel(ErrorModel error) {
        this.error = error;
    }
}
