/*
 * Wraps one status string for a tournament player, bound to JSON under the key
 * TournamentPlayerStatus.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties( ignoreUnknown = true )
@JsonInclude( JsonInclude.Include.NON_NULL )
@JsonPropertyOrder( "TournamentPlayerStatus" )
public class TournamentPlayerStatuses
{
    /**
     * The capitalised field name would otherwise clash with the name tournamentPlayerStatus
     * derived from the accessors. Using the same key on the field, getter and setter keeps them as
     * one JSON property.
     */
    @JsonProperty("TournamentPlayerStatus")
    private String TournamentPlayerStatus;

    @JsonProperty( "TournamentPlayerStatus" )
    public String getTournamentPlayerStatus()
    {
        return this.TournamentPlayerStatus;
    }

    @JsonProperty( "TournamentPlayerStatus" )
    public void setTournamentPlayerStatus( String TournamentPlayerStatus )
    {
        this.TournamentPlayerStatus = TournamentPlayerStatus;
    }
}
