/*
 * Wraps a single text value that Jackson reads from the "string" key and that Android can pass
 * between components as a Parcelable; the Parcel constructor and writeToParcel must keep the same
 * field order.
 */
package com.dalvodex.sportsbook.mdjs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * The outcome codes of a pool event, as text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "string"
})
public class OutcomeCodes implements Parcelable {

    @JsonProperty("string")
    private String string;

    public OutcomeCodes() {
    }

    // Called by CREATOR; reads back the one string written by writeToParcel, which may be null.
    protected OutcomeCodes(Parcel in) {
        string = in.readString();
    }

    @JsonProperty("string")
    public String getString() {
        return string;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.string);
    }

    // Required by Parcelable: Android looks up this static field to rebuild instances and arrays.
    public static final Creator<OutcomeCodes> CREATOR = new Creator<OutcomeCodes>() {
        @Override
        public OutcomeCodes createFromParcel(Parcel in) {
            return new OutcomeCodes(in);
        }

        @Override
        public OutcomeCodes[] newArray(int size) {
            return new OutcomeCodes[size];
        }
    };
}
