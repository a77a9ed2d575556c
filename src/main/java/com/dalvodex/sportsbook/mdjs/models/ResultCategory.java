/*
 * Holds one result category read from JSON, with its list of ResultTournament entries and an image
 * string, and carries it between Android components as a Parcelable. Jackson fills the annotated
 * fields and skips unknown keys. Through default accessor detection it also maps img under the key
 * "img" via its public getter and setter. A Parcel is read by position, so the Parcel constructor
 * must read values in exactly the order writeToParcel writes them.
 */
package com.dalvodex.sportsbook.mdjs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * The parcel copy carries id, name, sportID, tournaments and img.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResultCategory implements Parcelable {

    @JsonProperty("id")
    private String id;
    @JsonProperty("name")
    private String name;
    @JsonProperty("sportID")
    private String sportID;

    @JsonProperty("tournaments")
    private List<ResultTournament> tournaments = new ArrayList<>();

    private String img = "";

    public ResultCategory() {
    }

    public ResultCategory(Parcel in) {
        id = in.readString();
        name = in.readString();
        sportID = in.readString();
        // A fresh list is assigned before it is filled, so tournaments is non-null after
        // unparceling. Each element is rebuilt by ResultTournament.CREATOR.
        in.readTypedList(tournaments = new ArrayList<ResultTournament>(), ResultTournament.CREATOR);
        img = in.readString();
    }

    /**
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * @param id the id to set
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the sportID
     */
    public String getSportID() {
        return sportID;
    }

    /**
     * @param sportID the sportID to set
     */
    public void setSportID(String sportID) {
        this.sportID = sportID;
    }

    /**
     * @return the tournaments
     */
    public List<ResultTournament> getTournaments() {
        return tournaments;
    }

    /**
     * @param tournaments the tournaments to set
     */
    public void setTournaments(List<ResultTournament> tournaments) {
        this.tournaments = tournaments;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild categories from a Parcel. newArray only
     * sizes the array and leaves every slot null.
     */
    public static final Creator<ResultCategory> CREATOR = new Creator<ResultCategory>() {
        @Override
        public ResultCategory createFromParcel(Parcel in) {
            return new ResultCategory(in);
        }

        @Override
        public ResultCategory[] newArray(int size) {
            return new ResultCategory[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.sportID);
        dest.writeTypedList(this.tournaments);
        dest.writeString(this.img);
    }
}
