/*
 * Models a betslip play payload for Jackson, with a fixed property order and null values left out
 * of the output. Any JSON key not mapped to a field is caught by the any-setter into
 * additionalProperties and written back out by the any-getter, so unmapped data survives a read
 * and write round trip. The results array is parsed by BetslipErrorsDeserializer into a list of
 * betslip errors, reached through getTop and setTop.
 */
package com.dalvodex.sportsbook.mdjs.models.responses;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.dalvodex.sportsbook.mdjs.models.BetslipError;
import com.dalvodex.sportsbook.mdjs.models.OddBet;
import com.dalvodex.sportsbook.mdjs.models.System;
import com.dalvodex.sportsbook.mdjs.utils.BetslipErrorsDeserializer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "events",
        "system",
        "totalStake",
        "totalWinnings",
        "useBankers",
        "instantBet",
        "results"
})
public class BetslipPlayResponse {

    @JsonProperty("events")
    private List<OddBet> events = new ArrayList<OddBet>();

    @JsonProperty("system")
    private System system;

    // Primitive doubles can never be null, so NON_NULL still writes the two totals, as 0.0 when
    // they were never set; the Boolean flags below are left out until they are set.
    @JsonProperty("totalStake")
    private double totalStake;

    @JsonProperty("totalWinnings")
    private double totalWinnings;

    @JsonProperty("useBankers")
    private Boolean useBankers;

    @JsonProperty("instantBet")
    private Boolean instantBet;

    // The results key and its custom deserializer are bound on the field itself, so they apply
    // whatever the accessor names are.
    @JsonProperty("results")
    @JsonDeserialize(using = BetslipErrorsDeserializer.class)
    private List<BetslipError> betslipError = new ArrayList<BetslipError>();

    // Not a property itself; setAdditionalProperty fills it and getAdditionalProperties flattens
    // its entries into the output object.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("events")
    public List<OddBet> getEvents() {
        return events;
    }

    @JsonProperty("events")
    public void setEvents(List<OddBet> events) {
        this.events = events;
    }

    @JsonProperty("system")
    public System getSystem() {
        return system;
    }

    @JsonProperty("system")
    public void setSystem(System system) {
        this.system = system;
    }

    @JsonProperty("totalStake")
    public double getTotalStake() {
        return totalStake;
    }

    @JsonProperty("totalStake")
    public void setTotalStake(double totalStake) {
        this.totalStake = totalStake;
    }

    @JsonProperty("totalWinnings")
    public double getTotalWinnings() {
        return totalWinnings;
    }

    @JsonProperty("totalWinnings")
    public void setTotalWinnings(double totalWinnings) {
        this.totalWinnings = totalWinnings;
    }

    @JsonProperty("useBankers")
    public Boolean getUseBankers() {
        return useBankers;
    }

    @JsonProperty("useBankers")
    public void setUseBankers(Boolean useBankers) {
        this.useBankers = useBankers;
    }

    @JsonProperty("instantBet")
    public Boolean getInstantBet() {
        return instantBet;
    }

    @JsonProperty("instantBet")
    public void setInstantBet(Boolean instantBet) {
        this.instantBet = instantBet;
    }

    public List<BetslipError> getTop() {
        return betslipError;
    }

    public void setTop(List<BetslipError> betslipError) {
        this.betslipError = betslipError;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map rather than a copy, so a caller's changes show up in the next
        // serialization.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A later value for the same key replaces the earlier one.
        this.additionalProperties.put(name, value);
    }

}
