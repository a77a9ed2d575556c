/*
 * Describes one category of a sport: its id, name, image, parent sport id and image, and its
 * tournaments. Jackson reads it from JSON, and Android passes it as a Parcelable. Only sportImg
 * has a setter, so it is the one field other code can change after parsing; the rest come from the
 * JSON or a parcel. writeToParcel and the Parcel constructor share the order id, name, img,
 * sportID, sportImg, tournaments.
 */
package com.dalvodex.sportsbook.mdjs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * A category (country or group) of a sport, with its tournaments.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Category implements Parcelable {

    @JsonProperty("id")
    private String id;
    @JsonProperty("name")
    private String name;
    @JsonProperty("img")
    private String img;
    @JsonProperty("sportID")
    private String sportID;
    @JsonProperty("sportImg")
    private String sportImg;
    /**
     * Empty by default, so getTournaments returns a list even when the JSON omits "tournaments".
     */
    @JsonProperty("tournaments")
    private List<Tournament> tournaments = new ArrayList<>();

    public Category() {
    }

    protected Category(Parcel in) {
        id = in.readString();
        name = in.readString();
        img = in.readString();
        sportID = in.readString();
        sportImg = in.readString();
        // The tournament list is read last, matching the last write in writeToParcel. Each element
        // is rebuilt through Tournament.CREATOR.
        in.readTypedList(tournaments = new ArrayList<Tournament>(), Tournament.CREATOR);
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

    @JsonProperty("sportID")
    public String getSportID() {
        return sportID;
    }

    @JsonProperty("sportImg")
    public String getSportImg() {
        return sportImg;
    }

    /**
     * Jackson also uses this setter for the "sportImg" key, so parsing and later code write to the
     * same field.
     */
    @JsonProperty("sportImg")
    public void setSportImg(String sportImg) {
        this.sportImg = sportImg;
    }

    @JsonProperty("tournaments")
    public List<Tournament> getTournaments() {
        return tournaments;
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
        dest.writeString(this.sportID);
        dest.writeString(this.sportImg);
        dest.writeTypedList(this.tournaments);
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
}
