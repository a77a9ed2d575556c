/*
 * Groups a tournament identifier with its list of events. Jackson binds it to JSON through the
 * getters and setters, and Android passes it between components as a Parcelable. The Parcel
 * constructor reads the identifier and then the event list, in the order writeToParcel writes
 * them.
 */
package com.dalvodex.sportsbook.mdjs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * With no property annotations, Jackson names the properties after the accessors and skips unknown
 * keys.
 */
@JsonIgnoreProperties( ignoreUnknown = true )
public class TeamTournaments implements Parcelable
{
    private String        tournamentID;
    private List<Event> events;

    public TeamTournaments()
    {
    }

    public TeamTournaments( Parcel source )
    {
        this.tournamentID = source.readString();
        // readTypedList fills an existing list, so a fresh one is created first; Event.CREATOR
        // rebuilds each element.
        events = new ArrayList<>();
        source.readTypedList( events, Event.CREATOR );
    }

    public String getTournamentID()
    {
        return tournamentID;
    }

    public void setTournamentID( String tournamentID )
    {
        this.tournamentID = tournamentID;
    }

    public List<Event> getEvents()
    {
        return events;
    }

    public void setEvents( List<Event> events )
    {
        this.events = events;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags )
    {
        dest.writeString( this.tournamentID );
        dest.writeTypedList( this.events );
    }

    public static final Creator<TeamTournaments> CREATOR = new Creator<TeamTournaments>()
    {
        @Override
        public TeamTournaments createFromParcel( Parcel source )
        {
            return new TeamTournaments( source );
        }

        @Override
        public TeamTournaments[] newArray( int size )
        {
            return new TeamTournaments[size];
        }
    };
}
