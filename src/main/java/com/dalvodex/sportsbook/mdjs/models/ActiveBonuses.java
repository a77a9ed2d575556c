/*
 * Wraps the list of BonusAwarded entries found under the BonusAwarded key, and skips unknown keys
 * in the input.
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
    "BonusAwarded"
})
public class ActiveBonuses {

    // Starts as an empty list, so the getter returns [] rather than null when the key is absent.
    // An empty list is still written, while setting null drops the key under NON_NULL.
    @JsonProperty("BonusAwarded")
    private List<BonusAwarded> bonusAwarded = new ArrayList<BonusAwarded>();

    /**
     * 
     * @return
     *     The bonusAwarded
     */
    @JsonProperty("BonusAwarded")
    public List<BonusAwarded> getBonusAwarded() {
        return bonusAwarded;
    }

    /**
     * 
     * @param bonusAwarded
     *     The BonusAwarded
     */
    @JsonProperty("BonusAwarded")
    public void setBonusAwarded(List<BonusAwarded> bonusAwarded) {
        this.bonusAwarded = bonusAwarded;
    }

}
