/*
 * Wraps a JSON object whose single "PromotionPlayerStatus" key holds an array, binding it to a
 * list through Jackson.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "PromotionPlayerStatus"
})
public class PromotionPlayerStatuses
{

    // Starts as an empty list, so the getter returns [] rather than null when the key is absent.
    // NON_NULL then still writes it as an empty array.
    @JsonProperty("PromotionPlayerStatus")
    private List<PromotionPlayerStatus> promotionPlayerStatus = new ArrayList<PromotionPlayerStatus>();

    // Returns the live list itself, not a copy.
    @JsonProperty("PromotionPlayerStatus")
    public List<PromotionPlayerStatus> getPromotionPlayerStatus() {
        return promotionPlayerStatus;
    }

    @JsonProperty("PromotionPlayerStatus")
    public void setPromotionPlayerStatus(List<PromotionPlayerStatus> promotionPlayerStatus) {
        this.promotionPlayerStatus = promotionPlayerStatus;
    }

}
