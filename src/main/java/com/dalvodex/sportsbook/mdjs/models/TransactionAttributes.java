/*
 * Models a JSON object whose single key, TransactionBalanceAccountAttribute, holds an array of
 * name/value entries. TransactionPaymentAccount embeds it as its Attributes value, and Jackson
 * fills it and writes it through the annotated getter and setter.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
@JsonPropertyOrder({
    "TransactionBalanceAccountAttribute"
})
public class TransactionAttributes {

    // Starts as an empty list, so a payload without this key still yields a list a caller can
    // iterate, and it serializes as []. An explicit JSON null replaces it with null, and NON_NULL
    // then drops the key on output.
    @JsonProperty("TransactionBalanceAccountAttribute")
    private List<TransactionBalanceAccountAttribute> transactionBalanceAccountAttributes = new ArrayList<TransactionBalanceAccountAttribute>();

    /**
     * 
     * @return
     *     The transactionBalanceAccountAttributes
     */
    @JsonProperty("TransactionBalanceAccountAttribute")
    public List<TransactionBalanceAccountAttribute> getTransactionBalanceAccountAttributes() {
        return transactionBalanceAccountAttributes;
    }

    /**
     * 
     * @param transactionBalanceAccountAttributes
     *     The TransactionBalanceAccountAttribute
     */
    @JsonProperty("TransactionBalanceAccountAttribute")
    public void setTransactionBalanceAccountAttributes(List<TransactionBalanceAccountAttribute> transactionBalanceAccountAttributes) {
        this.transactionBalanceAccountAttributes = transactionBalanceAccountAttributes;
    }

}
