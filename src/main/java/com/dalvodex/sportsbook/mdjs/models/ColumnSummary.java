/*
 * Pairs a combination count with a ProgramEvents value, which Jackson binds from JSON and Android
 * passes between components as a Parcelable. writeToParcel writes the count and then the events,
 * and the Parcel constructor reads them back in that same order, so the two must change together.
 */
package com.dalvodex.sportsbook.mdjs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Without ignoreUnknown, Jackson's default fails deserialization on any key other than
 * NoOfCombinations and ProgramEvents, unless the ObjectMapper turns that check off.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "NoOfCombinations",
    "ProgramEvents"
})
public class ColumnSummary implements Parcelable {

    @JsonProperty("NoOfCombinations")
    private int noOfCombinations = 0;

    @JsonProperty("ProgramEvents")
    private ProgramEvents programEvents;

    public ColumnSummary() {
    }

    public ColumnSummary(Parcel source) {
        this.noOfCombinations = source.readInt();
        this.programEvents = (ProgramEvents) source.readValue(ProgramEvents.class.getClassLoader());
    }

    /**
     * @return The noOfCombinations
     */
    @JsonProperty("NoOfCombinations")
    public int getNoOfCombinations() {
        return noOfCombinations;
    }

    /**
     * @param noOfCombinations The noOfCombinations
     */
    @JsonProperty("NoOfCombinations")
    public void setNoOfCombinations(int noOfCombinations) {
        this.noOfCombinations = noOfCombinations;
    }

    /**
     * @return The programEvents
     */
    @JsonProperty("ProgramEvents")
    public ProgramEvents getProgramEvents() {
        return programEvents;
    }

    /**
     * @param programEvents The programEvents
     */
    @JsonProperty("ProgramEvents")
    public void setProgramEvents(ProgramEvents programEvents) {
        this.programEvents = programEvents;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(noOfCombinations);
        // writeValue records a type tag before the object, so a null programEvents comes back as
        // null. The value must be a type Parcel can write, such as a Parcelable, or the call
        // throws.
        parcel.writeValue(programEvents);
    }

    public static final Parcelable.Creator<ColumnSummary> CREATOR = new Parcelable.Creator<ColumnSummary>() {
        public ColumnSummary createFromParcel(Parcel source) {
            return new ColumnSummary(source);
        }

        public ColumnSummary[] newArray(int size) {
            return new ColumnSummary[size];
        }
    };

}
