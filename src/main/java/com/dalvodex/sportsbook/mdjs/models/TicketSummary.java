/*
 * Holds a ticket summary that Jackson reads from and writes to JSON under capitalised keys and
 * that Android passes between components as a Parcelable. The nested boards, columns and
 * participations objects and the untyped ticket entries travel through the Parcel as tagged
 * values. Counts and cost travel as raw ints and the flag as a byte. The Parcel constructor must
 * read in exactly the order writeToParcel writes, because the Parcel holds no field names.
 */
package com.dalvodex.sportsbook.mdjs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties( ignoreUnknown = true )
@JsonInclude( JsonInclude.Include.NON_NULL )
@JsonPropertyOrder( { "Boards", "Cost", "GameTitle", "IsPrimaryGame", "NoBoards", "Columns", "NoColumns", "NoTicketEntries", "Participations", "TicketEntries" } )
public class TicketSummary implements Parcelable
{
    @JsonProperty( "Boards" )
    private Boards boards;

    // The primitive counts and cost default to 0 when the JSON omits them. Because they cannot be
    // null, they are always written out despite the NON_NULL setting.
    @JsonProperty( "Cost" )
    private int cost = 0;

    @JsonProperty( "GameTitle" )
    private String gameTitle;

    @JsonProperty( "IsPrimaryGame" )
    private boolean isPrimaryGame;

    @JsonProperty( "NoBoards" )
    private int noBoards = 0;

    @JsonProperty( "Columns" )
    private Columns columns;

    @JsonProperty( "NoColumns" )
    private int noColumns = 0;

    @JsonProperty( "NoTicketEntries" )
    private int noTicketEntries = 0;

    @JsonProperty( "Participations" )
    private Participations participations;

    // Typed as Object, so Jackson stores whatever JSON shape arrives, such as a map, list, string,
    // number or boolean, and callers must check the runtime type.
    @JsonProperty( "TicketEntries" )
    private Object ticketEntries;

    public TicketSummary()
    {
    }

    public TicketSummary( Parcel source )
    {
        // readValue reads back the type tag that writeValue stored, so a null nested object
        // survives the round trip and comes back as null.
        this.boards = (Boards) source.readValue( Boards.class.getClassLoader() );
        this.cost = source.readInt();
        this.gameTitle = source.readString();
        // The flag is stored as one byte; any non-zero value reads as true.
        this.isPrimaryGame = source.readByte() != 0;
        this.noBoards = source.readInt();
        this.columns = (Columns) source.readValue( Columns.class.getClassLoader() );
        this.noColumns = source.readInt();
        this.noTicketEntries = source.readInt();
        this.participations = (Participations) source.readValue( Participations.class.getClassLoader() );
        this.ticketEntries = source.readValue( Object.class.getClassLoader() );
    }

    @JsonProperty( "Boards" )
    public Boards getBoards()
    {
        return boards;
    }

    @JsonProperty( "Boards" )
    public void setBoards( Boards boards )
    {
        this.boards = boards;
    }

    @JsonProperty( "Cost" )
    public int getCost()
    {
        return cost;
    }

    @JsonProperty( "Cost" )
    public void setCost( int cost )
    {
        this.cost = cost;
    }

    @JsonProperty( "GameTitle" )
    public String getGameTitle()
    {
        return gameTitle;
    }

    @JsonProperty( "GameTitle" )
    public void setGameTitle( String gameTitle )
    {
        this.gameTitle = gameTitle;
    }

    // Annotated with the JSON key so Jackson does not derive a second property name from the getIs
    // prefix.
    @JsonProperty( "IsPrimaryGame" )
    public boolean getIsPrimaryGame()
    {
        return isPrimaryGame;
    }

    @JsonProperty( "IsPrimaryGame" )
    public void setIsPrimaryGame( boolean isPrimaryGame )
    {
        this.isPrimaryGame = isPrimaryGame;
    }

    @JsonProperty( "NoBoards" )
    public int getNoBoards()
    {
        return noBoards;
    }

    @JsonProperty( "NoBoards" )
    public void setNoBoards( int noBoards )
    {
        this.noBoards = noBoards;
    }

    @JsonProperty( "Columns" )
    public Columns getColumns()
    {
        return columns;
    }

    @JsonProperty( "Columns" )
    public void setColumns( Columns columns )
    {
        this.columns = columns;
    }

    @JsonProperty( "NoColumns" )
    public int getNoColumns()
    {
        return noColumns;
    }

    @JsonProperty( "NoColumns" )
    public void setNoColumns( int noColumns )
    {
        this.noColumns = noColumns;
    }

    @JsonProperty( "NoTicketEntries" )
    public int getNoTicketEntries()
    {
        return noTicketEntries;
    }

    @JsonProperty( "NoTicketEntries" )
    public void setNoTicketEntries( int noTicketEntries )
    {
        this.noTicketEntries = noTicketEntries;
    }

    @JsonProperty( "Participations" )
    public Participations getParticipations()
    {
        return participations;
    }

    @JsonProperty( "Participations" )
    public void setParticipations( Participations participations )
    {
        this.participations = participations;
    }

    @JsonProperty( "TicketEntries" )
    public Object getTicketEntries()
    {
        return ticketEntries;
    }

    @JsonProperty( "TicketEntries" )
    public void setTicketEntries( Object ticketEntries )
    {
        this.ticketEntries = ticketEntries;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags )
    {
        // writeValue puts a type tag before each value. Each of these objects must be a type it
        // can write, such as null, a Parcelable, a Map, a List or a String, or the call throws.
        dest.writeValue( this.boards );
        dest.writeInt( this.cost );
        dest.writeString( this.gameTitle );
        dest.writeByte( (byte) ( this.isPrimaryGame ? 1 : 0 ) );
        dest.writeInt( this.noBoards );
        dest.writeValue( this.columns );
        dest.writeInt( this.noColumns );
        dest.writeInt( this.noTicketEntries );
        dest.writeValue( this.participations );
        // ticketEntries is written last and read last. Any maps or lists it holds are written
        // element by element, so every nested value must also be writable.
        dest.writeValue( this.ticketEntries );
    }

    // Lets Android rebuild summaries from a Parcel through the public constructor.
    public static final Parcelable.Creator<TicketSummary> CREATOR
            = new Parcelable.Creator<TicketSummary>()
    {
        @Override
        public TicketSummary createFromParcel( Parcel source )
        {
            return new TicketSummary( source );
        }

        @Override
        public TicketSummary[] newArray( int size )
        {
            return new TicketSummary[size];
        }
    };
}
