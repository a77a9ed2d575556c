/*
 * Models the limit options returned by the server: deposit and play limit amounts and intervals
 * plus exclusion intervals. Keys it does not declare are not rejected; Jackson hands them to
 * setAdditionalProperty, which stores them in a map, and getAdditionalProperties writes them back
 * out as top-level keys on serialization, so a read-then-write round trip keeps them.
 */
package com.dalvodex.sportsbook.mdjs.models.responses;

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
 * Null fields are dropped from serialized output, and the listed properties are written in this
 * order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "depositLimitAmounts",
        "depositLimitIntervals",
        "playLimitAmounts",
        "playLimitIntervals",
        "excludeIntervals"
})
public class LimitOptions {

    // Every list here defaults to null rather than empty, so a getter returns null when its key
    // was missing and callers must check before iterating. The two deposit lists are untyped, so
    // Jackson fills them with its generic mappings such as Map, List, String, Number or Boolean.
    @JsonProperty("depositLimitAmounts")
    private List<Object> depositLimitAmounts = null;
    @JsonProperty("depositLimitIntervals")
    private List<Object> depositLimitIntervals = null;
    @JsonProperty("playLimitAmounts")
    private List<PlayLimitAmount> playLimitAmounts = null;
    @JsonProperty("playLimitIntervals")
    private List<PlayLimitInterval> playLimitIntervals = null;
    @JsonProperty("excludeIntervals")
    private List<ExcludeInterval> excludeIntervals = null;
    // JsonIgnore keeps this map from being serialized as a property named additionalProperties;
    // its entries are emitted through the any-getter instead.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * @return The depositLimitAmounts
     */
    @JsonProperty("depositLimitAmounts")
    public List<Object> getDepositLimitAmounts() {
        return depositLimitAmounts;
    }

    /**
     * @param depositLimitAmounts The depositLimitAmounts
     */
    @JsonProperty("depositLimitAmounts")
    public void setDepositLimitAmounts(List<Object> depositLimitAmounts) {
        this.depositLimitAmounts = depositLimitAmounts;
    }

    /**
     * @return The depositLimitIntervals
     */
    @JsonProperty("depositLimitIntervals")
    public List<Object> getDepositLimitIntervals() {
        return depositLimitIntervals;
    }

    /**
     * @param depositLimitIntervals The depositLimitIntervals
     */
    @JsonProperty("depositLimitIntervals")
    public void setDepositLimitIntervals(List<Object> depositLimitIntervals) {
        this.depositLimitIntervals = depositLimitIntervals;
    }

    /**
     * @return The playLimitAmounts
     */
    @JsonProperty("playLimitAmounts")
    public List<PlayLimitAmount> getPlayLimitAmounts() {
        return playLimitAmounts;
    }

    /**
     * @param playLimitAmounts The playLimitAmounts
     */
    @JsonProperty("playLimitAmounts")
    public void setPlayLimitAmounts(List<PlayLimitAmount> playLimitAmounts) {
        this.playLimitAmounts = playLimitAmounts;
    }

    /**
     * @return The playLimitIntervals
     */
    @JsonProperty("playLimitIntervals")
    public List<PlayLimitInterval> getPlayLimitIntervals() {
        return playLimitIntervals;
    }

    /**
     * @param playLimitIntervals The playLimitIntervals
     */
    @JsonProperty("playLimitIntervals")
    public void setPlayLimitIntervals(List<PlayLimitInterval> playLimitIntervals) {
        this.playLimitIntervals = playLimitIntervals;
    }

    /**
     * @return The excludeIntervals
     */
    @JsonProperty("excludeIntervals")
    public List<ExcludeInterval> getExcludeIntervals() {
        return excludeIntervals;
    }

    /**
     * @param excludeIntervals The excludeIntervals
     */
    @JsonProperty("excludeIntervals")
    public void setExcludeIntervals(List<ExcludeInterval> excludeIntervals) {
        this.excludeIntervals = excludeIntervals;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map, so changes made by a caller show up in later serialization.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // Called once per undeclared key; a repeated key overwrites the earlier value.
        this.additionalProperties.put(name, value);
    }

}
