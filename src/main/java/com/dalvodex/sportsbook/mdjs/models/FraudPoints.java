/*
 * Holds a fraud assessment read from JSON: three Disallow flags, a Kickout flag, a classification
 * string and an integer points count, each under a capitalized key. Keys this class does not know
 * are skipped when reading. When writing, only the classification string can be left out, because
 * primitive fields are never null.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "DisallowLogin",
        "DisallowPlay",
        "DisallowTransfers",
        "FraudClassificationType",
        "Kickout",
        "Points"
})
public class FraudPoints {

    // The booleans default to false and Points to 0 when their keys are missing, so an absent flag
    // cannot be told apart from an explicit false.
    @JsonProperty("DisallowLogin")
    private boolean disallowLogin;
    @JsonProperty("DisallowPlay")
    private boolean disallowPlay;
    @JsonProperty("DisallowTransfers")
    private boolean disallowTransfers;
    // The only nullable field. It stays null when the JSON omits it, and the NON_NULL rule then
    // drops it from the output.
    @JsonProperty("FraudClassificationType")
    private String fraudClassificationType;
    @JsonProperty("Kickout")
    private boolean kickout;
    // Stored as a plain int with no range or sign check in this class.
    @JsonProperty("Points")
    private int points;

    @JsonProperty("DisallowLogin")
    public boolean getDisallowLogin() {
        return disallowLogin;
    }

    @JsonProperty("DisallowLogin")
    public void setDisallowLogin(boolean disallowLogin) {
        this.disallowLogin = disallowLogin;
    }

    @JsonProperty("DisallowPlay")
    public boolean getDisallowPlay() {
        return disallowPlay;
    }

    @JsonProperty("DisallowPlay")
    public void setDisallowPlay(boolean disallowPlay) {
        this.disallowPlay = disallowPlay;
    }

    @JsonProperty("DisallowTransfers")
    public boolean getDisallowTransfers() {
        return disallowTransfers;
    }

    @JsonProperty("DisallowTransfers")
    public void setDisallowTransfers(boolean disallowTransfers) {
        this.disallowTransfers = disallowTransfers;
    }

    @JsonProperty("FraudClassificationType")
    public String getFraudClassificationType() {
        return fraudClassificationType;
    }

    @JsonProperty("FraudClassificationType")
    public void setFraudClassificationType(String fraudClassificationType) {
        this.fraudClassificationType = fraudClassificationType;
    }

    @JsonProperty("Kickout")
    public boolean getKickout() {
        return kickout;
    }

    @JsonProperty("Kickout")
    public void setKickout(boolean kickout) {
        this.kickout = kickout;
    }

    @JsonProperty("Points")
    public int getPoints() {
        return points;
    }

    @JsonProperty("Points")
    public void setPoints(int points) {
        this.points = points;
    }

}
