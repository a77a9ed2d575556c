/*
 * Maps one odds format entry from JSON for reading only: Jackson fills the private fields through
 * their @JsonProperty names, and the getters expose them. Unknown keys are skipped.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An odds format of the settings ("oddsFormats" of the home response).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class OddsFormat {

    @JsonProperty("name")
    private String name;
    @JsonProperty("example")
    private String example;
    /**
     * Primitive, so a missing "default" key leaves it false; the JSON name differs from the field
     * name only here.
     */
    @JsonProperty("default")
    private boolean isDefault;

    public OddsFormat() {
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("example")
    public String getExample() {
        return example;
    }

    @JsonProperty("default")
    public boolean getDefault() {
        return isDefault;
    }
}
