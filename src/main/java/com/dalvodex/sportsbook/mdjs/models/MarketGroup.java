/*
 * Holds the id and name of one event page tab, read by Jackson into private fields and exposed
 * through getters; unknown keys in the JSON are skipped.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A tab of the event page: a group of markets.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MarketGroup {

    @JsonProperty("id")
    private String id;
    @JsonProperty("name")
    private String name;

    public MarketGroup() {
    }

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }
}
