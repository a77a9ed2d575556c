/*
 * Bundles a list of PrizeFootballPoolsResults rows with one Draw so the pair can be passed between
 * Android components as a Parcelable. writeToParcel writes the list and then the draw, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.dalvodex.sportsbook.mdjs.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PrizeBreakdownGeneric implements Parcelable {

    private List<PrizeFootballPoolsResults> prizeList = new ArrayList<>();

    private Draw draw;

    public PrizeBreakdownGeneric() {}

    public PrizeBreakdownGeneric(Parcel parcel) {
        // A fresh list is made before readTypedList fills it, with each element rebuilt by
        // PrizeFootballPoolsResults.CREATOR.
        this.prizeList = new ArrayList<>();
        parcel.readTypedList(prizeList, PrizeFootballPoolsResults.CREATOR);
        // readParcelable needs Draw's class loader to find the class whose name writeParcelable
        // stored ahead of the draw's data.
        this.draw = parcel.readParcelable(Draw.class.getClassLoader());
    }

    public List<PrizeFootballPoolsResults> getPrizeList() {
        return prizeList;
    }

    public void setPrizeList(List<PrizeFootballPoolsResults> prizeList) {
        this.prizeList = prizeList;
    }

    public Draw getDraw() {
        return draw;
    }

    public void setDraw(Draw draw) {
        this.draw = draw;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(prizeList);
        parcel.writeParcelable(this.draw, i);
    }

    public static final Parcelable.Creator<PrizeBreakdownGeneric> CREATOR = new Parcelable.Creator<PrizeBreakdownGeneric>() {

        @Override
        public PrizeBreakdownGeneric createFromParcel(Parcel parcel) {
            return new PrizeBreakdownGeneric(parcel);
        }

        @Override
        public PrizeBreakdownGeneric[] newArray(int i) {
            return new PrizeBreakdownGeneric[i];
        }
    };

}
