/*
 * Carries the date range and paging of a transactions request as JSON. Callers fill it through the
 * setters, and Jackson writes the annotated fields because there are no getters, leaving out any
 * that stay null.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Body of the transactions request (dates "yyyy-m-d").
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TransactionsRequest {

    @JsonProperty("dateFrom")
    private String dateFrom;
    @JsonProperty("dateTo")
    private String dateTo;
    /**
     * Page number and page size are kept as strings, so they go out as JSON strings rather than
     * numbers.
     */
    @JsonProperty("pageNo")
    private String pageNo;
    @JsonProperty("perPage")
    private String perPage;

    public TransactionsRequest() {
    }

    @JsonProperty("dateFrom")
    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    @JsonProperty("dateTo")
    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    @JsonProperty("pageNo")
    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    @JsonProperty("perPage")
    public void setPerPage(String perPage) {
        this.perPage = perPage;
    }
}
