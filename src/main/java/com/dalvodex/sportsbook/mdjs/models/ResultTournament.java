/*
 * Maps a tournament's id and name from JSON and carries them through a Parcel; both are text, and
 * either may be null.
 */
package com.dalvodex.sportsbook.mdjs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A tournament of a ResultCategory.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ResultTournament implements Parcelable {

    @JsonProperty("id")
    private String id;
    @JsonProperty("name")
    private String name;

    public ResultTournament() {
    }

    /**
     * Reads id then name, the order writeToParcel writes them; a mismatch would swap the two
     * values.
     */
    protected ResultTournament(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Both strings are written even when null, and readString returns them as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
    }

    /**
     * Static field Android requires to rebuild instances and typed lists from a Parcel.
     */
    public static final Creator<ResultTournament> CREATOR = new Creator<ResultTournament>() {
        @Override
        public ResultTournament createFromParcel(Parcel in) {
            return new ResultTournament(in);
        }

        @Override
        public ResultTournament[] newArray(int size) {
            return new ResultTournament[size];
        }
    };
}
