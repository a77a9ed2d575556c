/*
 * Wraps the "PaymentGatewayMethodAttribute" JSON array for Jackson, skipping unknown keys when
 * reading.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "PaymentGatewayMethodAttribute"
})
public class PaymentAttributes {

    @JsonProperty("PaymentGatewayMethodAttribute")
    private List<PaymentGatewayMethodAttribute> paymentGatewayMethodAttribute = null;

    @JsonProperty("PaymentGatewayMethodAttribute")
    public List<PaymentGatewayMethodAttribute> getPaymentGatewayMethodAttribute() {
        return paymentGatewayMethodAttribute;
    }

    @JsonProperty("PaymentGatewayMethodAttribute")
    public void setPaymentGatewayMethodAttribute(List<PaymentGatewayMethodAttribute> paymentGatewayMethodAttribute) {
        this.paymentGatewayMethodAttribute = paymentGatewayMethodAttribute;
    }

}
