/*
 * Holds three values read from and written to JSON under the capitalized keys VIPLevel, CanContact
 * and RiskScore, each through a plain getter and setter pair.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "VIPLevel",
        "CanContact",
        "RiskScore"
})
public class OtherInfo {

    // VIPLevel and RiskScore are primitive ints, so they are always written, as 0 when unset.
    // CanContact is a boxed Boolean that stays null until set, and NON_NULL leaves it out of the
    // JSON while null.
    @JsonProperty("VIPLevel")
    private int VIPLevel = 0;
    @JsonProperty("CanContact")
    private Boolean CanContact;
    @JsonProperty("RiskScore")
    private int RiskScore;

    /**
     * @return The VIPLevel
     */
    @JsonProperty("VIPLevel")
    public int getVIPLevel() {
        return VIPLevel;
    }

    /**
     * @param VIPLevel The VIPLevel
     */
    @JsonProperty("VIPLevel")
    public void setVIPLevel(int VIPLevel) {
        this.VIPLevel = VIPLevel;
    }

    /**
     * @return The CanContact
     */
    @JsonProperty("CanContact")
    public Boolean getCanContact() {
        return CanContact;
    }

    /**
     * @param CanContact The CanContact
     */
    @JsonProperty("CanContact")
    public void setCanContact(Boolean CanContact) {
        this.CanContact = CanContact;
    }

    /**
     * @return The RiskScore
     */
    @JsonProperty("RiskScore")
    public int getRiskScore() {
        return RiskScore;
    }

    /**
     * @param RiskScore The RiskScore
     */
    @JsonProperty("RiskScore")
    public void setRiskScore(int RiskScore) {
        this.RiskScore = RiskScore;
    }
}
