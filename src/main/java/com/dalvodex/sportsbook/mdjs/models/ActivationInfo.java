/*
 * Carries six yes/no switches exchanged as JSON through Jackson. Each is a primitive boolean bound
 * to a capitalized key, with a plain getter and setter that touch only their own field.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Every field is a primitive boolean and can never be null, so NON_NULL never drops a key and all
 * six are always written, false included. A missing key on input leaves false, and a JSON null is
 * read as false under Jackson's default.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "BonusDontWant",
    "BonusSeeker",
    "IsTestPlayer",
    "TestPlayerAllowTransfers",
    "ActivateAccount",
    "LoginOnSuccess"
})
public class ActivationInfo {

    // The explicit false matches Java's default for boolean, so BonusDontWant starts out the same
    // as the other five fields.
    @JsonProperty("BonusDontWant")
    private boolean BonusDontWant = false;
    @JsonProperty("BonusSeeker")
    private boolean BonusSeeker;
    // The annotations fix the key as IsTestPlayer. From getIsTestPlayer alone, Jackson would
    // derive isTestPlayer.
    @JsonProperty("IsTestPlayer")
    private boolean IsTestPlayer;
    @JsonProperty("TestPlayerAllowTransfers")
    private boolean TestPlayerAllowTransfers;
    @JsonProperty("ActivateAccount")
    private boolean ActivateAccount;
    // No ignoreUnknown setting applies to this class, so an extra key in the input fails a read by
    // a default-configured mapper.
    @JsonProperty("LoginOnSuccess")
    private boolean LoginOnSuccess;

    /**
     * 
     * @return
     *     The BonusDontWant
     */
    @JsonProperty("BonusDontWant")
    public boolean getBonusDontWant() {
        // Getters use the get prefix rather than is, and the @JsonProperty on each keeps Jackson
        // binding them to the listed keys.
        return BonusDontWant;
    }

    /**
     * 
     * @param BonusDontWant
     *     The BonusDontWant
     */
    @JsonProperty("BonusDontWant")
    public void setBonusDontWant(boolean BonusDontWant) {
        this.BonusDontWant = BonusDontWant;
    }

    /**
     * 
     * @return
     *     The BonusSeeker
     */
    @JsonProperty("BonusSeeker")
    public boolean getBonusSeeker() {
        return BonusSeeker;
    }

    /**
     * 
     * @param BonusSeeker
     *     The BonusSeeker
     */
    @JsonProperty("BonusSeeker")
    public void setBonusSeeker(boolean BonusSeeker) {
        this.BonusSeeker = BonusSeeker;
    }

    /**
     * 
     * @return
     *     The IsTestPlayer
     */
    @JsonProperty("IsTestPlayer")
    public boolean getIsTestPlayer() {
        return IsTestPlayer;
    }

    /**
     * 
     * @param IsTestPlayer
     *     The IsTestPlayer
     */
    @JsonProperty("IsTestPlayer")
    public void setIsTestPlayer(boolean IsTestPlayer) {
        this.IsTestPlayer = IsTestPlayer;
    }

    /**
     * 
     * @return
     *     The TestPlayerAllowTransfers
     */
    @JsonProperty("TestPlayerAllowTransfers")
    public boolean getTestPlayerAllowTransfers() {
        return TestPlayerAllowTransfers;
    }

    /**
     * 
     * @param TestPlayerAllowTransfers
     *     The TestPlayerAllowTransfers
     */
    @JsonProperty("TestPlayerAllowTransfers")
    public void setTestPlayerAllowTransfers(boolean TestPlayerAllowTransfers) {
        this.TestPlayerAllowTransfers = TestPlayerAllowTransfers;
    }

    /**
     * 
     * @return
     *     The ActivateAccount
     */
    @JsonProperty("ActivateAccount")
    public boolean getActivateAccount() {
        return ActivateAccount;
    }

    /**
     * 
     * @param ActivateAccount
     *     The ActivateAccount
     */
    @JsonProperty("ActivateAccount")
    public void setActivateAccount(boolean ActivateAccount) {
        this.ActivateAccount = ActivateAccount;
    }

    /**
     * 
     * @return
     *     The LoginOnSuccess
     */
    @JsonProperty("LoginOnSuccess")
    public boolean getLoginOnSuccess() {
        return LoginOnSuccess;
    }

    /**
     * 
     * @param LoginOnSuccess
     *     The LoginOnSuccess
     */
    @JsonProperty("LoginOnSuccess")
    public void setLoginOnSuccess(boolean LoginOnSuccess) {
        this.LoginOnSuccess = LoginOnSuccess;
    }

}
