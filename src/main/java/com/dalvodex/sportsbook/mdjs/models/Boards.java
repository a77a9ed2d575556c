/*
 * Wraps a list of BoardSummary entries under the JSON key BoardSummary and carries it between
 * Android components as a Parcelable, writing the list with writeTypedList and rebuilding each
 * entry through BoardSummary.CREATOR.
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
@JsonPropertyOrder(value = {"BoardSummary"})
public class Boards implements Parcelable {

    @JsonProperty("BoardSummary")
    private List<BoardSummary> boardSummary = new ArrayList<>();

    public Boards() { }

    public Boards (Parcel in) {
        // A new list is assigned before reading because readTypedList fills the list it is given
        // rather than returning one.
        in.readTypedList(boardSummary = new ArrayList<>(), BoardSummary.CREATOR);
    }

    public static final Creator<Boards> CREATOR = new Creator<Boards>() {
        @Override
        public Boards createFromParcel(Parcel source) {
            return new Boards(source);
        }

        @Override
        public Boards[] newArray(int size) {
            return new Boards[size];
        }
    };

    @JsonProperty("BoardSummary")
    public List<BoardSummary> getBoardSummary() {
        return boardSummary;
    }

    @JsonProperty("BoardSummary")
    public void setBoardSummary(List<BoardSummary> boardSummary) {
        this.boardSummary = boardSummary;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(boardSummary);
    }
}
