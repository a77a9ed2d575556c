/*
 * Holds the column summaries of a ticket, read from the JSON key "ColumnSummary". It is passed
 * between Android components as a Parcelable whose only content is that typed list.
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

/**
 * The columns of a ticket.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "ColumnSummary"
})
public class Columns implements Parcelable {

    // Empty by default. The capitalised key is matched exactly as written, so a response that uses
    // "columnSummary" leaves the list empty.
    @JsonProperty("ColumnSummary")
    private List<ColumnSummary> columnSummary = new ArrayList<>();

    public Columns() {
    }

    protected Columns(Parcel in) {
        // Creates the list inline and fills it through ColumnSummary.CREATOR, in the order
        // writeToParcel wrote it.
        in.readTypedList(columnSummary = new ArrayList<ColumnSummary>(), ColumnSummary.CREATOR);
    }

    @JsonProperty("ColumnSummary")
    public List<ColumnSummary> getColumnSummary() {
        return columnSummary;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.columnSummary);
    }

    public static final Creator<Columns> CREATOR = new Creator<Columns>() {
        @Override
        public Columns createFromParcel(Parcel in) {
            return new Columns(in);
        }

        @Override
        public Columns[] newArray(int size) {
            return new Columns[size];
        }
    };
}
