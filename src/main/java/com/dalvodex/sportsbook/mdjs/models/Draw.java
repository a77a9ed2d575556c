/*
 * Describes a draw by name, number and date, read from JSON with unknown keys skipped and passed
 * between Android components as a Parcelable. Identity rests on the draw number alone: equals and
 * hashCode ignore name and date. A draw built from just a number through the one-argument
 * constructor therefore matches a full draw with the same number.
 */
package com.dalvodex.sportsbook.mdjs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * drawDate is not in the order list, so Jackson writes it after name and drawNumber.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "name",
        "drawNumber"
})
public class Draw implements Parcelable {

    @JsonProperty("name")
    private String name;

    @JsonProperty("drawNumber")
    private String drawNumber;

    @JsonProperty("drawDate")
    private String drawDate;

    /**
     * No args constructor for use in serialization
     */
    public Draw() {
    }

    /**
     * Restores a Draw from a parcel.
     * @param in The parcel to read from
     */
    public Draw(Parcel in) {
        // Fields are read in the same order writeToParcel writes them; changing one order without
        // the other shifts values into the wrong fields.
        this.name = in.readString();
        this.drawNumber = in.readString();
        this.drawDate = in.readString();
    }

    public Draw(String drawNumber) {
        this.drawNumber = drawNumber;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("drawNumber")
    public String getDrawNumber() {
        return drawNumber;
    }

    @JsonProperty("drawNumber")
    public void setDrawNumber(String drawNumber) {
        this.drawNumber = drawNumber;
    }

    @JsonProperty("drawDate")
    public String getDrawDate() {
        return drawDate;
    }

    @JsonProperty("drawDate")
    public void setDrawDate(String drawDate) {
        this.drawDate = drawDate;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof  Draw) {
            String otherNumber = ((Draw)obj).getDrawNumber();
            // Two null numbers count as equal, and a Draw numbered "7" equals another numbered "7"
            // even when their names differ.
            return this.drawNumber == null ? otherNumber == null : this.drawNumber.equals(otherNumber);
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing only the number, with 0 for null, so equal draws always
        // produce the same hash.
        return drawNumber == null ? 0 : drawNumber.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(drawNumber);
        dest.writeString(drawDate);
    }

    public static final Parcelable.Creator<Draw> CREATOR
            = new Parcelable.Creator<Draw>() {
        public Draw createFromParcel(Parcel in) {
            return new Draw(in);
        }

        public Draw[] newArray(int size) {
            return new Draw[size];
        }
    };
}
