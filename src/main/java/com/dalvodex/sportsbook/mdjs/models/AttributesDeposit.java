/*
 * Carries the TransactionBalanceAccountAttributeData value as an untyped Object, ignores any other
 * JSON keys, and leaves the field out of the output when it is null.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "TransactionBalanceAccountAttributeData"
})
public class AttributesDeposit{

    // Declared as Object, so Jackson fills it with whatever shape the JSON has: a map for an
    // object, a list for an array, or a plain value. Callers must check the runtime type before
    // using it.
    @JsonProperty("TransactionBalanceAccountAttributeData")
    private Object transactionBalanceAccountAttributeData;

    @JsonProperty("TransactionBalanceAccountAttributeData")
    public Object getTransactionBalanceAccountAttributeData() {
        return transactionBalanceAccountAttributeData;
    }

    @JsonProperty("TransactionBalanceAccountAttributeData")
    public void setTransactionBalanceAccountAttributeData(Object transactionBalanceAccountAttributeData) {
        this.transactionBalanceAccountAttributeData = transactionBalanceAccountAttributeData;
    }

}
