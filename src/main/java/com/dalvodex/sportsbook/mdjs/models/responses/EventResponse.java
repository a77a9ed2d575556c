/*
 * Wraps the event answer, which has no response property of its own: the event and its market
 * groups sit at the top level next to the date and the inherited error part, and Jackson fills
 * each through its setter.
 */
package com.dalvodex.sportsbook.mdjs.models.responses;

import com.dalvodex.sportsbook.mdjs.models.Event;
import com.dalvodex.sportsbook.mdjs.models.MarketGroup;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the event request: the event with its markets and the market groups shown as tabs.
 * The "error" object is read by ErrorResponse (getErrorModel).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "date",
        "response",
        "error",
        "event",
        "marketGroups"
})
public class EventResponse extends ErrorResponse {

    @JsonProperty("date")
    private String date;
    @JsonProperty("event")
    private Event event;
    // Starts as an empty ArrayList, so an answer without marketGroups leaves an empty list rather
    // than null; an explicit null in the JSON goes through the setter and replaces the list with
    // null.
    @JsonProperty("marketGroups")
    private List<MarketGroup> marketGroups = new ArrayList<>();

    public EventResponse() {
    }

    @JsonProperty("date")
    public String getDate() {
        return date;
    }

    @JsonProperty("date")
    public void setDate(String date) {
        this.date = date;
    }

    @JsonProperty("event")
    public Event getEvent() {
        return event;
    }

    @JsonProperty("event")
    public void setEvent(Event event) {
        this.event = event;
    }

    @JsonProperty("marketGroups")
    public List<MarketGroup> getMarketGroups() {
        return marketGroups;
    }

    @JsonProperty("marketGroups")
    public void setMarketGroups(List<MarketGroup> marketGroups) {
        this.marketGroups = marketGroups;
    }
}
