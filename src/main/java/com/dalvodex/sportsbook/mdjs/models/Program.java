/*
 * Carries one match line with home and away descriptions, scores, kick-off time and result
 * strings, read from JSON by Jackson and passed between Android components as a Parcelable; it
 * also extends ErrorResponse. On top of the JSON data it keeps three local selection flags, set
 * through selectSpec or the individual setters and cleared with clearSel, which getSelectionString
 * turns into a short code. The flags are not part of the parcel, so they stay on the instance that
 * set them.
 */
package com.dalvodex.sportsbook.mdjs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "homeDescription",
        "awayDescription",
        "homeScore",
        "awayScore",
        "kickOffTime",
        "result",
        "score",
        "date",
        "name"
})
public class Program extends ErrorResponse implements Parcelable {

    // Custom param
    private boolean firstTeamChecked = false;
    // These flags have no @JsonProperty and are not written by writeToParcel, so a Program rebuilt
    // from a parcel starts with all three false.
    private boolean secondTeamChecked = false;
    private boolean xChecked = false;

    @JsonProperty("homeDescription")
    private String homeDescription;
    @JsonProperty("awayDescription")
    private String awayDescription;
    // homeScore and awayScore are ints, so a missing score reads as 0 and cannot be told apart
    // from a real 0 by this field alone.
    @JsonProperty("homeScore")
    private int homeScore;
    @JsonProperty("awayScore")
    private int awayScore;
    @JsonProperty("kickOffTime")
    private String kickOffTime;
    @JsonProperty("result")
    private String result;
    @JsonProperty("score")
    private String score;
    @JsonProperty("date")
    private String date;
    @JsonProperty("name")
    private String name;
    @JsonProperty("resultSymbol")
    private String resultSymbol;

    // Jackson builds instances through this constructor before applying the setters.
    public Program() {}

    // Reads the ten values in exactly the order writeToParcel writes them, while the selection
    // flags keep their false defaults.
    public Program(Parcel parcel) {
        this.homeDescription = parcel.readString();
        this.awayDescription = parcel.readString();
        this.homeScore = parcel.readInt();
        this.awayScore = parcel.readInt();
        this.kickOffTime = parcel.readString();
        this.result = parcel.readString();
        this.score = parcel.readString();
        this.date = parcel.readString();
        this.name = parcel.readString();
        this.resultSymbol = parcel.readString();
    }

    @JsonProperty("homeDescription")
    public String getHomeDescription() {
        return homeDescription;
    }

    @JsonProperty("homeDescription")
    public void setHomeDescription(String homeDescription) {
        this.homeDescription = homeDescription;
    }

    @JsonProperty("awayDescription")
    public String getAwayDescription() {
        return awayDescription;
    }

    @JsonProperty("awayDescription")
    public void setAwayDescription(String awayDescription) {
        this.awayDescription = awayDescription;
    }

    @JsonProperty("homeScore")
    public int getHomeScore() {
        return homeScore;
    }

    @JsonProperty("homeScore")
    public void setHomeScore(int homeScore) {
        this.homeScore = homeScore;
    }

    @JsonProperty("awayScore")
    public int getAwayScore() {
        return awayScore;
    }

    @JsonProperty("awayScore")
    public void setAwayScore(int awayScore) {
        this.awayScore = awayScore;
    }

    @JsonProperty("kickOffTime")
    public String getKickOffTime() {
        return kickOffTime;
    }

    @JsonProperty("kickOffTime")
    public void setKickOffTime(String kickOffTime) {
        this.kickOffTime = kickOffTime;
    }

    @JsonProperty("result")
    public String getResult() {
        return result;
    }

    @JsonProperty("result")
    public void setResult(String result) {
        this.result = result;
    }

    @JsonProperty("score")
    public String getScore() {
        return score;
    }

    @JsonProperty("score")
    public void setScore(String score) {
        this.score = score;
    }

    @JsonProperty("date")
    public String getDate() {
        return date;
    }

    @JsonProperty("date")
    public void setDate(String date) {
        this.date = date;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("resultSymbol")
    public String getResultSymbol() {
        return resultSymbol;
    }

    @JsonProperty("resultSymbol")
    public void setResultSymbol(String resultSymbol) {
        this.resultSymbol = resultSymbol;
    }

    public boolean isFirstTeamChecked() {
        return firstTeamChecked;
    }

    public void setFirstTeamChecked(boolean firstTeamChecked) {
        this.firstTeamChecked = firstTeamChecked;
    }

    public boolean isSecondTeamChecked() {
        return secondTeamChecked;
    }

    public void setSecondTeamChecked(boolean secondTeamChecked) {
        this.secondTeamChecked = secondTeamChecked;
    }

    public boolean isxChecked() {
        return xChecked;
    }

    public void setxChecked(boolean xChecked) {
        this.xChecked = xChecked;
    }

    // Builds the code in a fixed 1, X, 2 order whatever order the flags were set in: with first
    // and second team checked it returns "12", with all three "1X2", and with none an empty
    // string.
    public String getSelectionString() {
        String s = "";
        if (firstTeamChecked) s += "1";
        if (xChecked) s += "X";
        if (secondTeamChecked) s += "2";
        return s;
    }

    // Resets all three flags; since selectSpec only ever sets a flag, call this first when a line
    // should hold just one choice.
    public void clearSel() {
        this.firstTeamChecked = false;
        this.xChecked = false;
        this.secondTeamChecked = false;
    }

    // Maps 1 to the first team, 2 to X and 3 to the second team, so 2 does not mean the second
    // team; any other value changes nothing. Calls add up: selectSpec(1) then selectSpec(3) leaves
    // getSelectionString returning "12".
    public void selectSpec(int spec) {
        if (spec == 1) this.firstTeamChecked = true;
        else if (spec == 2) this.xChecked = true;
        else if (spec == 3) this.secondTeamChecked = true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Writes only the ten JSON-backed fields, and the order here and in the Parcel constructor
    // must match field for field.
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.homeDescription);
        parcel.writeString(this.awayDescription);
        parcel.writeInt(this.homeScore);
        parcel.writeInt(this.awayScore);
        parcel.writeString(this.kickOffTime);
        parcel.writeString(this.result);
        parcel.writeString(this.score);
        parcel.writeString(this.date);
        parcel.writeString(this.name);
        parcel.writeString(this.resultSymbol);
    }

    public static final Parcelable.Creator<Program> CREATOR = new Parcelable.Creator<Program>() {

        @Override
        public Program createFromParcel(Parcel parcel) {
            return new Program(parcel);
        }

        @Override
        public Program[] newArray(int i) {
            return new Program[i];
        }
    };

}
