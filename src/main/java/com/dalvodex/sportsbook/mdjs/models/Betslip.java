/*
 * Bundles what one betslip entry needs: an odd bet, a system entry, a list of odd bets for system
 * play, a result, plus display fields such as title, viewType, counter and a selected flag. It
 * crosses Android components as a Parcelable, so the Parcel constructor must read fields in
 * exactly the order writeToParcel writes them: oddBet, systemEntry, the odd-bet list, selected,
 * viewType, title, counter. validateSystem checks the stored list against a chosen system size.
 */
package com.dalvodex.sportsbook.mdjs.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Betslip
        implements Parcelable
{
    public String title;
    public int viewType = 0;
    public int counter = 0;
    /**
     * Neither this flag nor result is written to the parcel, so after a round trip handledError is
     * false and result is null.
     */
    public boolean handledError = false;

    private OddBet oddBet;
    private SystemEntry systemEntry;
    private BetslipError result;
    private List<OddBet> oddBetsSystem;
    private boolean selected = false;

    public Betslip()
    {
    }

    public Betslip(Parcel in)
    {
        oddBet = in.readParcelable( OddBet.class.getClassLoader() );
        systemEntry = in.readParcelable( SystemEntry.class.getClassLoader() );
        // A list written as null by writeTypedList comes back null here, not empty.
        oddBetsSystem = in.createTypedArrayList( OddBet.CREATOR );
        // One byte, nonzero meaning true, mirroring the byte written in writeToParcel.
        selected = in.readByte() != 0;
        viewType = in.readInt();
        title = in.readString();
        counter = in.readInt();
    }

    public static final Creator<Betslip> CREATOR = new Creator<Betslip>()
    {
        @Override
        public Betslip createFromParcel(Parcel in)
        {
            return new Betslip( in );
        }

        @Override
        public Betslip[] newArray(int size)
        {
            return new Betslip[ size ];
        }
    };

    public OddBet getOddBet()
    {
        return oddBet;
    }

    public void setOddBet(OddBet oddBet)
    {
        this.oddBet = oddBet;
    }

    public SystemEntry getSystemEntry()
    {
        return systemEntry;
    }

    public void setSystemEntry(SystemEntry systemEntry)
    {
        this.systemEntry = systemEntry;
    }

    public BetslipError getResult()
    {
        return result;
    }

    public void setResult(BetslipError result)
    {
        this.result = result;
    }

    public List<OddBet> getOddBetsSystem()
    {
        return oddBetsSystem;
    }

    public void setOddBetsSystem(List<OddBet> oddBetsSystem)
    {
        this.oddBetsSystem = oddBetsSystem;
    }

    public boolean getSelected()
    {
        return selected;
    }

    public void setSelected(boolean selected)
    {
        this.selected = selected;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeParcelable( oddBet, flags );
        dest.writeParcelable( systemEntry, flags );
        dest.writeTypedList( oddBetsSystem );
        dest.writeByte( (byte) (selected ? 1 : 0) );

        dest.writeInt( viewType );
        dest.writeString( title );
        dest.writeInt( counter );
    }


    // Valid only when there are events and none of them needs a larger system than the given one
    public boolean validateSystem(int system)
    {
        List<OddBet> events = getOddBetsSystem();

        if (events != null && events.size() > 0)
        {


            // Example: restrictions 2 and 3 pass for system 3, but system 2 returns false at the
            // event needing 3.
            for (OddBet event : events)
            {
                if (event.getMinimumRestriction() > system)
                    return false;
            }
        }
        else
            return false;
        return true;
    }
}
