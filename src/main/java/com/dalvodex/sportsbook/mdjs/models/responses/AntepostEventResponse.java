/*
 * Carries the events and antepost available markets from a JSON response and passes them between
 * Android components as a Parcelable. Jackson maps the two keys and ignores any others. Both lists
 * start empty, so a response missing either key still gives a non-null list.
 */
package com.dalvodex.sportsbook.mdjs.models.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dalvodex.sportsbook.mdjs.models.AntepostAvailableMarket;
import com.dalvodex.sportsbook.mdjs.models.Event;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AntepostEventResponse extends ErrorResponse implements Parcelable {

    @JsonProperty("events")
    private List<Event> events = new ArrayList<Event>();
    @JsonProperty("antepostAvailableMarkets")
    private List<AntepostAvailableMarket> antepostAvailableMarkets = new ArrayList<AntepostAvailableMarket>();

    public AntepostEventResponse() {
    }

    public AntepostEventResponse(Parcel in) {
        // The events list is read first and the markets list second, matching the order in
        // writeToParcel; any other order would decode the parcel into the wrong types.
        in.readTypedList(events = new ArrayList<>(), Event.CREATOR);
        in.readTypedList(antepostAvailableMarkets = new ArrayList<>(), AntepostAvailableMarket.CREATOR);
    }

    /**
     * @return The events
     */
    public List<Event> getEvents() {
        return events;
    }

    /**
     * @param events The events
     */
    public void setEvents(List<Event> events) {
        this.events = events;
    }

    public List<AntepostAvailableMarket> getAntepostAvailableMarkets() {
        return antepostAvailableMarkets;
    }

    public void setAntepostAvailableMarkets(List<AntepostAvailableMarket> antepostAvailableMarkets) {
        this.antepostAvailableMarkets = antepostAvailableMarkets;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the two lists are written here, and nothing inherited from ErrorResponse goes into
        // the parcel.
        dest.writeTypedList(events);
        dest.writeTypedList(antepostAvailableMarkets);
    }

    /**
     * Creator required by the Parcelable contract; it rebuilds instances through the Parcel
     * constructor above.
     */
    public static final Creator<AntepostEventResponse> CREATOR = new Creator<AntepostEventResponse>() {
        public AntepostEventResponse createFromParcel(Parcel source) {
            return new AntepostEventResponse(source);
        }

        public AntepostEventResponse[] newArray(int size) {
            return new AntepostEventResponse[size];
        }
    };
}
