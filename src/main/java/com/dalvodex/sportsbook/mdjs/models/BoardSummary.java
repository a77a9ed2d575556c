/*
 * Models one board summary: participations, a selection source code and a system selection string,
 * mapped to capitalized JSON keys written in the order Participations, SelectionSource,
 * SystemSelection. The same object also moves between Android components as a Parcelable, and the
 * Parcel constructor reads participations, the int and the string in exactly the order
 * writeToParcel writes them. Null values are left out of JSON output.
 */
package com.dalvodex.sportsbook.mdjs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder(value = {"Participations", "SelectionSource", "SystemSelection"})
public class BoardSummary implements Parcelable {

    @JsonProperty("Participations")
    private Participations participations;
    @JsonProperty("SelectionSource")
    private int selectionSource = 0;
    @JsonProperty("SystemSelection")
    private String systemSelection;

    // No-argument constructor for Jackson to create the object before filling fields.
    public BoardSummary() { }

    public BoardSummary(Parcel in) {
        // readValue returns whatever writeValue stored, so the cast holds only if the
        // participations written were a Participations or null.
        participations = (Participations) in.readValue(Participations.class.getClassLoader());
        selectionSource = in.readInt();
        systemSelection = in.readString();
    }

    public static final Creator<BoardSummary> CREATOR = new Creator<BoardSummary>() {
        @Override
        public BoardSummary createFromParcel(Parcel source) {
            return new BoardSummary(source);
        }

        @Override
        public BoardSummary[] newArray(int size) {
            return new BoardSummary[size];
        }
    };

    @JsonProperty("Participations")
    public Participations getParticipations() {
        return participations;
    }

    @JsonProperty("Participations")
    public void setParticipations(Participations participations) {
        this.participations = participations;
    }

    @JsonProperty("SelectionSource")
    public int getSelectionSource() {
        return selectionSource;
    }

    @JsonProperty("SelectionSource")
    public void setSelectionSource(int selectionSource) {
        this.selectionSource = selectionSource;
    }

    @JsonProperty("SystemSelection")
    public String getSystemSelection() {
        return systemSelection;
    }

    @JsonProperty("SystemSelection")
    public void setSystemSelection(String systemSelection) {
        this.systemSelection = systemSelection;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(participations);
        dest.writeInt(selectionSource);
        dest.writeString(systemSelection);
    }
}
