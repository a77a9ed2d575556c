/*
 * Holds one string, checkOdds, written under the same key.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "checkOdds"
})
public class CheckOdds {

    @JsonProperty("checkOdds")
    private String checkOdds = "2";

    @JsonProperty("checkOdds")
    public String getCheckOdds() {
        return checkOdds;
    }

    @JsonProperty("checkOdds")
    public void setCheckOdds(String checkOdds) {
        this.checkOdds = checkOdds;
    }
}
