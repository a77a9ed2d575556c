/*
 * Holds one system entry that Jackson reads from and writes to JSON and that Android passes
 * between components as a Parcelable. Each field maps to a JSON key of the same name. Unknown keys
 * are dropped on reading, and null fields are left out on writing. The Parcel constructor and
 * writeToParcel must keep the same field order. Equality and hashing go by name alone, so two
 * entries with the same name count as one in sets and maps.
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
@JsonPropertyOrder( { "name", "totalColumns", "amount", "systemName", "blocked", "special", "winnings" } )
public class SystemEntry implements Parcelable
{
    @JsonProperty( "name" )
    private String name;

    @JsonProperty( "totalColumns" )
    private int totalColumns;

    @JsonProperty( "amount" )
    private Float amount = 0f;

    @JsonProperty( "systemName" )
    private String systemName;

    @JsonProperty( "blocked" )
    private boolean blocked;

    @JsonProperty( "special" )
    private boolean special;

    @JsonProperty( "winnings" )
    private float winnings = 0f;

    public SystemEntry()
    {
    }

    // Reads the fields in exactly the order writeToParcel writes them. The two booleans arrive as
    // single bytes, where any non-zero value means true.
    protected SystemEntry( Parcel in )
    {
        this.name = in.readString();
        this.totalColumns = in.readInt();
        this.amount = in.readFloat();
        this.systemName = in.readString();
        this.blocked = in.readByte() != 0;
        this.special = in.readByte() != 0;
        this.winnings = in.readFloat();
    }

    public SystemEntry( String name )
    {
        this.name = name;
    }

    @JsonProperty( "name" )
    public String getName()
    {
        return name;
    }

    @JsonProperty( "name" )
    public void setName( String name )
    {
        this.name = name;
    }

    @JsonProperty( "totalColumns" )
    public int getTotalColumns()
    {
        return totalColumns;
    }

    @JsonProperty( "totalColumns" )
    public void setTotalColumns( int totalColumns )
    {
        this.totalColumns = totalColumns;
    }

    @JsonProperty( "amount" )
    public Float getAmount()
    {
        // The ternary unboxes to float, so a null amount comes back as 0.0 rather than null.
        return amount == null ? 0 : amount;
    }

    @JsonProperty( "amount" )
    public void setAmount( Float amount )
    {
        this.amount = amount;
    }

    @JsonProperty( "systemName" )
    public String getSystemName()
    {
        return systemName;
    }

    // Builds the label as the system name, two spaces, an x, then the column count, with the count
    // forced to 0 when the entry is not playable. For example, name 2/3 with 3 columns gives 2/3
    // x3, but the same entry blocked gives 2/3  x0. A null system name prints as the text null.
    public String getDisplaySystemName()
    {
        return String.format( "%1$s  x%2$s", systemName, ( isPlayable() ? totalColumns : 0 ) );
    }

    @JsonProperty( "systemName" )
    public void setSystemName( String systemName )
    {
        this.systemName = systemName;
    }

    @JsonProperty( "blocked" )
    public boolean getBlocked()
    {
        return blocked;
    }

    // Playable only when the entry is not blocked and has at least one column; a totalColumns of 0
    // or less counts as unplayable.
    public boolean isPlayable()
    {
        return !blocked && totalColumns > 0;
    }

    @JsonProperty( "blocked" )
    public void setBlocked( boolean blocked )
    {
        this.blocked = blocked;
    }

    @JsonProperty( "special" )
    public boolean getSpecial()
    {
        return special;
    }

    @JsonProperty( "special" )
    public void setSpecial( boolean special )
    {
        this.special = special;
    }

    @JsonProperty( "winnings" )
    public Float getWinnings()
    {
        return winnings;
    }

    @JsonProperty( "winnings" )
    public void setWinnings( Float winnings )
    {
        this.winnings = winnings;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags )
    {
        dest.writeString( this.name );
        dest.writeInt( this.totalColumns );
        // writeFloat takes a primitive, so a null amount is set to 0 on this object itself before
        // writing.
        if( this.amount == null )
            this.amount = 0f;
        dest.writeFloat( this.amount );
        dest.writeString( this.systemName );
        dest.writeByte( (byte) ( this.blocked ? 1 : 0 ) );
        dest.writeByte( (byte) ( this.special ? 1 : 0 ) );
        dest.writeFloat( this.winnings );
    }

    // Lets Android rebuild entries from a Parcel through the protected constructor.
    public static final Parcelable.Creator<SystemEntry> CREATOR
            = new Parcelable.Creator<SystemEntry>()
    {
        @Override
        public SystemEntry createFromParcel( Parcel source )
        {
            return new SystemEntry( source );
        }

        @Override
        public SystemEntry[] newArray( int size )
        {
            return new SystemEntry[size];
        }
    };

    @Override
    public boolean equals( Object obj )
    {
        if( obj instanceof SystemEntry )
            return this.name.equals( ( (SystemEntry) obj ).getName() );

        return false;
    }

    @Override
    public int hashCode()
    {
        // Based on name alone, matching equals.
        return name == null ? 0 : name.hashCode();
    }
}
