/*
 * Describes one withdrawal option in a JSON reply: account and currency identifiers, the player's
 * amount limits, two nested account objects, a deletion flag and a bank name, on top of what
 * ErrorResponse carries. Jackson reads and writes each field through its annotated accessor pair
 * and matches keys by exact spelling, so the lower-case "paymentAccountDetails" and
 * "allowDeletion" keys must arrive in that case. On output, null Strings and null nested objects
 * are left out. The int, float and boolean fields are always written, as 0 or false when never
 * set.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;

/**
 * This class sets no ignoreUnknown of its own, so whether extra keys in a reply are tolerated
 * depends on how the mapper or the ErrorResponse superclass is configured.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "AccountReference",
    "CurrencyISO",
    "PaymentAccountID",
    "PlayerLowerLimit",
    "PlayerUpperLimit",
    "PlayerPaymentAccount",
    "paymentAccountDetails",
    "allowDeletion",
    "BankName"
})
public class ResponseWithdrawOptions extends ErrorResponse {

    @JsonProperty("AccountReference")
    private String accountReference;
    @JsonProperty("CurrencyISO")
    private String currencyISO;
    // A missing key leaves 0, which cannot be told apart from an account whose ID is 0.
    @JsonProperty("PaymentAccountID")
    private int paymentAccountID;
    // This is held as an int while the upper limit is a float, so a fractional lower limit sent by
    // the server cannot be kept exactly here.
    @JsonProperty("PlayerLowerLimit")
    private int playerLowerLimit;
    // A float keeps about seven significant digits. A limit of 16777217 reads back as 16777216,
    // and 1000000.01 reads back as 1000000.0.
    @JsonProperty("PlayerUpperLimit")
    private float playerUpperLimit;
    // Jackson parses this from a nested JSON object. It stays null when the key is absent and is
    // then omitted on output.
    @JsonProperty("PlayerPaymentAccount")
    private PlayerPaymentAccount playerPaymentAccount;
    @JsonProperty("paymentAccountDetails")
    private PaymentAccountDetails paymentAccountDetails;
    @JsonProperty("allowDeletion")
    private boolean allowDeletion;
    @JsonProperty("BankName")
    private String bankName;

    /**
     * @return the accountReference
     */
    @JsonProperty("AccountReference")
    public String getAccountReference() {
        return accountReference;
    }

    /**
     * @param accountReference the accountReference to set
     */
    @JsonProperty("AccountReference")
    public void setAccountReference(String accountReference) {
        this.accountReference = accountReference;
    }

    /**
     * @return the currencyISO
     */
    @JsonProperty("CurrencyISO")
    public String getCurrencyISO() {
        return currencyISO;
    }

    /**
     * @param currencyISO the currencyISO to set
     */
    @JsonProperty("CurrencyISO")
    public void setCurrencyISO(String currencyISO) {
        this.currencyISO = currencyISO;
    }

    /**
     * @return the paymentAccountID
     */
    @JsonProperty("PaymentAccountID")
    public int getPaymentAccountID() {
        return paymentAccountID;
    }

    /**
     * @param paymentAccountID the paymentAccountID to set
     */
    @JsonProperty("PaymentAccountID")
    public void setPaymentAccountID(int paymentAccountID) {
        this.paymentAccountID = paymentAccountID;
    }

    /**
     * @return the playerLowerLimit
     */
    @JsonProperty("PlayerLowerLimit")
    public int getPlayerLowerLimit() {
        return playerLowerLimit;
    }

    /**
     * @param playerLowerLimit the playerLowerLimit to set
     */
    @JsonProperty("PlayerLowerLimit")
    public void setPlayerLowerLimit(int playerLowerLimit) {
        this.playerLowerLimit = playerLowerLimit;
    }

    /**
     * @return the playerUpperLimit
     */
    @JsonProperty("PlayerUpperLimit")
    public float getPlayerUpperLimit() {
        return playerUpperLimit;
    }

    /**
     * @param playerUpperLimit the playerUpperLimit to set
     */
    @JsonProperty("PlayerUpperLimit")
    public void setPlayerUpperLimit(float playerUpperLimit) {
        this.playerUpperLimit = playerUpperLimit;
    }

    /**
     * @return the playerPaymentAccount
     */
    @JsonProperty("PlayerPaymentAccount")
    public PlayerPaymentAccount getPlayerPaymentAccount() {
        return playerPaymentAccount;
    }

    /**
     * @param playerPaymentAccount the playerPaymentAccount to set
     */
    @JsonProperty("PlayerPaymentAccount")
    public void setPlayerPaymentAccount(PlayerPaymentAccount playerPaymentAccount) {
        this.playerPaymentAccount = playerPaymentAccount;
    }

    /**
     * @return the paymentAccountDetails
     */
    @JsonProperty("paymentAccountDetails")
    public PaymentAccountDetails getPaymentAccountDetails() {
        return paymentAccountDetails;
    }

    /**
     * @param paymentAccountDetails the paymentAccountDetails to set
     */
    @JsonProperty("paymentAccountDetails")
    public void setPaymentAccountDetails(PaymentAccountDetails paymentAccountDetails) {
        this.paymentAccountDetails = paymentAccountDetails;
    }

    /**
     * @return the allowDeletion
     */
    @JsonProperty("allowDeletion")
    public boolean getAllowDeletion() {
        return allowDeletion;
    }

    /**
     * @param allowDeletion the allowDeletion to set
     */
    @JsonProperty("allowDeletion")
    public void setAllowDeletion(boolean allowDeletion) {
        this.allowDeletion = allowDeletion;
    }

    /**
     * @return the bankName
     */
    @JsonProperty("BankName")
    public String getBankName() {
        return bankName;
    }

    /**
     * @param bankName the bankName to set
     */
    @JsonProperty("BankName")
    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
