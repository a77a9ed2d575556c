/*
 * Wraps the "TransactionPaymentAccount" JSON array as a list for Jackson. The list starts empty,
 * so the getter returns an empty list rather than null when the key is absent.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "TransactionPaymentAccount"
})
public class PaymentAccounts {

    @JsonProperty("TransactionPaymentAccount")
    private List<TransactionPaymentAccount> transactionPaymentAccount = new ArrayList<>();

    @JsonProperty("TransactionPaymentAccount")
    public List<TransactionPaymentAccount> getTransactionPaymentAccount() {
        return transactionPaymentAccount;
    }

    @JsonProperty("TransactionPaymentAccount")
    public void setTransactionPaymentAccount(List<TransactionPaymentAccount> transactionPaymentAccount) {
        this.transactionPaymentAccount = transactionPaymentAccount;
    }

}
