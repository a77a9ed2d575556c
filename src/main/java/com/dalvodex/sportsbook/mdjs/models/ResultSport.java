/*
 * Maps one sport of the results menu from JSON and passes it between Android components as a
 * Parcelable, nesting ResultCategory entries that parcel themselves through their own CREATOR. The
 * Parcel constructor and writeToParcel must keep the same order: three strings, then the typed
 * list.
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
 * A sport of the results menu with its categories. ViewType is local to the list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ResultSport implements Parcelable {

    @JsonProperty("id")
    private String id;
    @JsonProperty("name")
    private String name;
    @JsonProperty("img")
    private String img;
    /**
     * Starts empty, so getCategories is non-null when the JSON has no "categories" key.
     */
    @JsonProperty("categories")
    private List<ResultCategory> categories = new ArrayList<>();
    /**
     * Ignored by Jackson and not written to the Parcel, so an unparcelled copy always starts at 0.
     */
    @JsonIgnore
    public int ViewType = 0;

    public ResultSport() {
    }

    protected ResultSport(Parcel in) {
        id = in.readString();
        name = in.readString();
        img = in.readString();
        // A fresh list is assigned and filled in one step, replacing the list from the field
        // initializer.
        in.readTypedList(categories = new ArrayList<ResultCategory>(), ResultCategory.CREATOR);
    }

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("img")
    public String getImg() {
        return img;
    }

    @JsonProperty("categories")
    public List<ResultCategory> getCategories() {
        return categories;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.img);
        // Writes the element count and then each category through its own writeToParcel, the
        // layout readTypedList expects.
        dest.writeTypedList(this.categories);
    }

    public static final Creator<ResultSport> CREATOR = new Creator<ResultSport>() {
        @Override
        public ResultSport createFromParcel(Parcel in) {
            return new ResultSport(in);
        }

        @Override
        public ResultSport[] newArray(int size) {
            return new ResultSport[size];
        }
    };
}
