/*
 * Maps the ticket summaries of a coupon from the capitalized "TicketSummary" key and carries them
 * through a Parcel as one typed list.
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

/**
 * The tickets of a coupon.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "TicketSummary"
})
public class Tickets implements Parcelable {

    // Starts empty, so the getter is non-null when the key is missing; a JSON null would still
    // replace it.
    @JsonProperty("TicketSummary")
    private List<TicketSummary> ticketSummary = new ArrayList<>();

    public Tickets() {
    }

    // The list is the only parcelled field; each TicketSummary is rebuilt through its own CREATOR.
    protected Tickets(Parcel in) {
        in.readTypedList(ticketSummary = new ArrayList<TicketSummary>(), TicketSummary.CREATOR);
    }

    @JsonProperty("TicketSummary")
    public List<TicketSummary> getTicketSummary() {
        return ticketSummary;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the element count and then each summary in order, the layout readTypedList
        // expects.
        dest.writeTypedList(this.ticketSummary);
    }

    public static final Creator<Tickets> CREATOR = new Creator<Tickets>() {
        @Override
        public Tickets createFromParcel(Parcel in) {
            return new Tickets(in);
        }

        @Override
        public Tickets[] newArray(int size) {
            return new Tickets[size];
        }
    };
}
