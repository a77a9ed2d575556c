/*
 * Carries the payment-account part of a transaction as JSON, with Jackson binding each private
 * field to the capitalized key named in @JsonProperty. Unknown keys are skipped when reading, and
 * null fields are left out when writing.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Account transaction details
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "AccountReference",
    "Attributes",
    "BalanceAccountId",
    "PaymentGateway",
    "PaymentMethod",
    "PaymentMethodSub",
    "Token"
})
public class PaymentAccountTransaction {

    @JsonProperty("AccountReference")
    private String accountReference;
    @JsonProperty("Attributes")
    private AttributesTransaction attributes;
    // Boxed Integer rather than int. A missing key leaves it null instead of 0, and NON_NULL then
    // leaves it out of the output instead of sending 0.
    @JsonProperty("BalanceAccountId")
    private Integer balanceAccountId;
    @JsonProperty("PaymentGateway")
    private String paymentGateway;
    @JsonProperty("PaymentMethod")
    private String paymentMethod;
    @JsonProperty("PaymentMethodSub")
    private String paymentMethodSub;
    // A String here, so a JSON string binds directly, whereas PaymentAccountDetails accepts any
    // shape for its Token.
    @JsonProperty("Token")
    private String token;

    @JsonProperty("AccountReference")
    public String getAccountReference() {
        return accountReference;
    }

    @JsonProperty("AccountReference")
    public void setAccountReference(String accountReference) {
        this.accountReference = accountReference;
    }

    @JsonProperty("Attributes")
    public AttributesTransaction getAttributes() {
        return attributes;
    }

    @JsonProperty("Attributes")
    public void setAttributes(AttributesTransaction attributes) {
        this.attributes = attributes;
    }

    @JsonProperty("BalanceAccountId")
    public Integer getBalanceAccountId() {
        return balanceAccountId;
    }

    @JsonProperty("BalanceAccountId")
    public void setBalanceAccountId(Integer balanceAccountId) {
        this.balanceAccountId = balanceAccountId;
    }

    @JsonProperty("PaymentGateway")
    public String getPaymentGateway() {
        return paymentGateway;
    }

    @JsonProperty("PaymentGateway")
    public void setPaymentGateway(String paymentGateway) {
        this.paymentGateway = paymentGateway;
    }

    @JsonProperty("PaymentMethod")
    public String getPaymentMethod() {
        return paymentMethod;
    }

    @JsonProperty("PaymentMethod")
    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    @JsonProperty("PaymentMethodSub")
    public String getPaymentMethodSub() {
        return paymentMethodSub;
    }

    @JsonProperty("PaymentMethodSub")
    public void setPaymentMethodSub(String paymentMethodSub) {
        this.paymentMethodSub = paymentMethodSub;
    }

    @JsonProperty("Token")
    public String getToken() {
        return token;
    }

    @JsonProperty("Token")
    public void setToken(String token) {
        this.token = token;
    }

}
