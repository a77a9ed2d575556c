/*
 * Carries a draw's name, its date and the system played, read from JSON with unknown keys skipped
 * and passed between Android components as a Parcelable. Its parcel read order and write order
 * must match.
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
        "drawName",
        "drawDate",
        "systemPlayed"
})
public class Enhancements implements Parcelable {

    // Each field starts as an empty string rather than null, so NON_NULL still writes all three
    // keys unless a setter or the parcel stores null.
    @JsonProperty("drawName")
    private String drawName = "";

    @JsonProperty("drawDate")
    private String drawDate = "";

    @JsonProperty("systemPlayed")
    private String systemPlayed = "";


    /**
     * No args constructor for use in serialization
     */
    public Enhancements() {
    }

    /**
     * Restores Enhancements from a parcel.
     * @param in The parcel to read from
     */
    public Enhancements(Parcel in) {
        // Reads back in the order writeToParcel writes; a null written for any field comes back as
        // null, not as the empty default.
        drawName = in.readString();
        drawDate = in.readString();
        systemPlayed = in.readString();
    }

    @JsonProperty("drawName")
    public String getDrawName() {
        return drawName;
    }

    @JsonProperty("drawName")
    public void setDrawName(String drawName) {
        this.drawName = drawName;
    }

    @JsonProperty("drawDate")
    public String getDrawDate() {
        return drawDate;
    }

    @JsonProperty("drawDate")
    public void setDrawDate(String drawDate) {
        this.drawDate = drawDate;
    }

    @JsonProperty("systemPlayed")
    public String getSystemPlayed() {
        return systemPlayed;
    }

    @JsonProperty("systemPlayed")
    public void setSystemPlayed(String systemPlayed) {
        this.systemPlayed = systemPlayed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Name, then date, then system played, the same order the parcel constructor reads.
        dest.writeString(drawName);
        dest.writeString(drawDate);
        dest.writeString(systemPlayed);
    }

    // Lets Android rebuild Enhancements from a parcel and size arrays of them.
    public static final Parcelable.Creator<Enhancements> CREATOR
            = new Parcelable.Creator<Enhancements>() {
        public Enhancements createFromParcel(Parcel in) {
            return new Enhancements(in);
        }

        public Enhancements[] newArray(int size) {
            return new Enhancements[size];
        }
    };
}
