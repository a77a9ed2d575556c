/*
 * Wraps the list of SBMultipleSummary entries found under the JSON key "SBMultipleSummary".
 * Jackson fills the list through the annotated setter, and as a Parcelable the list is the only
 * content written and read. Each entry is parceled through SBMultipleSummary.CREATOR.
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
@JsonPropertyOrder("SBMultipleSummary")
public class Multiples implements Parcelable {

    /**
     * Starts as an empty list, so a missing key leaves an empty list rather than null. A JSON null
     * would still go through the setter.
     */
    @JsonProperty("SBMultipleSummary")
    private List<SBMultipleSummary> sBMultipleSummary = new ArrayList<SBMultipleSummary>();

    public final static Creator<Multiples> CREATOR = new Creator<Multiples>() {


        @SuppressWarnings({"unchecked"})
        public Multiples createFromParcel(Parcel in) {
            return new Multiples(in);
        }

        public Multiples[] newArray(int size) {
            return (new Multiples[size]);
        }

    };

    /**
     * Reads the typed list that writeToParcel writes with writeTypedList. Both sides must use the
     * same element type.
     */
    public Multiples(Parcel in) {
        in.readTypedList(this.sBMultipleSummary = new ArrayList<SBMultipleSummary>(), SBMultipleSummary.CREATOR);
    }

    /**
     * No args constructor for use in serialization
     */
    public Multiples() {
    }


    /**
     * @return The sBMultipleSummary
     */
    @JsonProperty("SBMultipleSummary")
    public List<SBMultipleSummary> getSBMultipleSummary() {
        // Returns the stored list itself, not a copy.
        return sBMultipleSummary;
    }

    /**
     * @param sBMultipleSummary The SBMultipleSummary
     */
    @JsonProperty("SBMultipleSummary")
    public void setSBMultipleSummary(List<SBMultipleSummary> sBMultipleSummary) {
        this.sBMultipleSummary = sBMultipleSummary;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(sBMultipleSummary);
    }
}
