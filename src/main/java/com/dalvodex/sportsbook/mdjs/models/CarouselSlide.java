/*
 * Carries the data of one carousel slide: its type, image asset, texts, date, event and sport
 * identifiers, team names and an optional Market. Jackson reads it from JSON, and Android sends it
 * between components as a Parcelable. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, ending with the market, so a new field must go at the same place in
 * both. The timestamp is a public field outside both the JSON and the parcel, and other code sets
 * and reads it directly.
 */
package com.dalvodex.sportsbook.mdjs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A slide of the advert carousel: an "Event Banner" with a market or a "Promo Banner".
 * timestamp is the time of the last price update shown; it is local, not JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CarouselSlide implements Parcelable {

    @JsonProperty("type")
    private String type;
    @JsonProperty("asset")
    private String asset;
    @JsonProperty("title")
    private String title;
    @JsonProperty("description")
    private String description;
    @JsonProperty("date")
    private String date;
    /**
     * A primitive int, so a slide whose JSON has no "eventID" reads as 0 rather than null.
     */
    @JsonProperty("eventID")
    private int eventID;
    @JsonProperty("sportID")
    private String sportID;
    @JsonProperty("sportName")
    private String sportName;
    @JsonProperty("tournamentName")
    private String tournamentName;
    @JsonProperty("homeTeam")
    private String homeTeam;
    @JsonProperty("awayTeam")
    private String awayTeam;
    @JsonProperty("market")
    private Market market;
    /**
     * Not written by writeToParcel, so a slide rebuilt from a parcel has timestamp 0, whatever
     * value it held before.
     */
    @JsonIgnore
    public long timestamp = 0;

    public CarouselSlide() {
    }

    protected CarouselSlide(Parcel in) {
        type = in.readString();
        asset = in.readString();
        title = in.readString();
        description = in.readString();
        date = in.readString();
        eventID = in.readInt();
        sportID = in.readString();
        sportName = in.readString();
        tournamentName = in.readString();
        homeTeam = in.readString();
        awayTeam = in.readString();
        // Uses Market's class loader so the concrete Market class can be found when unparcelling.
        // A null market written by writeParcelable comes back as null.
        market = in.readParcelable(Market.class.getClassLoader());
    }

    @JsonProperty("type")
    public String getType() {
        return type;
    }

    @JsonProperty("asset")
    public String getAsset() {
        return asset;
    }

    @JsonProperty("title")
    public String getTitle() {
        return title;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("date")
    public String getDate() {
        return date;
    }

    @JsonProperty("eventID")
    public int getEventID() {
        return eventID;
    }

    @JsonProperty("sportID")
    public String getSportID() {
        return sportID;
    }

    @JsonProperty("sportName")
    public String getSportName() {
        return sportName;
    }

    @JsonProperty("tournamentName")
    public String getTournamentName() {
        return tournamentName;
    }

    @JsonProperty("homeTeam")
    public String getHomeTeam() {
        return homeTeam;
    }

    @JsonProperty("awayTeam")
    public String getAwayTeam() {
        return awayTeam;
    }

    @JsonProperty("market")
    public Market getMarket() {
        return market;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.asset);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.date);
        dest.writeInt(this.eventID);
        dest.writeString(this.sportID);
        dest.writeString(this.sportName);
        dest.writeString(this.tournamentName);
        dest.writeString(this.homeTeam);
        dest.writeString(this.awayTeam);
        // Writes the market's class name followed by its own parcel data, which is why the reading
        // side supplies a class loader rather than a CREATOR.
        dest.writeParcelable(this.market, flags);
    }

    public static final Creator<CarouselSlide> CREATOR = new Creator<CarouselSlide>() {
        @Override
        public CarouselSlide createFromParcel(Parcel in) {
            return new CarouselSlide(in);
        }

        @Override
        public CarouselSlide[] newArray(int size) {
            return new CarouselSlide[size];
        }
    };
}
