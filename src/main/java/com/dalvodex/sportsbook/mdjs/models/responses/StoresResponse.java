/*
 * Holds a date string and a list of PhysicalStore entries, filled by Jackson from JSON and also
 * passable through an Android Parcel. writeToParcel writes date and then the list, and the Parcel
 * constructor reads them in that same order.
 */
package com.dalvodex.sportsbook.mdjs.models.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.dalvodex.sportsbook.mdjs.models.PhysicalStore;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "date",
        "response"
})
public class StoresResponse  extends ErrorResponse implements Parcelable{

    // Starts null, unlike the sibling responses' lists. The getter returns null until JSON or the
    // setter supplies a list, and NON_NULL omits it on output while null.
    @JsonProperty("response")
    private List<PhysicalStore> response = null;
    @JsonProperty("date")
    private String date;

    // No-argument constructor for Jackson, which sets fields afterwards through the setters.
    public StoresResponse(){}

    public StoresResponse(Parcel in) {

        date = in.readString();
        // Always assigns a fresh list before reading, so after unparceling response is a list even
        // if it was null when written.
        in.readTypedList(response = new ArrayList<>(), PhysicalStore.CREATOR);


    }


    @JsonProperty("date")
    public String getDate() {
        return date;
    }

    @JsonProperty("date")
    public void setDate(String date) {
        this.date = date;
    }

    @JsonProperty("response")
    public List<PhysicalStore> getResponse() {
        return response;
    }

    @JsonProperty("response")
    public void setResponse(List<PhysicalStore> response) {
        this.response = response;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The order here must mirror the Parcel constructor: date first, then the typed list.
        dest.writeString(date);
        dest.writeTypedList(response);
    }

    // Static factory Android uses to recreate StoresResponse objects, either from a Parcel through
    // the constructor or as an empty typed array.
    public static final Creator<StoresResponse> CREATOR = new Creator<StoresResponse>() {
        @Override
        public StoresResponse createFromParcel(Parcel in) {
            return new StoresResponse(in);
        }

        @Override
        public StoresResponse[] newArray(int size) {
            return new StoresResponse[size];
        }
    };


}
