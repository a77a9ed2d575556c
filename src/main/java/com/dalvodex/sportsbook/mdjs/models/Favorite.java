/*
 * Stores a favourite's id, sport id, name, numeric type and image. These are set once, through the
 * five-argument constructor or a parcel, and exposed only through getters; Jackson maps the same
 * five keys when writing it out as JSON. Both writeToParcel and the Parcel constructor use the
 * order id, sportID, name, type, img, with type the one int among the strings.
 */
package com.dalvodex.sportsbook.mdjs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A favourite team (type 1) or competition (type 2), kept in the local database.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Favorite implements Parcelable {

    @JsonProperty("id")
    private String id;
    @JsonProperty("sportID")
    private String sportID;
    @JsonProperty("name")
    private String name;
    /**
     * A plain int, so any value, not just the two named in the class comment, is accepted without
     * a check.
     */
    @JsonProperty("type")
    private int type;
    @JsonProperty("img")
    private String img;

    /**
     * Copies the five values as given, with no validation; nulls are kept and are later written to
     * a parcel as null strings.
     */
    public Favorite(String id, String sportID, String name, int type, String img) {
        this.id = id;
        this.sportID = sportID;
        this.name = name;
        this.type = type;
        this.img = img;
    }

    protected Favorite(Parcel in) {
        id = in.readString();
        sportID = in.readString();
        name = in.readString();
        type = in.readInt();
        img = in.readString();
    }

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    @JsonProperty("sportID")
    public String getSportID() {
        return sportID;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("type")
    public int getType() {
        return type;
    }

    @JsonProperty("img")
    public String getImg() {
        return img;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.sportID);
        dest.writeString(this.name);
        dest.writeInt(this.type);
        dest.writeString(this.img);
    }

    public static final Creator<Favorite> CREATOR = new Creator<Favorite>() {
        @Override
        public Favorite createFromParcel(Parcel in) {
            return new Favorite(in);
        }

        @Override
        public Favorite[] newArray(int size) {
            return new Favorite[size];
        }
    };
}
