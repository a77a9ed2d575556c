/*
 * Wraps the list of participation summaries found under the ParticipationSummary JSON key and
 * carries it between Android components as a Parcelable.
 */
package com.dalvodex.sportsbook.mdjs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"ParticipationSummary"})
public class Participations implements Parcelable {

    @JsonProperty("ParticipationSummary")
    private List<ParticipationSummary> participationSummary = new ArrayList<ParticipationSummary>();

    public Participations() {
    }

    public Participations(Parcel in) {
        // Assigns a fresh list and lets readTypedList fill it with summaries built by
        // ParticipationSummary.CREATOR, in the count and order that writeToParcel stored them.
        in.readTypedList(participationSummary = new ArrayList<>(), ParticipationSummary.CREATOR);
    }

    /**
     * @return The ParticipationSummary
     */
    @JsonProperty("ParticipationSummary")
    public List<ParticipationSummary> getParticipationSummary() {
        return participationSummary;
    }

    /**
     * @param ParticipationSummary The ParticipationSummary
     */
    @JsonProperty("ParticipationSummary")
    public void setParticipationSummary(List<ParticipationSummary> ParticipationSummary) {
        this.participationSummary = ParticipationSummary;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeTypedList records the list size and then each summary through its own
        // writeToParcel, which is the layout the Parcel constructor reads back.
        parcel.writeTypedList(participationSummary);
    }

    public static final Creator<Participations> CREATOR = new Creator<Participations>() {
        @Override
        public Participations createFromParcel(Parcel in) {
            return new Participations(in);
        }

        @Override
        public Participations[] newArray(int size) {
            return new Participations[size];
        }
    };
}
