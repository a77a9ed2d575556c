/*
 * Models the reply to a player registration. It holds identifiers, activation and KYC status,
 * bonus-coupon results, the player-card outcome, and nested player-detail and fraud-point objects.
 * Jackson binds each key through the matching annotated field, getter and setter, skips keys it
 * doesn't know, and writes properties in the order listed below. Reference-typed fields are left
 * out of written JSON while null. The int and boolean fields are primitives, so they always appear
 * and fall back to 0 or false when the input lacks them. There is no logic here: it is a container
 * filled by deserialisation or by its setters.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;

@JsonIgnoreProperties(ignoreUnknown = true)

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "ActivationCode",
        "BonusCoupon",
        "BonusCouponStatus",
        "ClientID",
        "ClientProfileID",
        "FraudPoints",
        "IsActivated",
        "KYCCheckedStatus",
        "KYCCheckedStatusCode",
        "LoginReturn",
        "NewPlayerFlag",
        "Pin",
        "PlayerAccountStatus",
        "PlayerDetails",
        "PlayerRegistrationState",
        "PlayercardCreated",
        "PlayercardErrorMessage",
        "PlayercardNumber",
        "bonusCouponUsed",
        "bonusCouponUsedSuccess"
})
public class ResponseRegisterUser extends ErrorResponse {

    @JsonProperty("ActivationCode")
    private String activationCode;
    @JsonProperty("BonusCoupon")
    private String bonusCoupon;
    @JsonProperty("BonusCouponStatus")
    private String bonusCouponStatus;
    // An int, so a missing or null ClientID reads as 0 and cannot be told apart from a real 0.
    @JsonProperty("ClientID")
    private int clientID;
    // Same as ClientID: 0 when the key is absent.
    @JsonProperty("ClientProfileID")
    private int clientProfileID;
    // A nested object bound by its own class; it stays null when the key is absent and is then
    // omitted on output.
    @JsonProperty("FraudPoints")
    private FraudPoints fraudPoints;
    @JsonProperty("IsActivated")
    private boolean isActivated;
    // The textual status and the numeric KYCCheckedStatusCode below arrive independently; nothing
    // here keeps the two consistent.
    @JsonProperty("KYCCheckedStatus")
    private String kYCCheckedStatus;
    // Defaults to 0 when absent, like the identifiers above.
    @JsonProperty("KYCCheckedStatusCode")
    private int kYCCheckedStatusCode;
    @JsonProperty("LoginReturn")
    private String loginReturn;
    @JsonProperty("NewPlayerFlag")
    private boolean newPlayerFlag;
    // Held as a String, so a JSON string value is kept exactly as given, leading zeros included.
    @JsonProperty("Pin")
    private String pin;
    @JsonProperty("PlayerAccountStatus")
    private String playerAccountStatus;
    // Bound recursively into a PlayerDetails object; the setter swaps the whole object rather than
    // merging fields.
    @JsonProperty("PlayerDetails")
    private PlayerDetails playerDetails;
    @JsonProperty("PlayerRegistrationState")
    private String playerRegistrationState;
    // Primitive, so an omitted PlayercardCreated and an explicit false look the same after
    // reading.
    @JsonProperty("PlayercardCreated")
    private boolean playercardCreated;
    // Null unless the reply carries the key, and then left out of written JSON.
    @JsonProperty("PlayercardErrorMessage")
    private String playercardErrorMessage;
    @JsonProperty("PlayercardNumber")
    private String playercardNumber;

    // These last two keys start lower-case, unlike the rest, and matching is case-sensitive by
    // default, so "BonusCouponUsed" in the input would not bind. The explicit =false only restates
    // the Java default.
    @JsonProperty("bonusCouponUsed")
    private boolean bonusCouponUsed=false;

    // Stays false unless the input or setBonusCouponUsedSuccess sets it.
    @JsonProperty("bonusCouponUsedSuccess")
    private boolean bonusCouponUsedSuccess=false;

    /**
     * @return The activationCode
     */
    @JsonProperty("ActivationCode")
    public String getActivationCode() {
        return activationCode;
    }

    /**
     * @param activationCode The ActivationCode
     */
    @JsonProperty("ActivationCode")
    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    /**
     * @return The bonusCoupon
     */
    @JsonProperty("BonusCoupon")
    public String getBonusCoupon() {
        return bonusCoupon;
    }

    /**
     * @param bonusCoupon The BonusCoupon
     */
    @JsonProperty("BonusCoupon")
    public void setBonusCoupon(String bonusCoupon) {
        this.bonusCoupon = bonusCoupon;
    }

    /**
     * @return The bonusCouponStatus
     */
    @JsonProperty("BonusCouponStatus")
    public String getBonusCouponStatus() {
        return bonusCouponStatus;
    }

    /**
     * @param bonusCouponStatus The BonusCouponStatus
     */
    @JsonProperty("BonusCouponStatus")
    public void setBonusCouponStatus(String bonusCouponStatus) {
        this.bonusCouponStatus = bonusCouponStatus;
    }

    /**
     * @return The clientID
     */
    @JsonProperty("ClientID")
    public int getClientID() {
        // Returns the primitive as stored; a 0 here may simply mean the key was missing from the
        // reply.
        return clientID;
    }

    /**
     * @param clientID The ClientID
     */
    @JsonProperty("ClientID")
    public void setClientID(int clientID) {
        this.clientID = clientID;
    }

    /**
     * @return The clientProfileID
     */
    @JsonProperty("ClientProfileID")
    public int getClientProfileID() {
        return clientProfileID;
    }

    /**
     * @param clientProfileID The ClientProfileID
     */
    @JsonProperty("ClientProfileID")
    public void setClientProfileID(int clientProfileID) {
        this.clientProfileID = clientProfileID;
    }

    /**
     * @return The fraudPoints
     */
    @JsonProperty("FraudPoints")
    public FraudPoints getFraudPoints() {
        return fraudPoints;
    }

    /**
     * @param fraudPoints The FraudPoints
     */
    @JsonProperty("FraudPoints")
    public void setFraudPoints(FraudPoints fraudPoints) {
        this.fraudPoints = fraudPoints;
    }

    /**
     * @return The isActivated
     */
    @JsonProperty("IsActivated")
    public boolean getIsActivated() {
        // The annotation fixes the key as "IsActivated"; from the getter name alone Jackson would
        // derive "isActivated".
        return isActivated;
    }

    /**
     * @param isActivated The IsActivated
     */
    @JsonProperty("IsActivated")
    public void setIsActivated(boolean isActivated) {
        this.isActivated = isActivated;
    }

    /**
     * @return The kYCCheckedStatus
     */
    @JsonProperty("KYCCheckedStatus")
    public String getKYCCheckedStatus() {
        // The explicit annotation, not bean naming, decides the key; this matters for names that
        // start with capitals, like this one.
        return kYCCheckedStatus;
    }

    /**
     * @param kYCCheckedStatus The KYCCheckedStatus
     */
    @JsonProperty("KYCCheckedStatus")
    public void setKYCCheckedStatus(String kYCCheckedStatus) {
        this.kYCCheckedStatus = kYCCheckedStatus;
    }

    /**
     * @return The kYCCheckedStatusCode
     */
    @JsonProperty("KYCCheckedStatusCode")
    public int getKYCCheckedStatusCode() {
        // Returned as stored: 0 when the reply omitted the code.
        return kYCCheckedStatusCode;
    }

    /**
     * @param kYCCheckedStatusCode The KYCCheckedStatusCode
     */
    @JsonProperty("KYCCheckedStatusCode")
    public void setKYCCheckedStatusCode(int kYCCheckedStatusCode) {
        this.kYCCheckedStatusCode = kYCCheckedStatusCode;
    }

    /**
     * @return The loginReturn
     */
    @JsonProperty("LoginReturn")
    public String getLoginReturn() {
        return loginReturn;
    }

    /**
     * @param loginReturn The LoginReturn
     */
    @JsonProperty("LoginReturn")
    public void setLoginReturn(String loginReturn) {
        this.loginReturn = loginReturn;
    }

    /**
     * @return The newPlayerFlag
     */
    @JsonProperty("NewPlayerFlag")
    public boolean getNewPlayerFlag() {
        // Primitive getter: false both when NewPlayerFlag was false and when it was absent.
        return newPlayerFlag;
    }

    /**
     * @param newPlayerFlag The NewPlayerFlag
     */
    @JsonProperty("NewPlayerFlag")
    public void setNewPlayerFlag(boolean newPlayerFlag) {
        this.newPlayerFlag = newPlayerFlag;
    }

    /**
     * @return The pin
     */
    @JsonProperty("Pin")
    public String getPin() {
        return pin;
    }

    /**
     * @param pin The Pin
     */
    @JsonProperty("Pin")
    public void setPin(String pin) {
        this.pin = pin;
    }

    /**
     * @return The playerAccountStatus
     */
    @JsonProperty("PlayerAccountStatus")
    public String getPlayerAccountStatus() {
        return playerAccountStatus;
    }

    /**
     * @param playerAccountStatus The PlayerAccountStatus
     */
    @JsonProperty("PlayerAccountStatus")
    public void setPlayerAccountStatus(String playerAccountStatus) {
        this.playerAccountStatus = playerAccountStatus;
    }

    /**
     * @return The playerDetails
     */
    @JsonProperty("PlayerDetails")
    public PlayerDetails getPlayerDetails() {
        return playerDetails;
    }

    /**
     * @param playerDetails The PlayerDetails
     */
    @JsonProperty("PlayerDetails")
    public void setPlayerDetails(PlayerDetails playerDetails) {
        this.playerDetails = playerDetails;
    }

    /**
     * @return The playerRegistrationState
     */
    @JsonProperty("PlayerRegistrationState")
    public String getPlayerRegistrationState() {
        return playerRegistrationState;
    }

    /**
     * @param playerRegistrationState The PlayerRegistrationState
     */
    @JsonProperty("PlayerRegistrationState")
    public void setPlayerRegistrationState(String playerRegistrationState) {
        this.playerRegistrationState = playerRegistrationState;
    }

    /**
     * @return The playercardCreated
     */
    @JsonProperty("PlayercardCreated")
    public boolean getPlayercardCreated() {
        return playercardCreated;
    }

    /**
     * @param playercardCreated The PlayercardCreated
     */
    @JsonProperty("PlayercardCreated")
    public void setPlayercardCreated(boolean playercardCreated) {
        this.playercardCreated = playercardCreated;
    }

    /**
     * @return The playercardErrorMessage
     */
    @JsonProperty("PlayercardErrorMessage")
    public String getPlayercardErrorMessage() {
        return playercardErrorMessage;
    }

    /**
     * @param playercardErrorMessage The PlayercardErrorMessage
     */
    @JsonProperty("PlayercardErrorMessage")
    public void setPlayercardErrorMessage(String playercardErrorMessage) {
        this.playercardErrorMessage = playercardErrorMessage;
    }

    /**
     * @return The playercardNumber
     */
    @JsonProperty("PlayercardNumber")
    public String getPlayercardNumber() {
        return playercardNumber;
    }

    /**
     * @param playercardNumber The PlayercardNumber
     */
    @JsonProperty("PlayercardNumber")
    public void setPlayercardNumber(String playercardNumber) {
        this.playercardNumber = playercardNumber;
    }

    /**
     * @return The bonusCouponUsedSuccess
     */
    @JsonProperty("bonusCouponUsedSuccess")
    public boolean getBonusCouponUsedSuccess() {
        // This getter and setter pair sits before the bonusCouponUsed pair, but written JSON
        // follows @JsonPropertyOrder, which puts bonusCouponUsed first.
        return bonusCouponUsedSuccess;
    }

    /**
     * @param bonusCouponUsedSuccess The bonusCouponUsedSuccess
     */
    @JsonProperty("bonusCouponUsedSuccess")
    public void setBonusCouponUsedSuccess(boolean bonusCouponUsedSuccess) {
        this.bonusCouponUsedSuccess = bonusCouponUsedSuccess;
    }



    /**
     * @return The bonusCouponUsed
     */
    @JsonProperty("bonusCouponUsed")
    public boolean getBonusCouponUsed() {
        return bonusCouponUsed;
    }

    /**
     * @param bonusCouponUsed The bonusCouponUsed
     */
    @JsonProperty("bonusCouponUsed")
    public void setBonusCouponUsed(boolean bonusCouponUsed) {
        // Overwrites the field directly; no other field in this class is updated alongside it.
        this.bonusCouponUsed = bonusCouponUsed;
    }

}
