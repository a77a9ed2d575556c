/*
 * Binds a JSON object with "Key" and "Value" entries, mapping the value to a
 * ValueUserSportsbookPreferences instance.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Ignores unknown keys, omits nulls on output and writes "Key" before "Value".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Key",
        "Value"
})
public class KeyValueOflongSportsBookTeamDataKg6LELB {

    // An absent key leaves 0, and a number beyond int range fails the read.
    @JsonProperty("Key")
    private int key;
    // Pre-created so getValue returns an object even when the input lacks "Value"; an explicit
    // JSON null replaces it with null.
    @JsonProperty("Value")
    private ValueUserSportsbookPreferences value = new ValueUserSportsbookPreferences();


    /**
     * @return The key
     */
    @JsonProperty("Key")
    public int getKey() {
        return key;
    }

    /**
     * @param key The Key
     */
    @JsonProperty("Key")
    public void setKey(int key) {
        this.key = key;
    }


    /**
     * @return The value
     */
    @JsonProperty("Value")
    public ValueUserSportsbookPreferences getValue() {
        return value;
    }

    /**
     * @param value The Value
     */
    @JsonProperty("Value")
    public void setValue(ValueUserSportsbookPreferences value) {
        this.value = value;
    }

}
