/*
 * Carries a single team identifier, set and read through plain accessors.
 */
package com.dalvodex.sportsbook.mdjs.models;

public class TeamEventsRequest
{
    private String teamID;

    public String getTeamID()
    {
        return teamID;
    }

    public void setTeamID( String teamID )
    {
        this.teamID = teamID;
    }
}
