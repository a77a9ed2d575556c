/*
 * Holds one sport's id, name, image and antepost market list. Jackson fills it from JSON through
 * the annotated fields and accessors, and Android passes it between components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order: id, name,
 * img, then the market list. CREATOR is what Android calls to rebuild an instance from a parcel.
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
 * A sport with its antepost markets, built by AntepostSportDeserializer.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AntepostSport implements Parcelable {

    @JsonProperty("id")
    private String id;
    @JsonProperty("name")
    private String name;
    @JsonProperty("img")
    private String img;
    /**
     * Starts as an empty list, so a sport parsed from JSON without a "markets" key still returns a
     * usable list from getMarkets.
     */
    @JsonProperty("markets")
    private List<AntepostMarket> markets = new ArrayList<>();

    public AntepostSport() {
    }

    protected AntepostSport(Parcel in) {
        id = in.readString();
        name = in.readString();
        img = in.readString();
        // Assigns a freshly created list before filling it through AntepostMarket.CREATOR, so
        // after this constructor the list is non-null and belongs to this instance alone.
        in.readTypedList(markets = new ArrayList<AntepostMarket>(), AntepostMarket.CREATOR);
    }

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    @JsonProperty("id")
    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("img")
    public String getImg() {
        return img;
    }

    @JsonProperty("img")
    public void setImg(String img) {
        this.img = img;
    }

    @JsonProperty("markets")
    public List<AntepostMarket> getMarkets() {
        return markets;
    }

    /**
     * Stores the given list as is, including null, so getMarkets may return null after this call.
     */
    @JsonProperty("markets")
    public void setMarkets(List<AntepostMarket> markets) {
        this.markets = markets;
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
        dest.writeTypedList(this.markets);
    }

    public static final Creator<AntepostSport> CREATOR = new Creator<AntepostSport>() {
        @Override
        public AntepostSport createFromParcel(Parcel in) {
            return new AntepostSport(in);
        }

        @Override
        public AntepostSport[] newArray(int size) {
            return new AntepostSport[size];
        }
    };
}
