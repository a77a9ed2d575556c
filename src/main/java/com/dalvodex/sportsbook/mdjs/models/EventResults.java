/*
 * Holds one result event: its id, name, layout, teams, date, status and score strings. Jackson
 * reads it from JSON, and Android passes it as a Parcelable. The parcel covers every JSON field in
 * a fixed order shared by writeToParcel and the Parcel constructor, while ViewType stays outside
 * both the JSON and the parcel. Only the name can be changed after parsing.
 */
package com.dalvodex.sportsbook.mdjs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * A finished or running event of the results. scores holds the home and the away score.
 * ViewType 1 marks a header row; it is local to the list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class EventResults implements Parcelable {

    @JsonProperty("id")
    private String id;
    @JsonProperty("name")
    private String name;
    @JsonProperty("layout")
    private String layout;
    @JsonProperty("homeTeam")
    private String homeTeam;
    @JsonProperty("awayTeam")
    private String awayTeam;
    @JsonProperty("date")
    private String date;
    @JsonProperty("status")
    private String status;
    /**
     * Empty by default, so a result without "scores" returns an empty list rather than null.
     * Callers should check the size before reading an index.
     */
    @JsonProperty("scores")
    private List<String> scores = new ArrayList<>();
    /**
     * Not parcelled, so after a round trip through a Parcel it is back to 0, even for a header
     * row.
     */
    @JsonIgnore
    public int ViewType = 0;

    public EventResults() {
    }

    protected EventResults(Parcel in) {
        id = in.readString();
        name = in.readString();
        layout = in.readString();
        homeTeam = in.readString();
        awayTeam = in.readString();
        date = in.readString();
        status = in.readString();
        // Creates a new list from the parcel. If writeStringList was given null, this returns
        // null, so scores can be null after unparcelling even though the field starts as an empty
        // list.
        scores = in.createStringArrayList();
    }

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("layout")
    public String getLayout() {
        return layout;
    }

    @JsonProperty("homeTeam")
    public String getHomeTeam() {
        return homeTeam;
    }

    @JsonProperty("awayTeam")
    public String getAwayTeam() {
        return awayTeam;
    }

    @JsonProperty("date")
    public String getDate() {
        return date;
    }

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    @JsonProperty("scores")
    public List<String> getScores() {
        return scores;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.layout);
        dest.writeString(this.homeTeam);
        dest.writeString(this.awayTeam);
        dest.writeString(this.date);
        dest.writeString(this.status);
        dest.writeStringList(this.scores);
    }

    public static final Creator<EventResults> CREATOR = new Creator<EventResults>() {
        @Override
        public EventResults createFromParcel(Parcel in) {
            return new EventResults(in);
        }

        @Override
        public EventResults[] newArray(int size) {
            return new EventResults[size];
        }
    };
}
