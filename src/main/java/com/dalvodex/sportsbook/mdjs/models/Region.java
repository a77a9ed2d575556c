/*
 * Read-only mapping of one region: Jackson fills the region name and the list of town names under
 * "villes", and a missing key leaves the matching getter returning null.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * A region of assets/regions.json with its towns.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Region {

    @JsonProperty("region")
    private String region;
    @JsonProperty("villes")
    private List<String> villes;

    public Region() {
    }

    @JsonProperty("region")
    public String getRegion() {
        return region;
    }

    @JsonProperty("villes")
    public List<String> getVilles() {
        return villes;
    }
}
