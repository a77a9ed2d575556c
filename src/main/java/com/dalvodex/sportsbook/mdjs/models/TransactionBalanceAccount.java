/*
 * Binds one balance-account JSON object to fields through Jackson, and each field and its accessor
 * pair carry the same capitalized key, so the Java names never affect the wire format. Unknown
 * keys are skipped when reading, null fields are left out when writing, and output follows the
 * listed key order. The nested Attributes value is read and written as an AttributesDeposit by
 * that type's own mapping.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Only null values are dropped, so balanceAccountId is always written: an object with just
 * balanceAccountId set to 5 serializes as {"BalanceAccountId":5}, and the six reference fields
 * disappear.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
@JsonPropertyOrder({
    "AccountReference",
    "Attributes",
    "BalanceAccountId",
    "PaymentGateway",
    "PaymentMethod",
    "PaymentMethodSub",
    "Token"
})
public class TransactionBalanceAccount {

    @JsonProperty("AccountReference")
    private String accountReference;
    // Null until set or supplied; a payload without Attributes leaves it null, and it is then
    // omitted on output.
    @JsonProperty("Attributes")
    private AttributesDeposit attributes;
    // Primitive int, so a missing key or a JSON null leaves 0 rather than null, and a number
    // beyond the int range makes deserialization fail.
    @JsonProperty("BalanceAccountId")
    private int balanceAccountId;
    @JsonProperty("PaymentGateway")
    private String paymentGateway;
    @JsonProperty("PaymentMethod")
    private String paymentMethod;
    @JsonProperty("PaymentMethodSub")
    private String paymentMethodSub;
    // Held as the raw string received; nothing here checks or transforms it.
    @JsonProperty("Token")
    private String token;

    /**
     * 
     * @return
     *     The accountReference
     */
    @JsonProperty("AccountReference")
    public String getAccountReference() {
        return accountReference;
    }

    /**
     * 
     * @param accountReference
     *     The AccountReference
     */
    @JsonProperty("AccountReference")
    public void setAccountReference(String accountReference) {
        this.accountReference = accountReference;
    }

    /**
     * 
     * @return
     *     The attributes
     */
    @JsonProperty("Attributes")
    public AttributesDeposit getAttributes() {
        return attributes;
    }

    /**
     * 
     * @param attributes
     *     The Attributes
     */
    @JsonProperty("Attributes")
    public void setAttributes(AttributesDeposit attributes) {
        // Stores the reference passed in, so later changes to that AttributesDeposit instance show
        // through this object.
        this.attributes = attributes;
    }

    /**
     * 
     * @return
     *     The balanceAccountId
     */
    @JsonProperty("BalanceAccountId")
    public int getBalanceAccountId() {
        return balanceAccountId;
    }

    /**
     * 
     * @param balanceAccountId
     *     The BalanceAccountId
     */
    @JsonProperty("BalanceAccountId")
    public void setBalanceAccountId(int balanceAccountId) {
        // Accepts any int, including 0 and negatives; no range check happens here.
        this.balanceAccountId = balanceAccountId;
    }

    /**
     * 
     * @return
     *     The paymentGateway
     */
    @JsonProperty("PaymentGateway")
    public String getPaymentGateway() {
        return paymentGateway;
    }

    /**
     * 
     * @param paymentGateway
     *     The PaymentGateway
     */
    @JsonProperty("PaymentGateway")
    public void setPaymentGateway(String paymentGateway) {
        this.paymentGateway = paymentGateway;
    }

    /**
     * 
     * @return
     *     The paymentMethod
     */
    @JsonProperty("PaymentMethod")
    public String getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * 
     * @param paymentMethod
     *     The PaymentMethod
     */
    @JsonProperty("PaymentMethod")
    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    /**
     * 
     * @return
     *     The paymentMethodSub
     */
    @JsonProperty("PaymentMethodSub")
    public String getPaymentMethodSub() {
        return paymentMethodSub;
    }

    /**
     * 
     * @param paymentMethodSub
     *     The PaymentMethodSub
     */
    @JsonProperty("PaymentMethodSub")
    public void setPaymentMethodSub(String paymentMethodSub) {
        this.paymentMethodSub = paymentMethodSub;
    }

    /**
     * 
     * @return
     *     The token
     */
    @JsonProperty("Token")
    public String getToken() {
        return token;
    }

    /**
     * 
     * @param token
     *     The Token
     */
    @JsonProperty("Token")
    public void setToken(String token) {
        this.token = token;
    }

}
