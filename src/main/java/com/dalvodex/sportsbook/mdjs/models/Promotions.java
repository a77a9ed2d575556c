/*
 * Wraps a list of Promotion items under the capitalised JSON key Promotion and ignores any other
 * keys when read.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({ "Promotion" })
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Promotions {

    // Starts as an empty list, so a response lacking the key yields an empty list rather than
    // null; setPromotion may still replace it with null, which NON_NULL then omits on output.
    @JsonProperty("Promotion")
    private List<Promotion> promotion = new ArrayList<Promotion>();

    /**
     * No args constructor for use in serialization
     *
     */
    public Promotions() {
    }

    /**
     *
     * @return
     * The promotion
     */
    @JsonProperty("Promotion")
    public List<Promotion> getPromotion() {
        return promotion;
    }

    /**
     *
     * @param promotion
     * The Promotion
     */
    @JsonProperty("Promotion")
    public void setPromotion(List<Promotion> promotion) {
        this.promotion = promotion;
    }

}
