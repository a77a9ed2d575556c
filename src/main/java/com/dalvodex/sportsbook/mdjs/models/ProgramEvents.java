/*
 * Carries the list of ProgramEventSummary entries found under the JSON key ProgramEventSummary,
 * and lets that list travel between Android components through a Parcel. writeToParcel and the
 * Parcel constructor must stay in step: one writes the list as a typed list, and the other reads
 * it back with ProgramEventSummary.CREATOR.
 */
package com.dalvodex.sportsbook.mdjs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "ProgramEventSummary"
})
public class ProgramEvents implements Parcelable {

    @JsonProperty("ProgramEventSummary")
    private List<ProgramEventSummary> programEventSummary = new ArrayList<>();

    public ProgramEvents() {
    }

    @JsonProperty("ProgramEventSummary")
    public List<ProgramEventSummary> getProgramEventSummary() {
        return programEventSummary;
    }

    @JsonProperty("ProgramEventSummary")
    public void setProgramEventSummary(List<ProgramEventSummary> programEventSummary) {
        this.programEventSummary = programEventSummary;
    }

    //parcelable
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the element count followed by each element, which is exactly what the Parcel
        // constructor below reads back.
        parcel.writeTypedList(programEventSummary);
    }

    public ProgramEvents(Parcel parcel) {
        // readTypedList fills an existing list rather than creating one, so a fresh list must be
        // in place first.
        programEventSummary = new ArrayList<>();
        parcel.readTypedList(programEventSummary, ProgramEventSummary.CREATOR);
    }

    // Android finds this static field by name when it rebuilds instances from a Parcel.
    public static final Parcelable.Creator<ProgramEvents> CREATOR = new Parcelable.Creator<ProgramEvents>() {
        @Override
        public ProgramEvents createFromParcel(Parcel parcel) {
            return new ProgramEvents(parcel);
        }

        @Override
        public ProgramEvents[] newArray(int size) {
            return new ProgramEvents[size];
        }
    };
}
