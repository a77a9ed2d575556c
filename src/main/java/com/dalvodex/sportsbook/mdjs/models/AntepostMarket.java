/*
 * Holds one market with its odds count, sport and category ids and a list of AntepostCategory
 * entries, bound from JSON by Jackson and passed between Android components as a Parcelable. The
 * nested categories travel through the parcel as a typed list built with AntepostCategory.CREATOR,
 * so that class must be Parcelable too. The Parcel constructor reads the fields in exactly the
 * order writeToParcel writes them.
 */
package com.dalvodex.sportsbook.mdjs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AntepostMarket implements Parcelable {
    @JsonProperty("marketId")
    private String     marketId    ;
    @JsonProperty("marketFixedId")
    private String     marketFixedId;
    @JsonProperty("marketName")
    private String     marketName  ;
    @JsonProperty("antepost")
    private boolean    antepost    ;
    @JsonProperty("numOfOdds")
    private int        numOfOdds   ;

    /**
     * Starts as an empty list, so getCategories never returns null unless setCategories is given
     * null.
     */
    @JsonProperty("marketData")
    private List<AntepostCategory> categories = new ArrayList<>();

    @JsonProperty("sportID")
    private String sportID = null;

    @JsonProperty("categoryID")
    private String categoryID = null;


    /**
     * This field has no JSON annotation and is not written to the parcel, so a copy rebuilt from a
     * parcel has it null until setSportImg is called.
     */
    private String sportImg = null;

    public AntepostMarket() {
        // default constructor
    }

    /**
     * Reads in the order writeToParcel writes: three strings, the flag byte (non-zero means true),
     * numOfOdds, sportID, categoryID, then the category list. The list is created fresh first
     * because readTypedList fills the list it is given instead of returning a new one.
     */
    public AntepostMarket(Parcel in) {
        marketId = in.readString();
        marketFixedId = in.readString();
        marketName = in.readString();
        antepost = in.readByte() != 0;
        numOfOdds = in.readInt();
        sportID = in.readString();
        categoryID = in.readString();
        categories = new ArrayList<>();
        in.readTypedList(categories, AntepostCategory.CREATOR);
    }


    /**
     *  Id of the current Market
     *
     * @return
     */
    @JsonProperty("marketId")
    public String getMarketId() {
        return marketId;
    }

    /**
     *  Id of the current Market
     *
     * @param marketId
     */
    @JsonProperty("marketId")
    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    /**
     * Market Fixed Id
     *
     * @return
     */
    @JsonProperty("marketFixedId")
    public String getMarketFixedId() {
        return marketFixedId;
    }

    /**
     * Market Fixed Id
     *
     * @param marketFixedId
     */
    @JsonProperty("marketFixedId")
    public void setMarketFixedId(String marketFixedId) {
        this.marketFixedId = marketFixedId;
    }

    /**
     *  Name of the current Market
     *
     * @return
     */
    @JsonProperty("marketName")
    public String getMarketName() {
        return marketName;
    }

    /**
     *  Name of the current Market
     *
     * @param marketName
     */
    @JsonProperty("marketName")
    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    /**
     *  Antepost flag of the current Market
     *
     * @return
     */
    @JsonProperty("antepost")
    public boolean getAntepost() {
        return antepost;
    }

    /**
     *  Antepost flag of the current Market
     *
     * @param antepost
     */
    @JsonProperty("antepost")
    public void setAntepost(boolean antepost) {
        this.antepost = antepost;
    }

    /**
     * Number of odds
     *
     * @return
     */
    @JsonProperty("numOfOdds")
    public int getNumOfOdds() {
        return numOfOdds;
    }

    /**
     * Number of odds
     *
     * @param numOfOdds
     */
    @JsonProperty("numOfOdds")
    public void setNumOfOdds(int numOfOdds) {
        this.numOfOdds = numOfOdds;
    }


    /**
     *  Categories for current Market
     *
     * @return
     */
    @JsonProperty("categories")
    public List<AntepostCategory> getCategories() {
        // Returns the live list, so changes made by callers show up in this object and in anything
        // it later writes to a parcel.
        return categories;
    }

    /**
     *  Categories for current Market
     *
     * @param categories
     */
    @JsonProperty("categories")
    public void setCategories(List<AntepostCategory> categories) {
        this.categories = categories;
    }

    public String getSportID() {
        return sportID;
    }

    public void setSportID(String sportID) {
        this.sportID = sportID;
    }


    public String getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    public String getSportImg() {
        return sportImg;
    }

    public void setSportImg(String sportImg) {
        this.sportImg = sportImg;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The typed list is written last, with each category writing itself through its own
     * writeToParcel. Any change to this order needs the same change in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.marketId);
        dest.writeString(this.marketFixedId);
        dest.writeString(this.marketName);
        dest.writeByte((byte) (this.antepost ? 1 : 0));
        dest.writeInt(this.numOfOdds);
        dest.writeString(this.sportID);
        dest.writeString(this.categoryID);
        dest.writeTypedList(this.categories);
    }

    /**
     * Android's factory for rebuilding AntepostMarket instances and arrays from a parcel.
     */
    public static final Creator<AntepostMarket> CREATOR = new Creator<AntepostMarket>() {
        @Override
        public AntepostMarket createFromParcel(Parcel in) {
            return new AntepostMarket(in);
        }

        @Override
        public AntepostMarket[] newArray(int size) {
            return new AntepostMarket[size];
        }
    };


}
