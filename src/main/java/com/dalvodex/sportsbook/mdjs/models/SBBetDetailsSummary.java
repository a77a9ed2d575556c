/*
 * Summarises one bet leg as parsed from JSON: descriptive names with matching external IDs, a
 * nested Market, odds held as text and a numeric cost. Jackson maps each key through annotated
 * accessors, ignores unknown keys and omits null references on output. For parcelling,
 * writeToParcel and the Parcel constructor walk the same thirteen fields in the same order. The
 * Parcel holds no field names, so adding, removing or reordering a field in one method but not the
 * other shifts every later value.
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
    "BetType",
    "Cost",
    "Event",
    "ExtEventID",
    "ExtGroupID",
    "ExtMarketID",
    "ExtSelectionID",
    "ExtSportID",
    "Group",
    "Market",
    "Odds",
    "Selection",
    "Sport"
})
public class SBBetDetailsSummary implements Parcelable {

    @JsonProperty("BetType")
    private String betType;
    // This is a primitive double, so a missing "Cost" reads as 0.0 and is always written on
    // output, even under NON_NULL.
    @JsonProperty("Cost")
    private double cost;
    @JsonProperty("Event")
    private String event;
    @JsonProperty("ExtEventID")
    private String extEventID;
    @JsonProperty("ExtGroupID")
    private String extGroupID;
    @JsonProperty("ExtMarketID")
    private String extMarketID;
    @JsonProperty("ExtSelectionID")
    private String extSelectionID;
    @JsonProperty("ExtSportID")
    private String extSportID;
    @JsonProperty("Group")
    private String group;
    // Apart from cost, this is the only field that is not a String. It is parsed from a nested
    // JSON object and parcelled through Market's own CREATOR.
    @JsonProperty("Market")
    private Market market;
    // Kept as the text the server sends, so no numeric conversion or rounding is applied to the
    // odds here.
    @JsonProperty("Odds")
    private String odds;
    @JsonProperty("Selection")
    private String selection;
    @JsonProperty("Sport")
    private String sport;

    @JsonProperty("BetType")
    public String getBetType() {
        return betType;
    }

    @JsonProperty("BetType")
    public void setBetType(String betType) {
        this.betType = betType;
    }

    @JsonProperty("Cost")
    public double getCost() {
        return cost;
    }

    @JsonProperty("Cost")
    public void setCost(double cost) {
        this.cost = cost;
    }

    @JsonProperty("Event")
    public String getEvent() {
        return event;
    }

    @JsonProperty("Event")
    public void setEvent(String event) {
        this.event = event;
    }

    @JsonProperty("ExtEventID")
    public String getExtEventID() {
        return extEventID;
    }

    @JsonProperty("ExtEventID")
    public void setExtEventID(String extEventID) {
        this.extEventID = extEventID;
    }

    @JsonProperty("ExtGroupID")
    public String getExtGroupID() {
        return extGroupID;
    }

    @JsonProperty("ExtGroupID")
    public void setExtGroupID(String extGroupID) {
        this.extGroupID = extGroupID;
    }

    @JsonProperty("ExtMarketID")
    public String getExtMarketID() {
        return extMarketID;
    }

    @JsonProperty("ExtMarketID")
    public void setExtMarketID(String extMarketID) {
        this.extMarketID = extMarketID;
    }

    @JsonProperty("ExtSelectionID")
    public String getExtSelectionID() {
        return extSelectionID;
    }

    @JsonProperty("ExtSelectionID")
    public void setExtSelectionID(String extSelectionID) {
        this.extSelectionID = extSelectionID;
    }

    @JsonProperty("ExtSportID")
    public String getExtSportID() {
        return extSportID;
    }

    @JsonProperty("ExtSportID")
    public void setExtSportID(String extSportID) {
        this.extSportID = extSportID;
    }

    @JsonProperty("Group")
    public String getGroup() {
        return group;
    }

    @JsonProperty("Group")
    public void setGroup(String group) {
        this.group = group;
    }

    @JsonProperty("Market")
    public Market getMarket() {
        return market;
    }

    @JsonProperty("Market")
    public void setMarket(Market market) {
        this.market = market;
    }

    @JsonProperty("Odds")
    public String getOdds() {
        return odds;
    }

    @JsonProperty("Odds")
    public void setOdds(String odds) {
        this.odds = odds;
    }

    @JsonProperty("Selection")
    public String getSelection() {
        return selection;
    }

    @JsonProperty("Selection")
    public void setSelection(String selection) {
        this.selection = selection;
    }

    @JsonProperty("Sport")
    public String getSport() {
        return sport;
    }

    @JsonProperty("Sport")
    public void setSport(String sport) {
        this.sport = sport;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Android finds this static CREATOR by name to rebuild instances from a Parcel. newArray
    // returns an array of nulls for the caller to fill.
    public static final Creator<SBBetDetailsSummary> CREATOR = new Creator<SBBetDetailsSummary>() {
        @Override
        public SBBetDetailsSummary createFromParcel(Parcel in) {
            return new SBBetDetailsSummary(in);
        }

        @Override
        public SBBetDetailsSummary[] newArray(int size) {
            return new SBBetDetailsSummary[size];
        }
    };

    public SBBetDetailsSummary() {
    }

    // Reads in the same order writeToParcel writes: one String, the double cost, seven Strings,
    // the Market, then three Strings. readString returns null where a null was written, so null
    // text fields survive the round trip.
    public SBBetDetailsSummary(Parcel in) {
        this.betType = in.readString();
        this.cost = in.readDouble();
        this.event = in.readString();
        this.extEventID = in.readString();
        this.extGroupID = in.readString();
        this.extMarketID = in.readString();
        this.extSelectionID = in.readString();
        this.extSportID = in.readString();
        this.group = in.readString();
        // readTypedObject first reads a presence marker, so a null Market written by
        // writeTypedObject comes back as null.
        this.market = in.readTypedObject(Market.CREATOR);
        this.odds = in.readString();
        this.selection = in.readString();
        this.sport = in.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(betType );
        parcel.writeDouble(cost );
        parcel.writeString(event );
        parcel.writeString(extEventID );
        parcel.writeString(extGroupID );
        parcel.writeString(extMarketID );
        parcel.writeString(extSelectionID );
        parcel.writeString(extSportID );
        parcel.writeString(group );
        // writeTypedObject puts no class name into the Parcel, so the reader must supply
        // Market.CREATOR itself, as the constructor does.
        parcel.writeTypedObject(market  , 1);
        parcel.writeString(odds );
        parcel.writeString(selection );
        parcel.writeString(sport );
    }
}
