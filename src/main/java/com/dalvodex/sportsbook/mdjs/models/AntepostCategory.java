/*
 * A parcelable model of an antepost market category that Jackson reads from JSON; unknown keys are
 * ignored and null fields are left out when writing. Its id is not read from JSON but set
 * afterwards through setCategoryId. The parcel constructor and writeToParcel must handle the same
 * four fields in the same order.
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
 * A category of an antepost market. The id is the key of the "marketData" object, set by
 * AntepostCategoryDeserializer.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AntepostCategory implements Parcelable {

    /**
     * Jackson neither reads nor writes this field, so it stays null until setCategoryId is called.
     */
    @JsonIgnore
    private String categoryId;
    @JsonProperty("categoryName")
    private String categoryName;
    @JsonProperty("sportID")
    private String sportID;
    /**
     * Starts as an empty list, so when the "tournaments" key is absent the getter returns an empty
     * list.
     */
    @JsonProperty("tournaments")
    private List<AntepostTournament> tournaments = new ArrayList<>();

    public AntepostCategory() {
    }

    protected AntepostCategory(Parcel in) {
        // These reads must match the order of the writes in writeToParcel: id, name, sport,
        // tournaments.
        categoryId = in.readString();
        categoryName = in.readString();
        sportID = in.readString();
        // The list is recreated and each tournament is rebuilt through AntepostTournament.CREATOR.
        in.readTypedList(tournaments = new ArrayList<AntepostTournament>(), AntepostTournament.CREATOR);
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    @JsonProperty("categoryName")
    public String getCategoryName() {
        return categoryName;
    }

    @JsonProperty("sportID")
    public String getSportID() {
        return sportID;
    }

    @JsonProperty("tournaments")
    public List<AntepostTournament> getTournaments() {
        return tournaments;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.categoryId);
        dest.writeString(this.categoryName);
        dest.writeString(this.sportID);
        // Each element is written with its own writeToParcel, which the constructor's
        // readTypedList reverses.
        dest.writeTypedList(this.tournaments);
    }

    public static final Creator<AntepostCategory> CREATOR = new Creator<AntepostCategory>() {
        @Override
        public AntepostCategory createFromParcel(Parcel in) {
            return new AntepostCategory(in);
        }

        @Override
        public AntepostCategory[] newArray(int size) {
            return new AntepostCategory[size];
        }
    };
}
