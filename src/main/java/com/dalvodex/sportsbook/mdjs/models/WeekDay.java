/*
 * Groups a date string with the list of EventResults for that day. Jackson maps them from the keys
 * "date" and "results", and Android moves them through a Parcel. The list is written and read as a
 * typed list whose elements are rebuilt through EventResults.CREATOR, so each element must itself
 * be Parcelable.
 */
package com.dalvodex.sportsbook.mdjs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * No NON_NULL setting is given, so a null date or list is written as JSON null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WeekDay implements Parcelable {
    @JsonProperty("date")
    private String date;
    /**
     * Starts as an empty list, so a day with no "results" key yields an empty list rather than
     * null.
     */
    @JsonProperty("results")
    private List<EventResults> resultEvents = new ArrayList<EventResults>();

    public WeekDay() {
    }

    public WeekDay(Parcel in) {
        date = in.readString();
        // A fresh ArrayList is created before readTypedList fills it, so the object never keeps
        // elements from the default list.
        in.readTypedList(resultEvents = new ArrayList<EventResults>(), EventResults.CREATOR);
    }

    public static final Creator<WeekDay> CREATOR = new Creator<WeekDay>() {
        @Override
        public WeekDay createFromParcel(Parcel in) {
            return new WeekDay(in);
        }

        @Override
        public WeekDay[] newArray(int size) {
            return new WeekDay[size];
        }
    };

    @JsonProperty("date")
    public String getDate() {
        return date;
    }

    @JsonProperty("date")
    public void setDate(String date) {
        this.date = date;
    }

    @JsonProperty("results")
    public List<EventResults> getResultEvents() {
        return resultEvents;
    }

    @JsonProperty("results")
    public void setResultEvents(List<EventResults> resultEvents) {
        // Replaces the list reference without copying, so later changes to the caller's list show
        // through here.
        this.resultEvents = resultEvents;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        // writeTypedList writes the element count and then each element's own Parcel data, after
        // the date string.
        dest.writeTypedList(resultEvents);
    }
}
