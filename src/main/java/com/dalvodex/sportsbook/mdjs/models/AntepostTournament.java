/*
 * Holds a tournament's id and name along with the sport, market and category it belongs to and an
 * event number. It is bound from JSON by Jackson and passed between Android components as a
 * Parcelable. Objects come from JSON, from a parcel, or from the two constructors that take a
 * tournament id, market id and market name, with or without an event id. Only the seven annotated
 * fields travel through the parcel, in the fixed order shared by the Parcel constructor and
 * writeToParcel.
 */
package com.dalvodex.sportsbook.mdjs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AntepostTournament implements Parcelable {
    @JsonProperty("tournamentId")
    private String     tournamentId       ;
    @JsonProperty("tournamentName")
    private String     tournamentName     ;

    @JsonProperty("sportID")
    private String sportID = null;

    @JsonProperty("marketID")
    private String marketID = null;

    @JsonProperty("marketName")
    private String marketName = null;

    @JsonProperty("categoryID")
    private String categoryID = null;

    /**
     * This is a primitive int, so it reads 0 when the JSON omits it or when the three-argument
     * constructor is used.
     */
    @JsonProperty("eventId")
    private int eventId;


    /**
     * This field is public and is not part of the parcel, so a copy rebuilt from a parcel always
     * has 0 here, whatever value the original held.
     */
    public int ViewType = 0;


    public AntepostTournament() {
        // default constructor
    }

    /**
     * Reads the six strings and then eventId in the order writeToParcel writes them. A mismatch
     * would shift every later field.
     */
    public AntepostTournament(Parcel in) {
        tournamentId = in.readString();
        tournamentName = in.readString();
        sportID = in.readString();
        marketID = in.readString();
        marketName = in.readString();
        categoryID = in.readString();
        eventId = in.readInt();
    }

    /**
     * Leaves tournamentName, sportID and categoryID null and eventId at 0.
     */
    public AntepostTournament(String tournamentId, String marketID, String marketName) {
        this.tournamentId = tournamentId;
        this.marketID = marketID;
        this.marketName = marketName;
    }

    /**
     * Works like the three-argument constructor but also sets eventId. tournamentName, sportID and
     * categoryID stay null.
     */
    public AntepostTournament(String tournamentId, String marketID, String marketName, int eventId) {
        this.tournamentId = tournamentId;
        this.marketID = marketID;
        this.marketName = marketName;
        this.eventId = eventId;
    }

    /**
     *  Id of the current tournament
     *
     * @return
     */
    @JsonProperty("tournamentId")
    public String getTournamentId() {
        return tournamentId;
    }

    /**
     *  Id of the current tournament
     *
     * @param tournamentId
     */
    @JsonProperty("tournamentId")
    public void setTournamentId(String tournamentId) {
        this.tournamentId = tournamentId;
    }

    /**
     *  Name of the current tournament
     *
     * @return
     */
    @JsonProperty("tournamentName")
    public String getTournamentName() {
        return tournamentName;
    }

    /**
     *  Name of the current tournament
     *
     * @param tournamentName
     */
    @JsonProperty("tournamentName")
    public void setTournamentName(String tournamentName) {
        this.tournamentName = tournamentName;
    }

    public String getSportID() {
        return sportID;
    }

    public void setSportID(String sportID) {
        this.sportID = sportID;
    }

    public String getMarketID() {
        return marketID;
    }

    public void setMarketID(String marketID) {
        this.marketID = marketID;
    }

    public String getMarketName() {
        return marketName;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public String getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The strings may be null; Parcel.writeString records null so that readString returns null
        // again on the other side.
        dest.writeString(this.tournamentId);
        dest.writeString(this.tournamentName);
        dest.writeString(this.sportID);
        dest.writeString(this.marketID);
        dest.writeString(this.marketName);
        dest.writeString(this.categoryID);
        dest.writeInt(this.eventId);
    }

    /**
     * Android's factory for rebuilding AntepostTournament instances and arrays from a parcel.
     */
    public static final Creator<AntepostTournament> CREATOR = new Creator<AntepostTournament>() {
        @Override
        public AntepostTournament createFromParcel(Parcel in) {
            return new AntepostTournament(in);
        }

        @Override
        public AntepostTournament[] newArray(int size) {
            return new AntepostTournament[size];
        }
    };
}
