/*
 * Holds one market entry as three strings and an antepost flag, filled by Jackson from JSON keys
 * of the same names and passed between Android components as a Parcelable. Unknown JSON keys are
 * skipped, and null fields are left out when the object is written back to JSON. The Parcel
 * constructor and writeToParcel must keep the same field order, and clone gives a field-by-field
 * copy.
 */
package com.dalvodex.sportsbook.mdjs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "marketId",
        "marketFixedId",
        "marketName",
        "antepost"
})
public class AntepostAvailableMarket implements Parcelable, Cloneable {

    @JsonProperty("marketId")
    private String marketId;
    @JsonProperty("marketFixedId")
    private String marketFixedId;
    @JsonProperty("marketName")
    private String marketName;
    @JsonProperty("antepost")
    private boolean antepost;

    public AntepostAvailableMarket() {
        // default constructor
    }

    // Rebuilds an instance from a parcel made by writeToParcel, so the reads must stay in the same
    // order: marketId, marketFixedId, marketName, then the flag byte. Any non-zero byte reads as
    // true.
    public AntepostAvailableMarket(Parcel in) {
        marketId = in.readString();
        marketFixedId = in.readString();
        marketName = in.readString();
        antepost = in.readByte() != 0;
    }

    /**
     * Id of the current Market
     *
     * @return
     */
    @JsonProperty("marketId")
    public String getMarketId() {
        return marketId;
    }

    /**
     * Id of the current Market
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
     * Name of the current Market
     *
     * @return
     */
    @JsonProperty("marketName")
    public String getMarketName() {
        return marketName;
    }

    /**
     * Name of the current Market
     *
     * @param marketName
     */
    @JsonProperty("marketName")
    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    /**
     * Antepost flag of the current Market
     *
     * @return
     */
    @JsonProperty("antepost")
    public boolean getAntepost() {
        return antepost;
    }

    /**
     * Antepost flag of the current Market
     *
     * @param antepost
     */
    @JsonProperty("antepost")
    public void setAntepost(boolean antepost) {
        this.antepost = antepost;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.marketId);
        dest.writeString(this.marketFixedId);
        dest.writeString(this.marketName);
        // The flag goes out as one byte, 1 for true and 0 for false, which matches the != 0 check
        // in the Parcel constructor.
        dest.writeByte((byte) (this.antepost ? 1 : 0));
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (Exception e) {
            return null;
        }
    }

    // Lets Android recreate instances and arrays from a parcel. It must stay a public static field
    // named CREATOR.
    public static final Creator<AntepostAvailableMarket> CREATOR = new Creator<AntepostAvailableMarket>() {
        @Override
        public AntepostAvailableMarket createFromParcel(Parcel in) {
            return new AntepostAvailableMarket(in);
        }

        @Override
        public AntepostAvailableMarket[] newArray(int size) {
            return new AntepostAvailableMarket[size];
        }
    };
}
