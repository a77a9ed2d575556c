/*
 * Wraps a single PromotionPlayerDayStatus string for Jackson. Any other keys in the input are
 * ignored, and the key is omitted on output when the value is null.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "PromotionPlayerDayStatus"
})
public class DailyStatus {

    // Stored as received, with no parsing or check against allowed values. The annotation maps the
    // camelCase field to the capitalized key.
    @JsonProperty("PromotionPlayerDayStatus")
    private String promotionPlayerDayStatus;

    /**
     * Get promotionPlayerDayStatus
     * @return The promotionPlayerDayStatus
     */
    @JsonProperty("PromotionPlayerDayStatus")
    public String getPromotionPlayerDayStatus() {
        return promotionPlayerDayStatus;
    }

    /**
     * Set promotionPlayerDayStatus
     *
     * @param promotionPlayerDayStatus The promotionPlayerDayStatus
     */
    @JsonProperty("PromotionPlayerDayStatus")
    public void setPromotionPlayerDayStatus(String promotionPlayerDayStatus) {
        this.promotionPlayerDayStatus = promotionPlayerDayStatus;
    }

}
