/*
 * Holds the list of antepost sports and passes it between Android components as a Parcelable. The
 * object is built by the class-level AntepostSportDeserializer, which is why the sports field has
 * no JSON property mapping of its own.
 */
package com.dalvodex.sportsbook.mdjs.models.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.dalvodex.sportsbook.mdjs.models.AntepostSport;
import com.dalvodex.sportsbook.mdjs.utils.AntepostSportDeserializer;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonDeserialize(using = AntepostSportDeserializer.class)
public class AntepostResponse extends ErrorResponse implements Parcelable  {

    /**
     * Starts empty, so an instance that no deserializer or parcel has filled still returns a
     * non-null list.
     */
    private List<AntepostSport> sports = new ArrayList<>();

    public AntepostResponse() {
    }

    public AntepostResponse(Parcel in) {
        // Reads the one typed list that writeToParcel writes; a new field has to be added to both
        // methods in the same position.
        in.readTypedList(sports = new ArrayList<>(), AntepostSport.CREATOR);
    }

    public List<AntepostSport> getSports() {
        return sports;
    }

    public void setSports(List<AntepostSport> sports) {
        this.sports = sports;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeTypedList(sports);
    }

    public static final Creator<AntepostResponse> CREATOR = new Creator<AntepostResponse>() {
        public AntepostResponse createFromParcel(Parcel source) {
            return new AntepostResponse(source);
        }

        public AntepostResponse[] newArray(int size) {
            return new AntepostResponse[size];
        }
    };
}
