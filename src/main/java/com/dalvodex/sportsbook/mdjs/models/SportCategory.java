/*
 * Holds a sport id and its list of Events, filled through setters, and passes them between Android
 * components as a Parcelable.
 */
package com.dalvodex.sportsbook.mdjs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.List;

/**
 * The events of one sport. SportCategoryDeserializer builds it from the key and the array of a
 * "live", "today" or "top" object, so it carries no JSON names of its own.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SportCategory implements Parcelable {

    private String id;
    /**
     * Starts empty, but setEvents can replace it with any list, including null.
     */
    private List<Event> events = new ArrayList<>();

    public SportCategory() {
    }

    /**
     * Reads id then the event list, matching writeToParcel; each Event is rebuilt through its
     * CREATOR.
     */
    protected SportCategory(Parcel in) {
        id = in.readString();
        in.readTypedList(events = new ArrayList<Event>(), Event.CREATOR);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<Event> getEvents() {
        return events;
    }

    /**
     * Stores the given list itself, not a copy, so later changes made by the caller show up here.
     */
    public void setEvents(List<Event> events) {
        this.events = events;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeTypedList(this.events);
    }

    /**
     * Static field Android requires to rebuild instances from a Parcel.
     */
    public static final Creator<SportCategory> CREATOR = new Creator<SportCategory>() {
        @Override
        public SportCategory createFromParcel(Parcel in) {
            return new SportCategory(in);
        }

        @Override
        public SportCategory[] newArray(int size) {
            return new SportCategory[size];
        }
    };
}
