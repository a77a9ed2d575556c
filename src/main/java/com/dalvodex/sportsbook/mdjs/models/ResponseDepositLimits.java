/*
 * Wraps deposit-limit data under a single "deposit" key. Every other top-level key that matches no
 * property is kept in a side map, so a read-then-write round trip reproduces keys this class
 * doesn't model.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;

import java.util.HashMap;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "deposit"
})
public class ResponseDepositLimits extends ErrorResponse {

    @JsonProperty("deposit")
    private DepositLimits deposit;
    // Never null and never replaced. The @JsonAnySetter below fills it during reading, and
    // @JsonAnyGetter writes its entries back as top-level properties, not as a nested object.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * @return The deposit
     */
    @JsonProperty("deposit")
    public DepositLimits getDeposit() {
        return deposit;
    }

    /**
     * @param deposit The deposit
     */
    @JsonProperty("deposit")
    public void setDeposit(DepositLimits deposit) {
        this.deposit = deposit;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // put overwrites, so if the same key reaches this setter twice, only the last value is
        // kept.
        this.additionalProperties.put(name, value);
    }

}
