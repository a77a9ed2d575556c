/*
 * Maps one JSON object describing a player's standing in a promotion onto plain fields, which
 * Jackson fills through the annotated setters and reads back through the annotated getters. No
 * method computes or checks anything, because each accessor pair only copies its field. Any
 * consistency between related values, such as an amount and its include-today variant, therefore
 * comes entirely from the JSON source. DailyStatus and Promotion are nested objects that Jackson
 * builds with their own mappings.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Unknown keys in incoming JSON are skipped instead of raising an error, so extra server fields do
 * not break parsing. On output, null Strings and null nested objects are omitted, while int and
 * boolean fields are always written because primitives cannot be null. The property order list
 * fixes the key order of serialized output.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "AchievedAmount",
        "AchievedAmountIncludeToday",
        "AchievedDays",
        "AchievedPercentage",
        "AchievedPercentageIncludeToday",
        "DailyStatus",
        "GameWgrReqWeight",
        "HasAwardedBonus",
        "IsActive",
        "IsCurrent",
        "Priority",
        "Promotion",
        "PromotionID",
        "PromotionPlayerStatusID",
        "RecurrenceDateID",
        "RecurrenceEndDate",
        "RecurrenceIsCurrent",
        "RecurrenceStartDate",
        "Recurrence_no",
        "RequirementAchieved",
        "TotalBet",
        "TotalLoss",
        "TotalNumRounds",
        "TotalWin"
})
public class PromotionPlayerStatus {

    // Numeric fields are primitive ints, so a key missing from the JSON leaves 0 and a caller
    // cannot tell an absent value from a real zero.
    @JsonProperty("AchievedAmount")
    private int achievedAmount;
    @JsonProperty("AchievedAmountIncludeToday")
    private int achievedAmountIncludeToday;
    // This is the raw String from the JSON, and nothing here parses it.
    @JsonProperty("AchievedDays")
    private String achievedDays;
    @JsonProperty("AchievedPercentage")
    private int achievedPercentage;
    @JsonProperty("AchievedPercentageIncludeToday")
    private int achievedPercentageIncludeToday;
    // Jackson builds this nested object from the DailyStatus key, and it stays null when the key
    // is absent, so callers must null-check before reading into it.
    @JsonProperty("DailyStatus")
    private DailyStatus dailyStatus;
    // This value is stored as a String, so any numeric use needs parsing by the caller, which must
    // handle null and unparsable text.
    @JsonProperty("GameWgrReqWeight")
    private String gameWgrReqWeight;
    // Booleans stay false when their key is missing, so a missing key reads the same as an
    // explicit false.
    @JsonProperty("HasAwardedBonus")
    private boolean hasAwardedBonus;
    @JsonProperty("IsActive")
    private boolean isActive;
    @JsonProperty("IsCurrent")
    private boolean isCurrent;
    @JsonProperty("Priority")
    private int priority;
    @JsonProperty("Promotion")
    private PromotionPlayerStatusPromotion promotion;
    @JsonProperty("PromotionID")
    private int promotionID;
    @JsonProperty("PromotionPlayerStatusID")
    private int promotionPlayerStatusID;
    // All the recurrence fields are Strings, including RecurrenceIsCurrent, unlike the boolean
    // IsCurrent above. No conversion happens here, so their values are exactly the JSON text and
    // code reading them must do its own conversion.
    @JsonProperty("RecurrenceDateID")
    private String recurrenceDateID;
    @JsonProperty("RecurrenceEndDate")
    private String recurrenceEndDate;
    @JsonProperty("RecurrenceIsCurrent")
    private String recurrenceIsCurrent;
    @JsonProperty("RecurrenceStartDate")
    private String recurrenceStartDate;
    // The Java name drops the underscore, so only the annotations tie this field to the key
    // Recurrence_no. Renaming the key means changing the annotations on the field, the getter and
    // the setter together.
    @JsonProperty("Recurrence_no")
    private String recurrenceNo;
    @JsonProperty("RequirementAchieved")
    private boolean requirementAchieved;
    @JsonProperty("TotalBet")
    private int totalBet;
    @JsonProperty("TotalLoss")
    private int totalLoss;
    @JsonProperty("TotalNumRounds")
    private int totalNumRounds;
    @JsonProperty("TotalWin")
    private int totalWin;

    // Each getter and setter repeats the JSON name so that Jackson binds these accessors to the
    // same key as the field. Keep all three annotations identical when renaming a property.
    @JsonProperty("AchievedAmount")
    public int getAchievedAmount() {
        return achievedAmount;
    }

    @JsonProperty("AchievedAmount")
    public void setAchievedAmount(int achievedAmount) {
        this.achievedAmount = achievedAmount;
    }

    @JsonProperty("AchievedAmountIncludeToday")
    public int getAchievedAmountIncludeToday() {
        return achievedAmountIncludeToday;
    }

    @JsonProperty("AchievedAmountIncludeToday")
    public void setAchievedAmountIncludeToday(int achievedAmountIncludeToday) {
        this.achievedAmountIncludeToday = achievedAmountIncludeToday;
    }

    @JsonProperty("AchievedDays")
    public String getAchievedDays() {
        return achievedDays;
    }

    @JsonProperty("AchievedDays")
    public void setAchievedDays(String achievedDays) {
        this.achievedDays = achievedDays;
    }

    @JsonProperty("AchievedPercentage")
    public int getAchievedPercentage() {
        return achievedPercentage;
    }

    @JsonProperty("AchievedPercentage")
    public void setAchievedPercentage(int achievedPercentage) {
        this.achievedPercentage = achievedPercentage;
    }

    @JsonProperty("AchievedPercentageIncludeToday")
    public int getAchievedPercentageIncludeToday() {
        return achievedPercentageIncludeToday;
    }

    @JsonProperty("AchievedPercentageIncludeToday")
    public void setAchievedPercentageIncludeToday(int achievedPercentageIncludeToday) {
        this.achievedPercentageIncludeToday = achievedPercentageIncludeToday;
    }

    @JsonProperty("DailyStatus")
    public DailyStatus getDailyStatus() {
        return dailyStatus;
    }

    @JsonProperty("DailyStatus")
    public void setDailyStatus(DailyStatus dailyStatus) {
        this.dailyStatus = dailyStatus;
    }

    @JsonProperty("GameWgrReqWeight")
    public String getGameWgrReqWeight() {
        return gameWgrReqWeight;
    }

    @JsonProperty("GameWgrReqWeight")
    public void setGameWgrReqWeight(String gameWgrReqWeight) {
        this.gameWgrReqWeight = gameWgrReqWeight;
    }

    // Boolean getters put the get prefix on names that already start with Has or Is. The explicit
    // annotation keeps the JSON key as HasAwardedBonus rather than a name Jackson would derive
    // from the method.
    @JsonProperty("HasAwardedBonus")
    public boolean getHasAwardedBonus() {
        return hasAwardedBonus;
    }

    @JsonProperty("HasAwardedBonus")
    public void setHasAwardedBonus(boolean hasAwardedBonus) {
        this.hasAwardedBonus = hasAwardedBonus;
    }

    // The same applies here: without the annotation, the key would follow the method name instead
    // of staying IsActive.
    @JsonProperty("IsActive")
    public boolean getIsActive() {
        return isActive;
    }

    @JsonProperty("IsActive")
    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    @JsonProperty("IsCurrent")
    public boolean getIsCurrent() {
        return isCurrent;
    }

    @JsonProperty("IsCurrent")
    public void setIsCurrent(boolean isCurrent) {
        this.isCurrent = isCurrent;
    }

    @JsonProperty("Priority")
    public int getPriority() {
        return priority;
    }

    @JsonProperty("Priority")
    public void setPriority(int priority) {
        this.priority = priority;
    }

    // Returns the nested promotion exactly as stored, which is null when the JSON had no Promotion
    // key. The setter keeps the reference it is given.
    @JsonProperty("Promotion")
    public PromotionPlayerStatusPromotion getPromotion() {
        return promotion;
    }

    @JsonProperty("Promotion")
    public void setPromotion(PromotionPlayerStatusPromotion promotion) {
        this.promotion = promotion;
    }

    @JsonProperty("PromotionID")
    public int getPromotionID() {
        return promotionID;
    }

    @JsonProperty("PromotionID")
    public void setPromotionID(int promotionID) {
        this.promotionID = promotionID;
    }

    @JsonProperty("PromotionPlayerStatusID")
    public int getPromotionPlayerStatusID() {
        return promotionPlayerStatusID;
    }

    @JsonProperty("PromotionPlayerStatusID")
    public void setPromotionPlayerStatusID(int promotionPlayerStatusID) {
        this.promotionPlayerStatusID = promotionPlayerStatusID;
    }

    @JsonProperty("RecurrenceDateID")
    public String getRecurrenceDateID() {
        return recurrenceDateID;
    }

    @JsonProperty("RecurrenceDateID")
    public void setRecurrenceDateID(String recurrenceDateID) {
        this.recurrenceDateID = recurrenceDateID;
    }

    @JsonProperty("RecurrenceEndDate")
    public String getRecurrenceEndDate() {
        return recurrenceEndDate;
    }

    @JsonProperty("RecurrenceEndDate")
    public void setRecurrenceEndDate(String recurrenceEndDate) {
        this.recurrenceEndDate = recurrenceEndDate;
    }

    @JsonProperty("RecurrenceIsCurrent")
    public String getRecurrenceIsCurrent() {
        return recurrenceIsCurrent;
    }

    @JsonProperty("RecurrenceIsCurrent")
    public void setRecurrenceIsCurrent(String recurrenceIsCurrent) {
        this.recurrenceIsCurrent = recurrenceIsCurrent;
    }

    @JsonProperty("RecurrenceStartDate")
    public String getRecurrenceStartDate() {
        return recurrenceStartDate;
    }

    @JsonProperty("RecurrenceStartDate")
    public void setRecurrenceStartDate(String recurrenceStartDate) {
        this.recurrenceStartDate = recurrenceStartDate;
    }

    @JsonProperty("Recurrence_no")
    public String getRecurrenceNo() {
        return recurrenceNo;
    }

    @JsonProperty("Recurrence_no")
    public void setRecurrenceNo(String recurrenceNo) {
        this.recurrenceNo = recurrenceNo;
    }

    @JsonProperty("RequirementAchieved")
    public boolean getRequirementAchieved() {
        return requirementAchieved;
    }

    @JsonProperty("RequirementAchieved")
    public void setRequirementAchieved(boolean requirementAchieved) {
        this.requirementAchieved = requirementAchieved;
    }

    // Like the other numeric fields, the four totals are plain ints with no range or sign checks.
    // A JSON number outside int range makes Jackson fail the parse rather than wrap.
    @JsonProperty("TotalBet")
    public int getTotalBet() {
        return totalBet;
    }

    @JsonProperty("TotalBet")
    public void setTotalBet(int totalBet) {
        this.totalBet = totalBet;
    }

    @JsonProperty("TotalLoss")
    public int getTotalLoss() {
        return totalLoss;
    }

    @JsonProperty("TotalLoss")
    public void setTotalLoss(int totalLoss) {
        this.totalLoss = totalLoss;
    }

    @JsonProperty("TotalNumRounds")
    public int getTotalNumRounds() {
        return totalNumRounds;
    }

    @JsonProperty("TotalNumRounds")
    public void setTotalNumRounds(int totalNumRounds) {
        this.totalNumRounds = totalNumRounds;
    }

    @JsonProperty("TotalWin")
    public int getTotalWin() {
        return totalWin;
    }

    // Like every setter here, this stores the value without validation, so negative or
    // inconsistent totals pass through unchanged.
    @JsonProperty("TotalWin")
    public void setTotalWin(int totalWin) {
        this.totalWin = totalWin;
    }

}
