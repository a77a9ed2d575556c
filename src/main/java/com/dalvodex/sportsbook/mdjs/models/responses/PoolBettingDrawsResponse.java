/*
 * Wraps a list of Draw entries and a LastDrawResults object that Jackson reads under the keys
 * draws and lastDrawResults. Both start as empty, non-null values, so a response missing either
 * key still gives callers something to iterate or inspect.
 */
package com.dalvodex.sportsbook.mdjs.models.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.dalvodex.sportsbook.mdjs.models.Draw;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "draws",
        "lastDrawResults"
})
public class PoolBettingDrawsResponse extends ErrorResponse {

    // Empty by default. Jackson adds one Draw per element of the draws array, keeping input order.
    @JsonProperty("draws")
    private List<Draw> draws = new ArrayList<Draw>();

    // A fresh LastDrawResults stands in when the key is absent. An explicit null in the input
    // replaces it.
    @JsonProperty("lastDrawResults")
    private LastDrawResults lastDrawResults = new LastDrawResults();

    @JsonProperty("draws")
    public List<Draw> getDraws() {
        return draws;
    }

    @JsonProperty("draws")
    public void setDraws(List<Draw> draws) {
        this.draws = draws;
    }

    @JsonProperty("lastDrawResults")
    public LastDrawResults getLastDrawResults() {
        return lastDrawResults;
    }

    @JsonProperty("lastDrawResults")
    public void setLastDrawResults(LastDrawResults lastDrawResults) {
        this.lastDrawResults = lastDrawResults;
    }

}
