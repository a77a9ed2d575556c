/*
 * Maps a JSON object whose TransactionBalanceAccountAttribute key holds one string, whereas
 * TransactionAttributes binds the same key to an array of name/value objects.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
@JsonPropertyOrder({
    "TransactionBalanceAccountAttribute"
})
public class TransactionPaymentAccountAttributes {

    // The target is a String, so a scalar value is accepted as text (a number 7 becomes "7"),
    // while an array or object under this key fails the read. A missing key leaves null, which
    // NON_NULL then omits.
    @JsonProperty("TransactionBalanceAccountAttribute")
    private String transactionBalanceAccountAttribute;

    /**
     * 
     * @return
     *     The transactionBalanceAccountAttribute
     */
    @JsonProperty("TransactionBalanceAccountAttribute")
    public String getTransactionBalanceAccountAttribute() {
        return transactionBalanceAccountAttribute;
    }

    /**
     * 
     * @param transactionBalanceAccountAttribute
     *     The TransactionBalanceAccountAttribute
     */
    @JsonProperty("TransactionBalanceAccountAttribute")
    public void setTransactionBalanceAccountAttribute(String transactionBalanceAccountAttribute) {
        this.transactionBalanceAccountAttribute = transactionBalanceAccountAttribute;
    }

}
