/*
 * Top-level wrapper that Jackson reads from the JSON root; getRegions returns the parsed list of
 * Region entries, or null when the "regions" key is absent.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * The content of assets/regions.json.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Regions {

    @JsonProperty("regions")
    private List<Region> regions;

    public Regions() {
    }

    @JsonProperty("regions")
    public List<Region> getRegions() {
        return regions;
    }
}
