/*
 * Binds the TransactionBalanceAccountAttribute array to a list of
 * TransactionBalanceAccountAttribute objects for Jackson.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "TransactionBalanceAccountAttribute"
})
public class AttributesWithdrawOptions {

    // Begins as an empty list, so the getter returns non-null unless the setter receives null. The
    // class has no ignoreUnknown setting, so whether extra JSON keys fail depends on the mapper's
    // configuration.
    @JsonProperty("TransactionBalanceAccountAttribute")
    private List<TransactionBalanceAccountAttribute> transactionBalanceAccountAttribute = new ArrayList<TransactionBalanceAccountAttribute>();

    /**
     * 
     * @return
     *     The transactionBalanceAccountAttribute
     */
    @JsonProperty("TransactionBalanceAccountAttribute")
    public List<TransactionBalanceAccountAttribute> getTransactionBalanceAccountAttribute() {
        // Returns the live list, not a copy.
        return transactionBalanceAccountAttribute;
    }

    /**
     * 
     * @param transactionBalanceAccountAttribute
     *     The TransactionBalanceAccountAttribute
     */
    @JsonProperty("TransactionBalanceAccountAttribute")
    public void setTransactionBalanceAccountAttribute(List<TransactionBalanceAccountAttribute> transactionBalanceAccountAttribute) {
        this.transactionBalanceAccountAttribute = transactionBalanceAccountAttribute;
    }
}
