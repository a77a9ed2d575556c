/*
 * Holds one awarded bonus as 26 JSON properties: amounts, wager figures, identifiers, flags and
 * dates, each bound to its capitalized key through JsonProperty on the field, the getter and the
 * setter. Jackson reads and writes it through these accessors; there is no other logic, so no
 * value is derived from another. It has no JsonIgnoreProperties, so under Jackson's default
 * settings an unknown key makes reading fail.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * NON_NULL can drop only the String properties; int and boolean properties are always written, as
 * 0 or false when never set.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "BonusAmountGiven",
        "BonusAmountRemaining",
        "BonusAwardedID",
        "BonusRule",
        "BonusRuleID",
        "BonusWagerRequirement",
        "BonusWagerRequirementAchieved",
        "BonusWagerRequirementAchievedPercentage",
        "BonusWagerRequirementRemain",
        "CurrentRingFencedAmount",
        "CurrentWinLockedAmount",
        "CwFreeRound",
        "ExpiryDate",
        "GameWgrReqWeight",
        "GivenDate",
        "IsActive",
        "IsLost",
        "IsSecured",
        "IsUsedAll",
        "LostDate",
        "Priority",
        "SecuredDate",
        "TransferEveryAmount",
        "TransferEveryX",
        "TransferEveryXLast",
        "UsedAllDate"
})
public class BonusAwarded {

    // Whole-number amounts; with Jackson's default coercion a JSON value such as 12.75 is
    // truncated to 12.
    @JsonProperty("BonusAmountGiven")
    private int bonusAmountGiven;
    @JsonProperty("BonusAmountRemaining")
    private int bonusAmountRemaining;
    @JsonProperty("BonusAwardedID")
    private int bonusAwardedID;
    // The awarded ID and rule ID are independent ints; nothing here checks that BonusRule and
    // BonusRuleID agree.
    @JsonProperty("BonusRule")
    private String bonusRule;
    @JsonProperty("BonusRuleID")
    private int bonusRuleID;
    // Requirement, achieved, percentage and remainder are stored exactly as received; for example
    // requirement 100 with achieved 40 does not set remain to 60 or percentage to 40 in this
    // class.
    @JsonProperty("BonusWagerRequirement")
    private int bonusWagerRequirement;
    @JsonProperty("BonusWagerRequirementAchieved")
    private int bonusWagerRequirementAchieved;
    // An int, so a fractional percentage such as 33.3 is truncated to 33 under Jackson's default
    // coercion.
    @JsonProperty("BonusWagerRequirementAchievedPercentage")
    private int bonusWagerRequirementAchievedPercentage;
    @JsonProperty("BonusWagerRequirementRemain")
    private int bonusWagerRequirementRemain;
    // Ring-fenced and win-locked amounts are plain ints with no link to the bonus amounts above.
    @JsonProperty("CurrentRingFencedAmount")
    private int currentRingFencedAmount;
    @JsonProperty("CurrentWinLockedAmount")
    private int currentWinLockedAmount;
    // Kept as a string, so whatever scalar JSON value arrives is stored as text without
    // interpretation.
    @JsonProperty("CwFreeRound")
    private String cwFreeRound;
    // Dates are strings stored verbatim; no parsing, format check or time zone handling happens
    // here, so any date arithmetic must parse them first.
    @JsonProperty("ExpiryDate")
    private String expiryDate;
    // Held as text rather than a number, so a weight such as 0.5 keeps its exact written form.
    @JsonProperty("GameWgrReqWeight")
    private String gameWgrReqWeight;
    @JsonProperty("GivenDate")
    private String givenDate;
    // The getter is getIsActive, which Jackson would otherwise map to isActive; the explicit name
    // on field, getter and setter makes the key IsActive for all three.
    @JsonProperty("IsActive")
    private boolean isActive;
    // The four flags are independent; nothing here prevents, for example, IsActive and IsLost both
    // being true.
    @JsonProperty("IsLost")
    private boolean isLost;
    @JsonProperty("IsSecured")
    private boolean isSecured;
    @JsonProperty("IsUsedAll")
    private boolean isUsedAll;
    // LostDate, SecuredDate and UsedAllDate are omitted from output while null, whereas IsLost,
    // IsSecured and IsUsedAll are always written, as false by default.
    @JsonProperty("LostDate")
    private String lostDate;
    // A plain int with no ordering logic; the class does not implement Comparable, so it sets no
    // sort order itself.
    @JsonProperty("Priority")
    private int priority;
    @JsonProperty("SecuredDate")
    private String securedDate;
    // TransferEveryAmount and TransferEveryX are strings while TransferEveryXLast is an int; under
    // Jackson's default coercion a JSON number for the strings is kept as its text, and a quoted
    // number for the int is parsed.
    @JsonProperty("TransferEveryAmount")
    private String transferEveryAmount;
    @JsonProperty("TransferEveryX")
    private String transferEveryX;
    // Missing from JSON, this stays 0, which cannot be told apart from a sent 0.
    @JsonProperty("TransferEveryXLast")
    private int transferEveryXLast;
    @JsonProperty("UsedAllDate")
    private String usedAllDate;

    // Each getter and setter repeats its field's JsonProperty name, so every access path reads and
    // writes the same capitalized key.
    @JsonProperty("BonusAmountGiven")
    public int getBonusAmountGiven() {
        return bonusAmountGiven;
    }

    @JsonProperty("BonusAmountGiven")
    public void setBonusAmountGiven(int bonusAmountGiven) {
        this.bonusAmountGiven = bonusAmountGiven;
    }

    @JsonProperty("BonusAmountRemaining")
    public int getBonusAmountRemaining() {
        return bonusAmountRemaining;
    }

    @JsonProperty("BonusAmountRemaining")
    public void setBonusAmountRemaining(int bonusAmountRemaining) {
        this.bonusAmountRemaining = bonusAmountRemaining;
    }

    @JsonProperty("BonusAwardedID")
    public int getBonusAwardedID() {
        return bonusAwardedID;
    }

    @JsonProperty("BonusAwardedID")
    public void setBonusAwardedID(int bonusAwardedID) {
        this.bonusAwardedID = bonusAwardedID;
    }

    @JsonProperty("BonusRule")
    public String getBonusRule() {
        return bonusRule;
    }

    @JsonProperty("BonusRule")
    public void setBonusRule(String bonusRule) {
        this.bonusRule = bonusRule;
    }

    @JsonProperty("BonusRuleID")
    public int getBonusRuleID() {
        return bonusRuleID;
    }

    @JsonProperty("BonusRuleID")
    public void setBonusRuleID(int bonusRuleID) {
        this.bonusRuleID = bonusRuleID;
    }

    @JsonProperty("BonusWagerRequirement")
    public int getBonusWagerRequirement() {
        return bonusWagerRequirement;
    }

    @JsonProperty("BonusWagerRequirement")
    public void setBonusWagerRequirement(int bonusWagerRequirement) {
        this.bonusWagerRequirement = bonusWagerRequirement;
    }

    @JsonProperty("BonusWagerRequirementAchieved")
    public int getBonusWagerRequirementAchieved() {
        return bonusWagerRequirementAchieved;
    }

    @JsonProperty("BonusWagerRequirementAchieved")
    public void setBonusWagerRequirementAchieved(int bonusWagerRequirementAchieved) {
        this.bonusWagerRequirementAchieved = bonusWagerRequirementAchieved;
    }

    @JsonProperty("BonusWagerRequirementAchievedPercentage")
    public int getBonusWagerRequirementAchievedPercentage() {
        return bonusWagerRequirementAchievedPercentage;
    }

    @JsonProperty("BonusWagerRequirementAchievedPercentage")
    public void setBonusWagerRequirementAchievedPercentage(int bonusWagerRequirementAchievedPercentage) {
        this.bonusWagerRequirementAchievedPercentage = bonusWagerRequirementAchievedPercentage;
    }

    @JsonProperty("BonusWagerRequirementRemain")
    public int getBonusWagerRequirementRemain() {
        return bonusWagerRequirementRemain;
    }

    @JsonProperty("BonusWagerRequirementRemain")
    public void setBonusWagerRequirementRemain(int bonusWagerRequirementRemain) {
        this.bonusWagerRequirementRemain = bonusWagerRequirementRemain;
    }

    @JsonProperty("CurrentRingFencedAmount")
    public int getCurrentRingFencedAmount() {
        return currentRingFencedAmount;
    }

    @JsonProperty("CurrentRingFencedAmount")
    public void setCurrentRingFencedAmount(int currentRingFencedAmount) {
        this.currentRingFencedAmount = currentRingFencedAmount;
    }

    @JsonProperty("CurrentWinLockedAmount")
    public int getCurrentWinLockedAmount() {
        return currentWinLockedAmount;
    }

    @JsonProperty("CurrentWinLockedAmount")
    public void setCurrentWinLockedAmount(int currentWinLockedAmount) {
        this.currentWinLockedAmount = currentWinLockedAmount;
    }

    @JsonProperty("CwFreeRound")
    public String getCwFreeRound() {
        return cwFreeRound;
    }

    @JsonProperty("CwFreeRound")
    public void setCwFreeRound(String cwFreeRound) {
        this.cwFreeRound = cwFreeRound;
    }

    @JsonProperty("ExpiryDate")
    public String getExpiryDate() {
        return expiryDate;
    }

    @JsonProperty("ExpiryDate")
    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    @JsonProperty("GameWgrReqWeight")
    public String getGameWgrReqWeight() {
        return gameWgrReqWeight;
    }

    @JsonProperty("GameWgrReqWeight")
    public void setGameWgrReqWeight(String gameWgrReqWeight) {
        this.gameWgrReqWeight = gameWgrReqWeight;
    }

    @JsonProperty("GivenDate")
    public String getGivenDate() {
        return givenDate;
    }

    @JsonProperty("GivenDate")
    public void setGivenDate(String givenDate) {
        this.givenDate = givenDate;
    }

    @JsonProperty("IsActive")
    public boolean getIsActive() {
        return isActive;
    }

    @JsonProperty("IsActive")
    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    @JsonProperty("IsLost")
    public boolean getIsLost() {
        return isLost;
    }

    @JsonProperty("IsLost")
    public void setIsLost(boolean isLost) {
        this.isLost = isLost;
    }

    @JsonProperty("IsSecured")
    public boolean getIsSecured() {
        return isSecured;
    }

    @JsonProperty("IsSecured")
    public void setIsSecured(boolean isSecured) {
        this.isSecured = isSecured;
    }

    @JsonProperty("IsUsedAll")
    public boolean getIsUsedAll() {
        return isUsedAll;
    }

    @JsonProperty("IsUsedAll")
    public void setIsUsedAll(boolean isUsedAll) {
        this.isUsedAll = isUsedAll;
    }

    @JsonProperty("LostDate")
    public String getLostDate() {
        return lostDate;
    }

    @JsonProperty("LostDate")
    public void setLostDate(String lostDate) {
        this.lostDate = lostDate;
    }

    @JsonProperty("Priority")
    public int getPriority() {
        return priority;
    }

    @JsonProperty("Priority")
    public void setPriority(int priority) {
        this.priority = priority;
    }

    @JsonProperty("SecuredDate")
    public String getSecuredDate() {
        return securedDate;
    }

    @JsonProperty("SecuredDate")
    public void setSecuredDate(String securedDate) {
        this.securedDate = securedDate;
    }

    @JsonProperty("TransferEveryAmount")
    public String getTransferEveryAmount() {
        return transferEveryAmount;
    }

    @JsonProperty("TransferEveryAmount")
    public void setTransferEveryAmount(String transferEveryAmount) {
        this.transferEveryAmount = transferEveryAmount;
    }

    @JsonProperty("TransferEveryX")
    public String getTransferEveryX() {
        return transferEveryX;
    }

    @JsonProperty("TransferEveryX")
    public void setTransferEveryX(String transferEveryX) {
        this.transferEveryX = transferEveryX;
    }

    @JsonProperty("TransferEveryXLast")
    public int getTransferEveryXLast() {
        return transferEveryXLast;
    }

    @JsonProperty("TransferEveryXLast")
    public void setTransferEveryXLast(int transferEveryXLast) {
        this.transferEveryXLast = transferEveryXLast;
    }

    @JsonProperty("UsedAllDate")
    public String getUsedAllDate() {
        return usedAllDate;
    }

    @JsonProperty("UsedAllDate")
    public void setUsedAllDate(String usedAllDate) {
        // Like the other setters it stores the value as given, so an empty string stays empty
        // rather than becoming null.
        this.usedAllDate = usedAllDate;
    }
}
