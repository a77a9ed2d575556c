/*
 * Plain bean of request parameters kept as strings, with defaults of "1", "100" and "1" for
 * marketsNumber, limit and pageToday.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Null fields are left out on serialization, so sportID is omitted until it is set.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class HomeRequest {


    private String sportID;
    private String marketsNumber = "1";
    private String limit = "100";
    private String pageToday = "1";

    public String getSportID() {
        return sportID;
    }

    public void setSportID(String sportID) {
        this.sportID = sportID;
    }

    public String getMarketsNumber() {
        return marketsNumber;
    }

    public void setMarketsNumber(String marketsNumber) {
        this.marketsNumber = marketsNumber;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public String getPageToday() {
        return pageToday;
    }

    /**
     * Despite its parameter name, assigns the value to pageToday; no other method changes that
     * field.
     */
    public void set(String limit) {
        this.pageToday = limit;
    }
}
