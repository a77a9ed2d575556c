/*
 * Holds one client segment record as Jackson binds it from and to JSON, with one private field per
 * key and a getter and setter that carry the same @JsonProperty name. Deserialization skips keys
 * the class does not declare. Serialization writes keys in the listed alphabetical order and drops
 * those whose value is null. Nothing here validates or relates the values; the class only stores
 * them, so any range or fraud checks happen wherever these getters are read.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * ignoreUnknown lets extra keys from the server pass without a deserialization error. NON_NULL
 * applies only to reference types: the int and boolean fields are always written, so an unset
 * ClientSegmentID goes out as 0 and an unset IsDefault as false.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "ClientSegmentID",
    "DisplayName",
    "FraudConfN",
    "FraudK",
    "FraudMeanKMultiplier",
    "FraudStdMultiplier",
    "IsDefault",
    "Name",
    "PlayerSelectedSegment",
    "RangeMax",
    "RangeMin",
    "WithdrawalIntervalMinutes"
})
public class ClientSegment {

    // Each field and accessor repeats the exact capitalized key. Without these annotations Jackson
    // would derive names from the getters, such as clientSegmentID from getClientSegmentID, and
    // they would not match the server's keys.
    @JsonProperty("ClientSegmentID")
    private int ClientSegmentID;
    @JsonProperty("DisplayName")
    private String DisplayName;
    @JsonProperty("FraudConfN")
    private int FraudConfN;
    @JsonProperty("FraudK")
    private int FraudK;
    // The two multipliers are boxed Double rather than double, so a missing key leaves them null
    // and NON_NULL then leaves them out of the output instead of sending 0.0.
    @JsonProperty("FraudMeanKMultiplier")
    private Double FraudMeanKMultiplier;
    @JsonProperty("FraudStdMultiplier")
    private Double FraudStdMultiplier;
    // For a boolean getter named getIsDefault, Jackson would otherwise infer the property name
    // isDefault; the explicit @JsonProperty keeps the key IsDefault for both reading and writing.
    @JsonProperty("IsDefault")
    private boolean IsDefault;
    @JsonProperty("Name")
    private String Name;
    @JsonProperty("PlayerSelectedSegment")
    private boolean PlayerSelectedSegment;
    // RangeMax and RangeMin arrive and leave as strings, and this class does no numeric parsing or
    // ordering check on them, so callers comparing them must convert first.
    @JsonProperty("RangeMax")
    private String RangeMax;
    @JsonProperty("RangeMin")
    private String RangeMin;
    // WithdrawalIntervalMinutes is a primitive int, so a payload without this key leaves it at 0
    // rather than null, and a reader cannot tell an absent value from an explicit 0.
    @JsonProperty("WithdrawalIntervalMinutes")
    private int WithdrawalIntervalMinutes;

    /**
     * @return The ClientSegmentID
     */
    @JsonProperty("ClientSegmentID")
    public int getClientSegmentID() {
        return ClientSegmentID;
    }

    /**
     * @param ClientSegmentID The ClientSegmentID
     */
    @JsonProperty("ClientSegmentID")
    public void setClientSegmentID(int ClientSegmentID) {
        this.ClientSegmentID = ClientSegmentID;
    }

    /**
     * @return The DisplayName
     */
    @JsonProperty("DisplayName")
    public String getDisplayName() {
        return DisplayName;
    }

    /**
     * @param DisplayName The DisplayName
     */
    @JsonProperty("DisplayName")
    public void setDisplayName(String DisplayName) {
        this.DisplayName = DisplayName;
    }

    /**
     * @return The FraudConfN
     */
    @JsonProperty("FraudConfN")
    public int getFraudConfN() {
        return FraudConfN;
    }

    /**
     * @param FraudConfN The FraudConfN
     */
    @JsonProperty("FraudConfN")
    public void setFraudConfN(int FraudConfN) {
        this.FraudConfN = FraudConfN;
    }

    /**
     * @return The FraudK
     */
    @JsonProperty("FraudK")
    public int getFraudK() {
        return FraudK;
    }

    /**
     * @param FraudK The FraudK
     */
    @JsonProperty("FraudK")
    public void setFraudK(int FraudK) {
        this.FraudK = FraudK;
    }

    /**
     * @return The FraudMeanKMultiplier
     */
    @JsonProperty("FraudMeanKMultiplier")
    public Double getFraudMeanKMultiplier() {
        return FraudMeanKMultiplier;
    }

    /**
     * @param FraudMeanKMultiplier The FraudMeanKMultiplier
     */
    @JsonProperty("FraudMeanKMultiplier")
    public void setFraudMeanKMultiplier(Double FraudMeanKMultiplier) {
        this.FraudMeanKMultiplier = FraudMeanKMultiplier;
    }

    /**
     * @return The FraudStdMultiplier
     */
    @JsonProperty("FraudStdMultiplier")
    public Double getFraudStdMultiplier() {
        return FraudStdMultiplier;
    }

    /**
     * @param FraudStdMultiplier The FraudStdMultiplier
     */
    @JsonProperty("FraudStdMultiplier")
    public void setFraudStdMultiplier(Double FraudStdMultiplier) {
        this.FraudStdMultiplier = FraudStdMultiplier;
    }

    /**
     * @return The IsDefault
     */
    @JsonProperty("IsDefault")
    public boolean getIsDefault() {
        return IsDefault;
    }

    /**
     * @param IsDefault The IsDefault
     */
    @JsonProperty("IsDefault")
    public void setIsDefault(boolean IsDefault) {
        this.IsDefault = IsDefault;
    }

    /**
     * @return The Name
     */
    @JsonProperty("Name")
    public String getName() {
        return Name;
    }

    /**
     * @param Name The Name
     */
    @JsonProperty("Name")
    public void setName(String Name) {
        this.Name = Name;
    }

    /**
     * @return The PlayerSelectedSegment
     */
    @JsonProperty("PlayerSelectedSegment")
    public boolean getPlayerSelectedSegment() {
        return PlayerSelectedSegment;
    }

    /**
     * @param PlayerSelectedSegment The PlayerSelectedSegment
     */
    @JsonProperty("PlayerSelectedSegment")
    public void setPlayerSelectedSegment(boolean PlayerSelectedSegment) {
        this.PlayerSelectedSegment = PlayerSelectedSegment;
    }

    /**
     * @return The RangeMax
     */
    @JsonProperty("RangeMax")
    public String getRangeMax() {
        return RangeMax;
    }

    /**
     * @param RangeMax The RangeMax
     */
    @JsonProperty("RangeMax")
    public void setRangeMax(String RangeMax) {
        this.RangeMax = RangeMax;
    }

    /**
     * @return The RangeMin
     */
    @JsonProperty("RangeMin")
    public String getRangeMin() {
        return RangeMin;
    }

    /**
     * @param RangeMin The RangeMin
     */
    @JsonProperty("RangeMin")
    public void setRangeMin(String RangeMin) {
        this.RangeMin = RangeMin;
    }

    /**
     * @return The WithdrawalIntervalMinutes
     */
    @JsonProperty("WithdrawalIntervalMinutes")
    public int getWithdrawalIntervalMinutes() {
        return WithdrawalIntervalMinutes;
    }

    /**
     * @param WithdrawalIntervalMinutes The WithdrawalIntervalMinutes
     */
    @JsonProperty("WithdrawalIntervalMinutes")
    public void setWithdrawalIntervalMinutes(int WithdrawalIntervalMinutes) {
        this.WithdrawalIntervalMinutes = WithdrawalIntervalMinutes;
    }

}
