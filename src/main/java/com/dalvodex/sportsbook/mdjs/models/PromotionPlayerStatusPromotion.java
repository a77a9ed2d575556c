/*
 * Carries one promotion's settings plus player-specific flags, bound by Jackson to and from JSON
 * objects whose keys are capitalised. Each private field is tied to its key on the field itself
 * and again on its getter and setter, so the accessors hold no logic. Reading fills the fields
 * through the setters, and writing reads them back through the getters in the listed key order.
 * Primitive fields read as 0 or false when their key is absent and are always written.
 * Reference-typed fields stay null when absent and are left out of the output.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Unknown keys are skipped on read, so extra properties in a payload do not fail binding. NON_NULL
 * drops only null references. An int or boolean can never be null, so an unset MaxPlayers is still
 * written as 0. Jackson writes properties missing from the order list after the listed ones, so a
 * new key should be added here to keep its position fixed.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "AchievementAmount",
    "AchievementAmountDaily",
    "AchievementDailyConsequetiveFlag",
    "AchievementDailyFlag",
    "AchievementDaysNum",
    "AchievementEndDate",
    "AchievementMaxCap",
    "AchievementMinBetAmount",
    "AchievementMinCap",
    "AchievementStartDate",
    "AreAllGamesSelected",
    "AwardPercentage",
    "AwardPrizeOnAchievement",
    "AwardPrizeOnDate",
    "BonusCode",
    "CalculateOnBet",
    "CanOptIn",
    "CurrencyCode",
    "CurrencyID",
    "Description",
    "GamesSelected",
    "HasPlayerAchievedRequirement",
    "HasPlayerOptedIn",
    "IsActive",
    "IsPercentage",
    "IsSingle",
    "MaxPlayers",
    "Name",
    "NeedToOptInFlag",
    "NumPlayersOptedIn",
    "OpenToAll",
    "PlayerFlags",
    "PlayerSelectionID",
    "PrizeAmount",
    "PrizeBonusRuleID",
    "PromotionAchievementType",
    "PromotionID",
    "PromotionPrizeType",
    "RecurrenceDurationMinutes",
    "RecurrenceEnabled",
    "RecurrenceEndTime",
    "RecurrencePatternIntervalType",
    "RecurrenceStartTime",
    "RecurrenceTimes",
    "RestrictByBonusCode",
    "SinglePrizeNetWin",
    "SinglePrizePerTransaction",
    "SingleRepeatFor"
})
public class PromotionPlayerStatusPromotion
{

    // A primitive int, so a missing key and an explicit 0 both read as 0 and cannot be told apart
    // afterwards.
    @JsonProperty("AchievementAmount")
    private int achievementAmount;
    // Kept as text exactly as received, with no numeric parsing anywhere in this class. Any
    // conversion to a number, and its failure on bad text, is the caller's job.
    @JsonProperty("AchievementAmountDaily")
    private String achievementAmountDaily;
    // A boolean flag that reads as false when absent. The key spelling must match the payload
    // exactly, so it is used as it stands.
    @JsonProperty("AchievementDailyConsequetiveFlag")
    private boolean achievementDailyConsequetiveFlag;
    @JsonProperty("AchievementDailyFlag")
    private boolean achievementDailyFlag;
    // A day count; it is 0 when the key is missing.
    @JsonProperty("AchievementDaysNum")
    private int achievementDaysNum;
    // Start and end dates are held as plain strings. Nothing here parses them, checks their
    // format, or checks that the end follows the start.
    @JsonProperty("AchievementEndDate")
    private String achievementEndDate;
    // The maximum and minimum caps are separate ints. No code here checks that min is at most max,
    // and both default to 0 when absent.
    @JsonProperty("AchievementMaxCap")
    private int achievementMaxCap;
    // The minimum bet is kept as a string, like the other amount-style fields, so any conversion
    // is left to the caller.
    @JsonProperty("AchievementMinBetAmount")
    private String achievementMinBetAmount;
    @JsonProperty("AchievementMinCap")
    private int achievementMinCap;
    @JsonProperty("AchievementStartDate")
    private String achievementStartDate;
    // This flag and the GamesSelected object are stored independently. Nothing in this class keeps
    // the two consistent with each other.
    @JsonProperty("AreAllGamesSelected")
    private boolean areAllGamesSelected;
    // A boxed Float rather than a primitive, so an absent key leaves null rather than 0. A null
    // value is omitted on output, which tells "not given" apart from 0.0.
    @JsonProperty("AwardPercentage")
    private Float awardPercentage;
    // Whether the prize comes on achievement or on AwardPrizeOnDate is not decided here; both
    // values are simply stored as received.
    @JsonProperty("AwardPrizeOnAchievement")
    private boolean awardPrizeOnAchievement;
    @JsonProperty("AwardPrizeOnDate")
    private String awardPrizeOnDate;
    // BonusCode and RestrictByBonusCode are stored independently. No code here requires a code to
    // be present when the restriction flag is true.
    @JsonProperty("BonusCode")
    private String bonusCode;
    @JsonProperty("CalculateOnBet")
    private boolean calculateOnBet;
    @JsonProperty("CanOptIn")
    private boolean canOptIn;
    // The currency code and numeric currency ID are separate fields. Nothing links or validates
    // them against each other.
    @JsonProperty("CurrencyCode")
    private String currencyCode;
    @JsonProperty("CurrencyID")
    private int currencyID;
    @JsonProperty("Description")
    private String description;
    // A nested object bound by Jackson. It stays null when the key is absent, and is then omitted
    // on write.
    @JsonProperty("GamesSelected")
    private GamesSelected gamesSelected;
    // These player-status flags are reported values only; nothing in this class recomputes them
    // from the other fields.
    @JsonProperty("HasPlayerAchievedRequirement")
    private boolean hasPlayerAchievedRequirement;
    @JsonProperty("HasPlayerOptedIn")
    private boolean hasPlayerOptedIn;
    // The annotation pins the JSON key to "IsActive". Without it, Jackson would derive the name
    // "isActive" from the field and the getIsActive accessor.
    @JsonProperty("IsActive")
    private boolean isActive;
    @JsonProperty("IsPercentage")
    private boolean isPercentage;
    @JsonProperty("IsSingle")
    private boolean isSingle;
    // MaxPlayers and NumPlayersOptedIn are plain counts. No limit is enforced here, so an opted-in
    // count above the maximum is stored without complaint.
    @JsonProperty("MaxPlayers")
    private int maxPlayers;
    @JsonProperty("Name")
    private String name;
    @JsonProperty("NeedToOptInFlag")
    private boolean needToOptInFlag;
    @JsonProperty("NumPlayersOptedIn")
    private int numPlayersOptedIn;
    @JsonProperty("OpenToAll")
    private boolean openToAll;
    @JsonProperty("PlayerFlags")
    private String playerFlags;
    @JsonProperty("PlayerSelectionID")
    private int playerSelectionID;
    // The prize amount is text; whether it is a fixed sum or a percentage is signalled separately
    // by IsPercentage.
    @JsonProperty("PrizeAmount")
    private String prizeAmount;
    @JsonProperty("PrizeBonusRuleID")
    private int prizeBonusRuleID;
    @JsonProperty("PromotionAchievementType")
    private String promotionAchievementType;
    // The promotion identifier reads as 0 when missing, so 0 cannot mark a real promotion without
    // ambiguity.
    @JsonProperty("PromotionID")
    private int promotionID;
    @JsonProperty("PromotionPrizeType")
    private String promotionPrizeType;
    // A duration in minutes; for example, 1440 means one day. It is 0 when absent.
    @JsonProperty("RecurrenceDurationMinutes")
    private int recurrenceDurationMinutes;
    // The recurrence settings are stored as given. The start time, end time, pattern and times are
    // strings that nothing here parses or checks against RecurrenceEnabled.
    @JsonProperty("RecurrenceEnabled")
    private boolean recurrenceEnabled;
    @JsonProperty("RecurrenceEndTime")
    private String recurrenceEndTime;
    @JsonProperty("RecurrencePatternIntervalType")
    private String recurrencePatternIntervalType;
    @JsonProperty("RecurrenceStartTime")
    private String recurrenceStartTime;
    @JsonProperty("RecurrenceTimes")
    private String recurrenceTimes;
    @JsonProperty("RestrictByBonusCode")
    private boolean restrictByBonusCode;
    @JsonProperty("SinglePrizeNetWin")
    private boolean singlePrizeNetWin;
    @JsonProperty("SinglePrizePerTransaction")
    private boolean singlePrizePerTransaction;
    @JsonProperty("SingleRepeatFor")
    private int singleRepeatFor;

    // Every accessor repeats its field's key so that reading and writing use the same name.
    // Renaming a key means changing the field and both of its accessors together.
    @JsonProperty("AchievementAmount")
    public int getAchievementAmount() {
        return achievementAmount;
    }

    @JsonProperty("AchievementAmount")
    public void setAchievementAmount(int achievementAmount) {
        this.achievementAmount = achievementAmount;
    }

    @JsonProperty("AchievementAmountDaily")
    public String getAchievementAmountDaily() {
        return achievementAmountDaily;
    }

    @JsonProperty("AchievementAmountDaily")
    public void setAchievementAmountDaily(String achievementAmountDaily) {
        this.achievementAmountDaily = achievementAmountDaily;
    }

    @JsonProperty("AchievementDailyConsequetiveFlag")
    public boolean getAchievementDailyConsequetiveFlag() {
        return achievementDailyConsequetiveFlag;
    }

    @JsonProperty("AchievementDailyConsequetiveFlag")
    public void setAchievementDailyConsequetiveFlag(boolean achievementDailyConsequetiveFlag) {
        this.achievementDailyConsequetiveFlag = achievementDailyConsequetiveFlag;
    }

    @JsonProperty("AchievementDailyFlag")
    public boolean getAchievementDailyFlag() {
        return achievementDailyFlag;
    }

    @JsonProperty("AchievementDailyFlag")
    public void setAchievementDailyFlag(boolean achievementDailyFlag) {
        this.achievementDailyFlag = achievementDailyFlag;
    }

    @JsonProperty("AchievementDaysNum")
    public int getAchievementDaysNum() {
        return achievementDaysNum;
    }

    @JsonProperty("AchievementDaysNum")
    public void setAchievementDaysNum(int achievementDaysNum) {
        this.achievementDaysNum = achievementDaysNum;
    }

    @JsonProperty("AchievementEndDate")
    public String getAchievementEndDate() {
        return achievementEndDate;
    }

    @JsonProperty("AchievementEndDate")
    public void setAchievementEndDate(String achievementEndDate) {
        this.achievementEndDate = achievementEndDate;
    }

    @JsonProperty("AchievementMaxCap")
    public int getAchievementMaxCap() {
        return achievementMaxCap;
    }

    @JsonProperty("AchievementMaxCap")
    public void setAchievementMaxCap(int achievementMaxCap) {
        this.achievementMaxCap = achievementMaxCap;
    }

    @JsonProperty("AchievementMinBetAmount")
    public String getAchievementMinBetAmount() {
        return achievementMinBetAmount;
    }

    @JsonProperty("AchievementMinBetAmount")
    public void setAchievementMinBetAmount(String achievementMinBetAmount) {
        this.achievementMinBetAmount = achievementMinBetAmount;
    }

    @JsonProperty("AchievementMinCap")
    public int getAchievementMinCap() {
        return achievementMinCap;
    }

    @JsonProperty("AchievementMinCap")
    public void setAchievementMinCap(int achievementMinCap) {
        this.achievementMinCap = achievementMinCap;
    }

    @JsonProperty("AchievementStartDate")
    public String getAchievementStartDate() {
        return achievementStartDate;
    }

    @JsonProperty("AchievementStartDate")
    public void setAchievementStartDate(String achievementStartDate) {
        this.achievementStartDate = achievementStartDate;
    }

    @JsonProperty("AreAllGamesSelected")
    public boolean getAreAllGamesSelected() {
        return areAllGamesSelected;
    }

    @JsonProperty("AreAllGamesSelected")
    public void setAreAllGamesSelected(boolean areAllGamesSelected) {
        this.areAllGamesSelected = areAllGamesSelected;
    }

    // May return null, unlike the primitive getters. Assigning the result to a float unboxes it
    // and throws NullPointerException when the value is null.
    @JsonProperty("AwardPercentage")
    public Float getAwardPercentage() {
        return awardPercentage;
    }

    @JsonProperty("AwardPercentage")
    public void setAwardPercentage(Float awardPercentage) {
        this.awardPercentage = awardPercentage;
    }

    @JsonProperty("AwardPrizeOnAchievement")
    public boolean getAwardPrizeOnAchievement() {
        return awardPrizeOnAchievement;
    }

    @JsonProperty("AwardPrizeOnAchievement")
    public void setAwardPrizeOnAchievement(boolean awardPrizeOnAchievement) {
        this.awardPrizeOnAchievement = awardPrizeOnAchievement;
    }

    @JsonProperty("AwardPrizeOnDate")
    public String getAwardPrizeOnDate() {
        return awardPrizeOnDate;
    }

    @JsonProperty("AwardPrizeOnDate")
    public void setAwardPrizeOnDate(String awardPrizeOnDate) {
        this.awardPrizeOnDate = awardPrizeOnDate;
    }

    @JsonProperty("BonusCode")
    public String getBonusCode() {
        return bonusCode;
    }

    @JsonProperty("BonusCode")
    public void setBonusCode(String bonusCode) {
        this.bonusCode = bonusCode;
    }

    @JsonProperty("CalculateOnBet")
    public boolean getCalculateOnBet() {
        return calculateOnBet;
    }

    @JsonProperty("CalculateOnBet")
    public void setCalculateOnBet(boolean calculateOnBet) {
        this.calculateOnBet = calculateOnBet;
    }

    @JsonProperty("CanOptIn")
    public boolean getCanOptIn() {
        return canOptIn;
    }

    @JsonProperty("CanOptIn")
    public void setCanOptIn(boolean canOptIn) {
        this.canOptIn = canOptIn;
    }

    @JsonProperty("CurrencyCode")
    public String getCurrencyCode() {
        return currencyCode;
    }

    @JsonProperty("CurrencyCode")
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    @JsonProperty("CurrencyID")
    public int getCurrencyID() {
        return currencyID;
    }

    @JsonProperty("CurrencyID")
    public void setCurrencyID(int currencyID) {
        this.currencyID = currencyID;
    }

    @JsonProperty("Description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("Description")
    public void setDescription(String description) {
        this.description = description;
    }

    // Returns the stored reference itself, which may be null. Changes made through it affect this
    // object.
    @JsonProperty("GamesSelected")
    public GamesSelected getGamesSelected() {
        return gamesSelected;
    }

    @JsonProperty("GamesSelected")
    public void setGamesSelected(GamesSelected gamesSelected) {
        this.gamesSelected = gamesSelected;
    }

    @JsonProperty("HasPlayerAchievedRequirement")
    public boolean getHasPlayerAchievedRequirement() {
        return hasPlayerAchievedRequirement;
    }

    @JsonProperty("HasPlayerAchievedRequirement")
    public void setHasPlayerAchievedRequirement(boolean hasPlayerAchievedRequirement) {
        this.hasPlayerAchievedRequirement = hasPlayerAchievedRequirement;
    }

    @JsonProperty("HasPlayerOptedIn")
    public boolean getHasPlayerOptedIn() {
        return hasPlayerOptedIn;
    }

    @JsonProperty("HasPlayerOptedIn")
    public void setHasPlayerOptedIn(boolean hasPlayerOptedIn) {
        this.hasPlayerOptedIn = hasPlayerOptedIn;
    }

    // The getter is named getIsActive rather than isActive. The annotation keeps the written key
    // as "IsActive" whatever Jackson would infer from the name.
    @JsonProperty("IsActive")
    public boolean getIsActive() {
        return isActive;
    }

    @JsonProperty("IsActive")
    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    @JsonProperty("IsPercentage")
    public boolean getIsPercentage() {
        return isPercentage;
    }

    @JsonProperty("IsPercentage")
    public void setIsPercentage(boolean isPercentage) {
        this.isPercentage = isPercentage;
    }

    @JsonProperty("IsSingle")
    public boolean getIsSingle() {
        return isSingle;
    }

    @JsonProperty("IsSingle")
    public void setIsSingle(boolean isSingle) {
        this.isSingle = isSingle;
    }

    @JsonProperty("MaxPlayers")
    public int getMaxPlayers() {
        return maxPlayers;
    }

    @JsonProperty("MaxPlayers")
    public void setMaxPlayers(int maxPlayers) {
        this.maxPlayers = maxPlayers;
    }

    @JsonProperty("Name")
    public String getName() {
        return name;
    }

    @JsonProperty("Name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("NeedToOptInFlag")
    public boolean getNeedToOptInFlag() {
        return needToOptInFlag;
    }

    @JsonProperty("NeedToOptInFlag")
    public void setNeedToOptInFlag(boolean needToOptInFlag) {
        this.needToOptInFlag = needToOptInFlag;
    }

    @JsonProperty("NumPlayersOptedIn")
    public int getNumPlayersOptedIn() {
        return numPlayersOptedIn;
    }

    @JsonProperty("NumPlayersOptedIn")
    public void setNumPlayersOptedIn(int numPlayersOptedIn) {
        this.numPlayersOptedIn = numPlayersOptedIn;
    }

    @JsonProperty("OpenToAll")
    public boolean getOpenToAll() {
        return openToAll;
    }

    @JsonProperty("OpenToAll")
    public void setOpenToAll(boolean openToAll) {
        this.openToAll = openToAll;
    }

    @JsonProperty("PlayerFlags")
    public String getPlayerFlags() {
        return playerFlags;
    }

    @JsonProperty("PlayerFlags")
    public void setPlayerFlags(String playerFlags) {
        this.playerFlags = playerFlags;
    }

    @JsonProperty("PlayerSelectionID")
    public int getPlayerSelectionID() {
        return playerSelectionID;
    }

    @JsonProperty("PlayerSelectionID")
    public void setPlayerSelectionID(int playerSelectionID) {
        this.playerSelectionID = playerSelectionID;
    }

    @JsonProperty("PrizeAmount")
    public String getPrizeAmount() {
        return prizeAmount;
    }

    @JsonProperty("PrizeAmount")
    public void setPrizeAmount(String prizeAmount) {
        this.prizeAmount = prizeAmount;
    }

    @JsonProperty("PrizeBonusRuleID")
    public int getPrizeBonusRuleID() {
        return prizeBonusRuleID;
    }

    @JsonProperty("PrizeBonusRuleID")
    public void setPrizeBonusRuleID(int prizeBonusRuleID) {
        this.prizeBonusRuleID = prizeBonusRuleID;
    }

    @JsonProperty("PromotionAchievementType")
    public String getPromotionAchievementType() {
        return promotionAchievementType;
    }

    @JsonProperty("PromotionAchievementType")
    public void setPromotionAchievementType(String promotionAchievementType) {
        this.promotionAchievementType = promotionAchievementType;
    }

    @JsonProperty("PromotionID")
    public int getPromotionID() {
        return promotionID;
    }

    @JsonProperty("PromotionID")
    public void setPromotionID(int promotionID) {
        this.promotionID = promotionID;
    }

    @JsonProperty("PromotionPrizeType")
    public String getPromotionPrizeType() {
        return promotionPrizeType;
    }

    @JsonProperty("PromotionPrizeType")
    public void setPromotionPrizeType(String promotionPrizeType) {
        this.promotionPrizeType = promotionPrizeType;
    }

    @JsonProperty("RecurrenceDurationMinutes")
    public int getRecurrenceDurationMinutes() {
        return recurrenceDurationMinutes;
    }

    @JsonProperty("RecurrenceDurationMinutes")
    public void setRecurrenceDurationMinutes(int recurrenceDurationMinutes) {
        this.recurrenceDurationMinutes = recurrenceDurationMinutes;
    }

    @JsonProperty("RecurrenceEnabled")
    public boolean getRecurrenceEnabled() {
        return recurrenceEnabled;
    }

    @JsonProperty("RecurrenceEnabled")
    public void setRecurrenceEnabled(boolean recurrenceEnabled) {
        this.recurrenceEnabled = recurrenceEnabled;
    }

    @JsonProperty("RecurrenceEndTime")
    public String getRecurrenceEndTime() {
        return recurrenceEndTime;
    }

    @JsonProperty("RecurrenceEndTime")
    public void setRecurrenceEndTime(String recurrenceEndTime) {
        this.recurrenceEndTime = recurrenceEndTime;
    }

    @JsonProperty("RecurrencePatternIntervalType")
    public String getRecurrencePatternIntervalType() {
        return recurrencePatternIntervalType;
    }

    @JsonProperty("RecurrencePatternIntervalType")
    public void setRecurrencePatternIntervalType(String recurrencePatternIntervalType) {
        this.recurrencePatternIntervalType = recurrencePatternIntervalType;
    }

    @JsonProperty("RecurrenceStartTime")
    public String getRecurrenceStartTime() {
        return recurrenceStartTime;
    }

    @JsonProperty("RecurrenceStartTime")
    public void setRecurrenceStartTime(String recurrenceStartTime) {
        this.recurrenceStartTime = recurrenceStartTime;
    }

    @JsonProperty("RecurrenceTimes")
    public String getRecurrenceTimes() {
        return recurrenceTimes;
    }

    @JsonProperty("RecurrenceTimes")
    public void setRecurrenceTimes(String recurrenceTimes) {
        this.recurrenceTimes = recurrenceTimes;
    }

    @JsonProperty("RestrictByBonusCode")
    public boolean getRestrictByBonusCode() {
        return restrictByBonusCode;
    }

    @JsonProperty("RestrictByBonusCode")
    public void setRestrictByBonusCode(boolean restrictByBonusCode) {
        this.restrictByBonusCode = restrictByBonusCode;
    }

    @JsonProperty("SinglePrizeNetWin")
    public boolean getSinglePrizeNetWin() {
        return singlePrizeNetWin;
    }

    @JsonProperty("SinglePrizeNetWin")
    public void setSinglePrizeNetWin(boolean singlePrizeNetWin) {
        this.singlePrizeNetWin = singlePrizeNetWin;
    }

    @JsonProperty("SinglePrizePerTransaction")
    public boolean getSinglePrizePerTransaction() {
        return singlePrizePerTransaction;
    }

    @JsonProperty("SinglePrizePerTransaction")
    public void setSinglePrizePerTransaction(boolean singlePrizePerTransaction) {
        this.singlePrizePerTransaction = singlePrizePerTransaction;
    }

    @JsonProperty("SingleRepeatFor")
    public int getSingleRepeatFor() {
        return singleRepeatFor;
    }

    // Like every setter here, this stores the value with no range check; a negative repeat count
    // is accepted.
    @JsonProperty("SingleRepeatFor")
    public void setSingleRepeatFor(int singleRepeatFor) {
        this.singleRepeatFor = singleRepeatFor;
    }

}
