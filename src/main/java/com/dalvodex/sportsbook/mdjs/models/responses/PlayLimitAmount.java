/*
 * Holds one play limit amount as a free-form JSON object: it declares no properties, so every key
 * goes into the map when read and is written back flat at the top level.
 */
package com.dalvodex.sportsbook.mdjs.models.responses;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.HashMap;
import java.util.Map;

/**
 * A play limit amount of the limit options.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PlayLimitAmount {

    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public PlayLimitAmount() {
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * Values keep Jackson's untyped forms; for example, {"v":5} stores an Integer 5 under the key
     * v.
     */
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
