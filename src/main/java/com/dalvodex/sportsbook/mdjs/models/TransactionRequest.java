/*
 * Holds the numeric id of a transaction for JSON; with no setter, Jackson fills id through the
 * annotated private field, and an unset id is written as 0, never left out.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The transaction of a played pool betting draw.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TransactionRequest {

    @JsonProperty("id")
    private int id;

    public TransactionRequest() {
    }

    @JsonProperty("id")
    public int getId() {
        return id;
    }
}
