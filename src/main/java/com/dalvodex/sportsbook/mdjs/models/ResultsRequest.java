/*
 * Write-only request body: callers set the sport and tournament ids, and Jackson serializes the
 * private fields as "sportID" and "tournamentID", leaving out either one that is still null.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Body of the results request.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ResultsRequest {

    /**
     * The capitalized "ID" is part of the JSON name and must match it exactly.
     */
    @JsonProperty("sportID")
    private String sportID;
    @JsonProperty("tournamentID")
    private String tournamentID;

    public ResultsRequest() {
    }

    @JsonProperty("sportID")
    public void setSportID(String sportID) {
        this.sportID = sportID;
    }

    @JsonProperty("tournamentID")
    public void setTournamentID(String tournamentID) {
        this.tournamentID = tournamentID;
    }
}
