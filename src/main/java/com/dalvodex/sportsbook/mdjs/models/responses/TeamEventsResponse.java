/*
 * Maps the JSON reply of a team events request onto a Jackson bean holding a date string and the
 * list of events. Unmapped keys are ignored on read, and null values are dropped on write.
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
 * Answer of the team events request.
 * The "error" object is read by ErrorResponse (getErrorModel).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "date",
        "response",
        "error",
        "events"
})
public class TeamEventsResponse extends ErrorResponse {

    @JsonProperty("date")
    private String date;
    // Preset to an empty list, so a reply without "events" needs no null check. The getter returns
    // this same list, so changes made through it alter the response.
    @JsonProperty("events")
    private List<Event> events = new ArrayList<>();

    public TeamEventsResponse() {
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
}
