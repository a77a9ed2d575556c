/*
 * Holds a draw's cost, date, draw number and visual draw number, read from JSON keys that begin
 * with a capital letter and mapped onto lower-case fields by @JsonProperty. It is Parcelable so
 * that Participations can carry a list of these through a Parcel, rebuilding each one through
 * CREATOR.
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
@JsonPropertyOrder({
        "Cost",
        "DrawDate",
        "DrawNumber",
        "VisualDrawNumber"
})
public class ParticipationSummary implements Parcelable {

    // The int fields default to 0 and, being primitive, are always written to JSON; drawDate is a
    // String kept as received and is left out when null.
    @JsonProperty("Cost")
    private int cost = 0;
    @JsonProperty("DrawNumber")
    private int drawNumber = 0;
    @JsonProperty("VisualDrawNumber")
    private int visualDrawNumber = 0;
    @JsonProperty("DrawDate")
    private String drawDate;

    public ParticipationSummary() {
    }

    // Reads cost, drawDate, drawNumber and visualDrawNumber in that order, which differs from the
    // field declaration order but matches writeToParcel. Both methods must change together, or
    // values land in the wrong fields.
    public ParticipationSummary(Parcel in) {
        cost = in.readInt();
        drawDate = in.readString();
        drawNumber = in.readInt();
        visualDrawNumber = in.readInt();

    }

    /**
     * @return The Cost
     */
    @JsonProperty("Cost")
    public int getCost() {
        return cost;
    }

    /**
     * @param Cost The Cost
     */
    @JsonProperty("Cost")
    public void setCost(int Cost) {
        this.cost = Cost;
    }

    /**
     * @return The DrawDate
     */
    @JsonProperty("DrawDate")
    public String getDrawDate() {
        return drawDate;
    }

    /**
     * @param DrawDate The DrawDate
     */
    @JsonProperty("DrawDate")
    public void setDrawDate(String DrawDate) {
        this.drawDate = DrawDate;
    }

    /**
     * @return The DrawNumber
     */
    @JsonProperty("DrawNumber")
    public int getDrawNumber() {
        return drawNumber;
    }

    /**
     * @param DrawNumber The DrawNumber
     */
    @JsonProperty("DrawNumber")
    public void setDrawNumber(int DrawNumber) {
        this.drawNumber = DrawNumber;
    }

    @JsonProperty("VisualDrawNumber")
    public int getVisualDrawNumber() {
        return visualDrawNumber;
    }

    @JsonProperty("VisualDrawNumber")
    public void setVisualDrawNumber(int visualDrawNumber) {
        this.visualDrawNumber = visualDrawNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(cost);
        parcel.writeString(drawDate);
        parcel.writeInt(drawNumber);
        parcel.writeInt(visualDrawNumber);
    }

    // Participations passes this CREATOR to readTypedList to rebuild each summary from the Parcel.
    public static final Creator<ParticipationSummary> CREATOR = new Creator<ParticipationSummary>() {
        @Override
        public ParticipationSummary createFromParcel(Parcel in) {
            return new ParticipationSummary(in);
        }

        @Override
        public ParticipationSummary[] newArray(int size) {
            return new ParticipationSummary[size];
        }
    };
}
