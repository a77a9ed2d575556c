/*
 * Carries a reply made of two nested objects: a payment account under "PaymentAccount" and a
 * transaction under "Transaction", each bound by its own model class. Keys the class doesn't know
 * are skipped on read. Either object is left out of written JSON while it is null.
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
        "PaymentAccount",
        "Transaction"
})
public class ResponseTransactionWithKey extends ErrorResponse {

    // The getter and setter hand over the same reference, so changes made to a returned object
    // show up in this response too.
    @JsonProperty("PaymentAccount")
    private PaymentAccountTransaction paymentAccount;
    @JsonProperty("Transaction")
    private Transaction transaction;

    /**
     * @return The paymentAccount
     */
    @JsonProperty("PaymentAccount")
    public PaymentAccountTransaction getPaymentAccount() {
        return paymentAccount;
    }

    /**
     * @param paymentAccount The PaymentAccount
     */
    @JsonProperty("PaymentAccount")
    public void setPaymentAccount(PaymentAccountTransaction paymentAccount) {
        this.paymentAccount = paymentAccount;
    }

    /**
     * @return The transaction
     */
    @JsonProperty("Transaction")
    public Transaction getTransaction() {
        // Null when the reply had no Transaction key, so callers must check before reading from
        // it.
        return transaction;
    }

    /**
     * @param transaction The Transaction
     */
    @JsonProperty("Transaction")
    public void setTransaction(Transaction transaction) {
        this.transaction = transaction;
    }

}
