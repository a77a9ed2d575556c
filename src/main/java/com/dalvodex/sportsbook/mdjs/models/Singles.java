/*
 * Wraps a list of SBBetDetailsSummary entries so the same object can be bound from JSON by Jackson
 * and passed between Android components as a Parcelable. writeToParcel writes the list with
 * writeTypedList, and the Parcel constructor reads it back through the element type's CREATOR, so
 * the two must stay in step.
 */
package com.dalvodex.sportsbook.mdjs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "SBBetDetailsSummary"
})
public class Singles implements Parcelable {

    @JsonProperty("SBBetDetailsSummary")
    private List<SBBetDetailsSummary> sBBetDetailsSummary = new ArrayList<SBBetDetailsSummary>();

    public Singles() {}

    public Singles(Parcel in) {
        // A fresh list is assigned inside the call because readTypedList fills the list it is
        // handed.
        in.readTypedList(sBBetDetailsSummary = new ArrayList<SBBetDetailsSummary>(), SBBetDetailsSummary.CREATOR);
    }

    /**
     * @return The sBBetDetailsSummary
     */
    @JsonProperty("SBBetDetailsSummary")
    public List<SBBetDetailsSummary> getSBBetDetailsSummary() {
        return sBBetDetailsSummary;
    }

    /**
     * @param sBBetDetailsSummary The SBBetDetailsSummary
     */
    @JsonProperty("SBBetDetailsSummary")
    public void setSBBetDetailsSummary(List<SBBetDetailsSummary> sBBetDetailsSummary) {
        this.sBBetDetailsSummary = sBBetDetailsSummary;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(sBBetDetailsSummary);
    }

    public static final Creator<Singles> CREATOR = new Creator<Singles>() {
        @Override
        public Singles createFromParcel(Parcel source) {
            return new Singles(source);
        }

        @Override
        public Singles[] newArray(int size) {
            return new Singles[size];
        }
    };

}
