/*
 * Holds one date string and the EventResults of that date; both are set through the public
 * setters, and no getters exist here to read them back.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

/**
 * The results of one date, built by ResultsDeserializer.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Result {

    private String date;
    private List<EventResults> events;

    public Result() {
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEvents(List<EventResults> events) {
        this.events = events;
    }
}
