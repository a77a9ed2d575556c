/*
 * Reads a ticket check result from JSON and passes it between Android components as a Parcelable.
 * status is a primitive that defaults to 0 when absent. The amounts and gameId are Integer
 * objects, so a missing value stays null instead of becoming 0.
 */
package com.dalvodex.sportsbook.mdjs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Result of a checked ticket: status and the amounts in cents.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ResponseBarcode2 implements Parcelable {

    @JsonProperty("status")
    private int status;
    /**
     * Boxed so that an absent amount can be told apart from a real 0; callers must null-check
     * before unboxing.
     */
    @JsonProperty("cost")
    private Integer cost;
    @JsonProperty("gross")
    private Integer gross;
    @JsonProperty("tax")
    private Integer tax;
    @JsonProperty("net")
    private Integer net;
    @JsonProperty("refund")
    private Integer refund;
    @JsonProperty("gameId")
    private Integer gameId;

    public ResponseBarcode2() {
    }

    /**
     * Order must match writeToParcel: one int first, then six values. readValue restores a null
     * written by writeValue, which readInt could not do.
     */
    protected ResponseBarcode2(Parcel in) {
        status = in.readInt();
        cost = (Integer) in.readValue(Integer.class.getClassLoader());
        gross = (Integer) in.readValue(Integer.class.getClassLoader());
        tax = (Integer) in.readValue(Integer.class.getClassLoader());
        net = (Integer) in.readValue(Integer.class.getClassLoader());
        refund = (Integer) in.readValue(Integer.class.getClassLoader());
        gameId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @JsonProperty("status")
    public int getStatus() {
        return status;
    }

    @JsonProperty("cost")
    public Integer getCost() {
        return cost;
    }

    @JsonProperty("gross")
    public Integer getGross() {
        return gross;
    }

    @JsonProperty("tax")
    public Integer getTax() {
        return tax;
    }

    @JsonProperty("net")
    public Integer getNet() {
        return net;
    }

    @JsonProperty("refund")
    public Integer getRefund() {
        return refund;
    }

    @JsonProperty("gameId")
    public Integer getGameId() {
        return gameId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue tags each Integer with its type and handles null; writeInt is used for status
     * because an int is never null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.status);
        dest.writeValue(this.cost);
        dest.writeValue(this.gross);
        dest.writeValue(this.tax);
        dest.writeValue(this.net);
        dest.writeValue(this.refund);
        dest.writeValue(this.gameId);
    }

    /**
     * Android rebuilds instances through this static field; the constructor it calls defines how
     * the parcelled layout is read.
     */
    public static final Creator<ResponseBarcode2> CREATOR = new Creator<ResponseBarcode2>() {
        @Override
        public ResponseBarcode2 createFromParcel(Parcel in) {
            return new ResponseBarcode2(in);
        }

        @Override
        public ResponseBarcode2[] newArray(int size) {
            return new ResponseBarcode2[size];
        }
    };
}
