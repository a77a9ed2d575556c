/*
 * Maps one country entry, with its name, code and dialling code. Jackson reads these straight into
 * private fields, since the class has getters but no setters.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One entry of assets/countries.json ("countries").
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Country {

    @JsonProperty("name")
    private String name;
    @JsonProperty("code")
    private String code;
    /**
     * The field keeps the JSON key's underscore, which is why the getter is getDial_code.
     */
    @JsonProperty("dial_code")
    private String dial_code;

    public Country() {
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("code")
    public String getCode() {
        return code;
    }

    @JsonProperty("dial_code")
    public String getDial_code() {
        return dial_code;
    }
}
