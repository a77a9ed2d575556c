/*
 * Carries the JSON reply to a deposit request. Jackson maps each capitalised key onto the field
 * carrying the same @JsonProperty name and writes the keys back in the order listed below. Each
 * field's getter and setter are pinned to that same key, so the Java name and the wire key cannot
 * drift apart. String fields are left out of written JSON while null. The two boolean flags are
 * primitives, so they are always written and read as false when their key is absent.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;

/**
 * Unlike most sibling responses, no ignoreUnknown setting is made here, so how unexpected keys are
 * handled depends on ErrorResponse and the ObjectMapper configuration.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "CCTokensList",
        "Error",
        "InvalidBonusCode",
        "IsSuccess",
        "PaymentGateway",
        "PaymentTransactionKey",
        "ReturnURL",
        "TokenKey"
})
public class ResponseDeposit extends ErrorResponse {

    // The field name starts with a lower-case letter before the capitals; the annotation, not the
    // field name, decides that the JSON key is "CCTokensList".
    @JsonProperty("CCTokensList")
    private String cCTokensList;
    @JsonProperty("Error")
    private String error;
    // Primitive: a missing key or a JSON null leaves it false, and NON_NULL never suppresses it on
    // output.
    @JsonProperty("InvalidBonusCode")
    private boolean invalidBonusCode;
    // Also primitive, so a reply without IsSuccess reads as false and cannot be told apart from an
    // explicit false.
    @JsonProperty("IsSuccess")
    private boolean isSuccess;
    @JsonProperty("PaymentGateway")
    private String paymentGateway;
    @JsonProperty("PaymentTransactionKey")
    private String paymentTransactionKey;
    // Key matching is case-sensitive by default, so only "ReturnURL" with the capitalised URL
    // binds here; "ReturnUrl" would not.
    @JsonProperty("ReturnURL")
    private String returnURL;
    @JsonProperty("TokenKey")
    private String tokenKey;

    /**
     * @return The cCTokensList
     */
    @JsonProperty("CCTokensList")
    public String getCCTokensList() {
        return cCTokensList;
    }

    /**
     * @param cCTokensList The CCTokensList
     */
    @JsonProperty("CCTokensList")
    public void setCCTokensList(String cCTokensList) {
        // Setters only store the reference and validate nothing, so empty strings pass through
        // unchanged and null ones disappear from written JSON.
        this.cCTokensList = cCTokensList;
    }

    /**
     * @return The error
     */
    @JsonProperty("Error")
    public String getError() {
        return error;
    }

    /**
     * @param error The Error
     */
    @JsonProperty("Error")
    public void setError(String error) {
        this.error = error;
    }

    /**
     * @return The invalidBonusCode
     */
    @JsonProperty("InvalidBonusCode")
    public boolean getInvalidBonusCode() {
        return invalidBonusCode;
    }

    /**
     * @param invalidBonusCode The InvalidBonusCode
     */
    @JsonProperty("InvalidBonusCode")
    public void setInvalidBonusCode(boolean invalidBonusCode) {
        this.invalidBonusCode = invalidBonusCode;
    }

    /**
     * @return The isSuccess
     */
    @JsonProperty("IsSuccess")
    public boolean getIsSuccess() {
        // The annotation fixes the key as "IsSuccess"; from the getter name alone Jackson would
        // derive "isSuccess".
        return isSuccess;
    }

    /**
     * @param isSuccess The IsSuccess
     */
    @JsonProperty("IsSuccess")
    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    /**
     * @return The paymentGateway
     */
    @JsonProperty("PaymentGateway")
    public String getPaymentGateway() {
        return paymentGateway;
    }

    /**
     * @param paymentGateway The PaymentGateway
     */
    @JsonProperty("PaymentGateway")
    public void setPaymentGateway(String paymentGateway) {
        this.paymentGateway = paymentGateway;
    }

    /**
     * @return The paymentTransactionKey
     */
    @JsonProperty("PaymentTransactionKey")
    public String getPaymentTransactionKey() {
        return paymentTransactionKey;
    }

    /**
     * @param paymentTransactionKey The PaymentTransactionKey
     */
    @JsonProperty("PaymentTransactionKey")
    public void setPaymentTransactionKey(String paymentTransactionKey) {
        this.paymentTransactionKey = paymentTransactionKey;
    }

    /**
     * @return The returnURL
     */
    @JsonProperty("ReturnURL")
    public String getReturnURL() {
        return returnURL;
    }

    /**
     * @param returnURL The ReturnURL
     */
    @JsonProperty("ReturnURL")
    public void setReturnURL(String returnURL) {
        this.returnURL = returnURL;
    }

    /**
     * @return The tokenKey
     */
    @JsonProperty("TokenKey")
    public String getTokenKey() {
        return tokenKey;
    }

    /**
     * @param tokenKey The TokenKey
     */
    @JsonProperty("TokenKey")
    public void setTokenKey(String tokenKey) {
        this.tokenKey = tokenKey;
    }

}
