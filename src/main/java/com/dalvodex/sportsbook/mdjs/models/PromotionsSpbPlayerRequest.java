/*
 * Request body holding two integer flags and an optional promotion type, written by Jackson in the
 * listed order.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({"showActives", "showExpired", "promotionType"})
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PromotionsSpbPlayerRequest {

    // Both int flags start at 0 and, being primitives, are written every time even under NON_NULL.
    @JsonProperty("showActives")
    private int showActives = 0;
    @JsonProperty("showExpired")
    private int showExpired = 0;
    // Stays null unless set, and while null NON_NULL leaves the promotionType key out of the
    // request.
    @JsonProperty("promotionType")
    private String promotionType;

    /**
     * No args constructor for use in serialization
     */
    public PromotionsSpbPlayerRequest() {
    }

    @JsonProperty("showActives")
    public int getShowActives() {
        return showActives;
    }

    // Accepts any int value; no range check is made here or in setShowExpired.
    @JsonProperty("showActives")
    public void setShowActives(int showActives) {
        this.showActives = showActives;
    }

    @JsonProperty("showExpired")
    public int getShowExpired() {
        return showExpired;
    }

    @JsonProperty("showExpired")
    public void setShowExpired(int showExpired) {
        this.showExpired = showExpired;
    }

    @JsonProperty("promotionType")
    public String getPromotionType() {
        return promotionType;
    }

    @JsonProperty("promotionType")
    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

}
