/*
 * Jackson bean for the message inside a revised error: a numeric code, the error text, a Localized
 * object and a raw data list, with other keys kept in a map. Fields with only one accessor are
 * filled or written by Jackson through their annotated field.
 */
package com.dalvodex.sportsbook.mdjs.models.responses.revised;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The message of a revised error: a code, the text, the localized text and, for field errors,
 * the data (one map per field).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "code",
        "error",
        "localized",
        "data"
})
public class ErrorMessage {

    // Has no getter, so Java code cannot read it; an absent key leaves 0.
    @JsonProperty("code")
    private int code;
    @JsonProperty("error")
    private String error;
    @JsonProperty("localized")
    private Localized localized;
    // Declared as List<Object>, so Jackson builds untyped values. A JSON object element arrives as
    // a Map, an array as a List and a number as a boxed Java number, so callers must cast.
    @JsonProperty("data")
    private List<Object> data;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public ErrorMessage() {
    }

    @JsonProperty("code")
    public void setCode(int code) {
        this.code = code;
    }

    @JsonProperty("error")
    public String getError() {
        return error;
    }

    @JsonProperty("localized")
    public Localized getLocalized() {
        return localized;
    }

    @JsonProperty("localized")
    public void setLocalized(Localized localized) {
        this.localized = localized;
    }

    @JsonProperty("data")
    public List<Object> getData() {
        return data;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
