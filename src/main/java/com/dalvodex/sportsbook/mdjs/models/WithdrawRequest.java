/*
 * Builds the JSON body of a withdrawal request, made of a payment account id and an amount, both
 * held as strings. Jackson writes only the fields that were set, with the account id first.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * NON_NULL means an unset amount or account id is left out of the body entirely rather than sent
 * as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "paymentAccountID",
        "amount"
})
public class WithdrawRequest {

    @JsonProperty("paymentAccountID")
    private String paymentAccountID;
    // A String, so the caller chooses the number formatting, for example "25.50", and Jackson
    // sends it as a JSON string.
    @JsonProperty("amount")
    private String amount;

    @JsonProperty("paymentAccountID")
    public String getPaymentAccountID() {
        return paymentAccountID;
    }

    @JsonProperty("paymentAccountID")
    public void setPaymentAccountID(String paymentAccountID) {
        this.paymentAccountID = paymentAccountID;
    }

    @JsonProperty("amount")
    public String getAmount() {
        return amount;
    }

    @JsonProperty("amount")
    public void setAmount(String amount) {
        this.amount = amount;
    }

}
