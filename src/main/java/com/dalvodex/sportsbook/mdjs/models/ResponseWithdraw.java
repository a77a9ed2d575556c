/*
 * Holds the JSON reply to a withdrawal request, on top of the fields inherited from ErrorResponse.
 * Jackson fills it through the annotated setters and skips any key it does not know. When it
 * writes the object back, the keys follow the listed order and null reference fields are left out.
 * The boolean and int fields fall back to false or 0 when a key is missing, so a missing key looks
 * the same as a real false or 0.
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
    "AwaitingKYC",
    "BalanceWithdrawalRequestId",
    "Error",
    "IsSuccess",
    "PaymentKey",
    "ReturnURL",
    "TokenKey",
    "balance"
})
public class ResponseWithdraw extends ErrorResponse {

    @JsonProperty("AwaitingKYC")
    private boolean awaitingKYC;
    // This is held as an int, so Jackson rejects a JSON number above 2147483647 instead of storing
    // it. A missing key leaves 0.
    @JsonProperty("BalanceWithdrawalRequestId")
    private int balanceWithdrawalRequestId;
    @JsonProperty("Error")
    private String error;
    // The getter is named getIsSuccess, so the explicit "IsSuccess" annotation is what ties both
    // accessors and this field to one JSON key.
    @JsonProperty("IsSuccess")
    private boolean isSuccess;
    @JsonProperty("PaymentKey")
    private String paymentKey;
    @JsonProperty("ReturnURL")
    private String returnURL;
    @JsonProperty("TokenKey")
    private String tokenKey;
    // This is boxed, so a reply without "balance" leaves null here. NON_NULL then omits the key on
    // output, whereas a 0.0 would be written.
    @JsonProperty("balance")
    private Double balance;


    @JsonProperty("balance")
    public Double getBalance() {
        return balance;
    }

    @JsonProperty("balance")
    public void setBalance(Double balance) {
        this.balance = balance;
    }

    @JsonProperty("AwaitingKYC")
    public boolean getAwaitingKYC() {
        return awaitingKYC;
    }

    /**
     * @param awaitingKYC the awaitingKYC to set
     */
    @JsonProperty("AwaitingKYC")
    public void setAwaitingKYC(boolean awaitingKYC) {
        this.awaitingKYC = awaitingKYC;
    }

    /**
     * @return the balanceWithdrawalRequestId
     */
    @JsonProperty("BalanceWithdrawalRequestId")
    public int getBalanceWithdrawalRequestId() {
        return balanceWithdrawalRequestId;
    }

    /**
     * @param balanceWithdrawalRequestId the balanceWithdrawalRequestId to set
     */
    @JsonProperty("BalanceWithdrawalRequestId")
    public void setBalanceWithdrawalRequestId(int balanceWithdrawalRequestId) {
        this.balanceWithdrawalRequestId = balanceWithdrawalRequestId;
    }

    @JsonProperty("Error")
    public String getError() {
        return error;
    }

    /**
     * @param error the error to set
     */
    @JsonProperty("Error")
    public void setError(String error) {
        this.error = error;
    }

    /**
     * @return the isSuccess
     */
    @JsonProperty("IsSuccess")
    public boolean getIsSuccess() {
        return isSuccess;
    }

    /**
     * @param isSuccess the isSuccess to set
     */
    @JsonProperty("IsSuccess")
    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    /**
     * @return the paymentKey
     */
    @JsonProperty("PaymentKey")
    public String getPaymentKey() {
        return paymentKey;
    }

    /**
     * @param paymentKey the paymentKey to set
     */
    @JsonProperty("PaymentKey")
    public void setPaymentKey(String paymentKey) {
        this.paymentKey = paymentKey;
    }

    /**
     * @return the returnURL
     */
    @JsonProperty("ReturnURL")
    public String getReturnURL() {
        return returnURL;
    }

    /**
     * @param returnURL the returnURL to set
     */
    @JsonProperty("ReturnURL")
    public void setReturnURL(String returnURL) {
        this.returnURL = returnURL;
    }

    /**
     * @return the tokenKey
     */
    @JsonProperty("TokenKey")
    public String getTokenKey() {
        return tokenKey;
    }

    /**
     * @param tokenKey the tokenKey to set
     */
    @JsonProperty("TokenKey")
    public void setTokenKey(String tokenKey) {
        this.tokenKey = tokenKey;
    }
}
