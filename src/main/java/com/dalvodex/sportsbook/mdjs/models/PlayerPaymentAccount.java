/*
 * Pairs a payment method with its sub-method as two strings mapped to JSON by Jackson. Null values
 * are omitted on output, and because no ignoreUnknown setting is declared, handling of extra keys
 * depends on the mapper's configuration.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "PaymentMethod",
    "PaymentMethodSub"
})
public class PlayerPaymentAccount {

    @JsonProperty("PaymentMethod")
    private String paymentMethod;
    // Independent of paymentMethod: nothing here requires one when the other is set, so either may
    // be null on its own.
    @JsonProperty("PaymentMethodSub")
    private String paymentMethodSub;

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

}
