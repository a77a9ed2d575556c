/*
 * Jackson model for a reply whose only added field reports whether something exists; unknown keys
 * are ignored.
 */
package com.dalvodex.sportsbook.mdjs.models.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ValidationResponse extends ErrorResponse {

    @JsonProperty("Exists")
    private boolean exists;

    @JsonProperty("Exists")
    public boolean getExists() {
        return exists;
    }

    @JsonProperty("Exists")
    public void setExists(boolean exists) {
        this.exists = exists;
    }

}
