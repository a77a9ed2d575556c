/*
 * Summarises one multiple bet from JSON, namely its cost, its type as text and a nested Singles
 * object, and passes it between Android components as a Parcelable. The Parcel constructor reads
 * cost, type and singles in the same order writeToParcel writes them.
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
    "Cost",
    "MultipleType",
    "Singles"
})
public class SBMultipleSummary  implements Parcelable {

    // A missing "Cost" reads as 0.0, and the value is always written on output despite NON_NULL.
    @JsonProperty("Cost")
    private double cost;
    @JsonProperty("MultipleType")
    private String multipleType;
    @JsonProperty("Singles")
    private Singles singles;

    @JsonProperty("Cost")
    public double getCost() {
        return cost;
    }

    @JsonProperty("Cost")
    public void setCost(double cost) {
        this.cost = cost;
    }

    @JsonProperty("MultipleType")
    public String getMultipleType() {
        return multipleType;
    }

    @JsonProperty("MultipleType")
    public void setMultipleType(String multipleType) {
        this.multipleType = multipleType;
    }

    @JsonProperty("Singles")
    public Singles getSingles() {
        return singles;
    }

    @JsonProperty("Singles")
    public void setSingles(Singles singles) {
        this.singles = singles;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SBMultipleSummary> CREATOR = new Creator<SBMultipleSummary>() {
        @Override
        public SBMultipleSummary createFromParcel(Parcel in) {
            return new SBMultipleSummary(in);
        }
        @Override
        public SBMultipleSummary[] newArray(int size) {
            return new SBMultipleSummary[size];
        }
    };

    public SBMultipleSummary() {
    }

    public SBMultipleSummary(Parcel in) {
        this.cost = in.readDouble();
        this.multipleType = in.readString();
        // readParcelable needs a class loader that can find Singles, because writeParcelable
        // stores the class name before the object. A null singles that was written comes back as
        // null.
        this.singles = in.readParcelable(Singles.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(cost);
        dest.writeString(multipleType);
        dest.writeParcelable(singles, flags);
    }
}
