/*
 * Holds the TransactionBalanceAccountAttributeData value as an untyped Object and keeps every
 * other JSON key in a side map. Unknown keys are therefore stored instead of rejected, and they
 * are written back out next to the known one.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "TransactionBalanceAccountAttributeData"
})
public class AttributesPlayerPaymentAccount {

    @JsonProperty("TransactionBalanceAccountAttributeData")
    private Object transactionBalanceAccountAttributeData;
    // Hidden from normal property binding; Jackson reaches it only through the any-getter and
    // any-setter below.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 
     * @return
     *     The transactionBalanceAccountAttributeData
     */
    @JsonProperty("TransactionBalanceAccountAttributeData")
    public Object getTransactionBalanceAccountAttributeData() {
        return transactionBalanceAccountAttributeData;
    }

    /**
     * 
     * @param transactionBalanceAccountAttributeData
     *     The TransactionBalanceAccountAttributeData
     */
    @JsonProperty("TransactionBalanceAccountAttributeData")
    public void setTransactionBalanceAccountAttributeData(Object transactionBalanceAccountAttributeData) {
        this.transactionBalanceAccountAttributeData = transactionBalanceAccountAttributeData;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map, and Jackson writes each entry as a top-level key of this object.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // Jackson calls this once for each key it does not recognise. A repeated key replaces the
        // earlier value.
        this.additionalProperties.put(name, value);
    }

}
