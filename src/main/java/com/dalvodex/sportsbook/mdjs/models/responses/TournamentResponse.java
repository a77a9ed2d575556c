/*
 * Maps the JSON reply of a tournament request onto a Jackson bean with a date string, the events
 * and a list of dates as strings. Both lists start empty, so a missing key leaves an empty list. A
 * JSON null, or a null passed to a setter, leaves null.
 */
package com.dalvodex.sportsbook.mdjs.models.responses;

import com.dalvodex.sportsbook.mdjs.models.Event;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the tournament request: its events and the dates that have events.
 * The "error" object is read by ErrorResponse (getErrorModel).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "date",
        "response",
        "error",
        "events",
        "dates"
})
public class TournamentResponse extends ErrorResponse {

    @JsonProperty("date")
    private String date;
    @JsonProperty("events")
    private List<Event> events = new ArrayList<>();
    // Plain strings taken as sent; nothing here parses or sorts them.
    @JsonProperty("dates")
    private List<String> dates = new ArrayList<>();

    public TournamentResponse() {
    }

    @JsonProperty("date")
    public String getDate() {
        return date;
    }

    @JsonProperty("date")
    public void setDate(String date) {
        this.date = date;
    }

    @JsonProperty("events")
    public List<Event> getEvents() {
        return events;
    }

    @JsonProperty("events")
    public void setEvents(List<Event> events) {
        this.events = events;
    }

    @JsonProperty("dates")
    public List<String> getDates() {
        return dates;
    }

    // Stores the given list itself, not a copy, so later changes by the caller show up here.
    @JsonProperty("dates")
    public void setDates(List<String> dates) {
        this.dates = dates;
    }
}
