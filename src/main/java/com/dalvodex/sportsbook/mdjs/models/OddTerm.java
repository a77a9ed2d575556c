/*
 * Holds a single odd identifier read from JSON; unknown keys are ignored, and a null ID is left
 * out when written.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class OddTerm {

    private String oddID;

    public String getOddID() {
        return oddID;
    }

    public void setOddID(String oddID) {
        this.oddID = oddID;
    }
}
