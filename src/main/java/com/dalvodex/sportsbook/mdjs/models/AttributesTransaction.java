/*
 * Binds the TransactionBalanceAccountAttributeData array to a typed list of
 * TransactionBalanceAccountAttributeDatum objects and skips unknown JSON keys.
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
        "TransactionBalanceAccountAttributeData"
})
public class AttributesTransaction{

    // Starts null rather than empty, so callers must check for null when the key was absent. Under
    // NON_NULL, a null list is also left out when the object is serialized.
    @JsonProperty("TransactionBalanceAccountAttributeData")
    private List<TransactionBalanceAccountAttributeDatum> transactionBalanceAccountAttributeData = null;

    @JsonProperty("TransactionBalanceAccountAttributeData")
    public List<TransactionBalanceAccountAttributeDatum> getTransactionBalanceAccountAttributeData() {
        return transactionBalanceAccountAttributeData;
    }

    @JsonProperty("TransactionBalanceAccountAttributeData")
    public void setTransactionBalanceAccountAttributeData(List<TransactionBalanceAccountAttributeDatum> transactionBalanceAccountAttributeData) {
        this.transactionBalanceAccountAttributeData = transactionBalanceAccountAttributeData;
    }

}
