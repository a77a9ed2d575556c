package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The date fields are kept as the strings sent. Nothing here parses them or checks that the start
 * precedes the end.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResultRange extends ErrorResponse {

    @JsonProperty("dateRange")
    private String dateRange;
    @JsonProperty("startOfWeek")
    private String startOfWeek;
    @JsonProperty("endOfWeek")
    private String endOfWeek;
    /**
     * This starts empty, so a reply without weekDays gives an empty list. An explicit JSON null
     * still reaches the setter and leaves it null.
     */
    @JsonProperty("weekDays")
    private List<WeekDay> weekDays = new ArrayList<WeekDay>();

    /**
     * @return the dateRange
     */
    @JsonProperty("dateRange")
    public String getDateRange() {
        return dateRange;
    }

    /**
     * @param dateRange the dateRange to set
     */
    @JsonProperty("dateRange")
    public void setDateRange(String dateRange) {
        this.dateRange = dateRange;
    }

    /**
     * @return the startOfWeek
     */
    @JsonProperty("startOfWeek")
    public String getStartOfWeek() {
        return startOfWeek;
    }

    /**
     * @param startOfWeek the startOfWeek to set
     */
    @JsonProperty("startOfWeek")
    public void setStartOfWeek(String startOfWeek) {
        this.startOfWeek = startOfWeek;
    }

    /**
     * @return the endOfWeek
     */
    @JsonProperty("endOfWeek")
    public String getEndOfWeek() {
        return endOfWeek;
    }

    /**
     * @param endOfWeek the endOfWeek to set
     */
    @JsonProperty("endOfWeek")
    public void setEndOfWeek(String endOfWeek) {
        this.endOfWeek = endOfWeek;
    }

    /**
     * @return the weekDays
     */
    @JsonProperty("weekDays")
    public List<WeekDay> getWeekDays() {
        return weekDays;
    }

    /**
     * @param weekDays the weekDays to set
     */
    @JsonProperty("weekDays")
    public void setWeekDays(List<WeekDay> weekDays) {
        // This keeps the caller's list itself, so later changes to that list show through here.
        this.weekDays = weekDays;
    }
}
