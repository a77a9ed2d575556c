/*
 * Wraps a single string under the JSON key ClientPaymentInfo, skipping unknown keys on read and
 * omitting the key on write while the value is null.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder(value = {"ClientPaymentInfo"})
public class ClientPaymentInfo {

    @JsonProperty("ClientPaymentInfo")
    private String ClientPaymentInfo;

    @JsonProperty("ClientPaymentInfo")
    public String getClientPaymentInfo() {
        return ClientPaymentInfo;
    }

    @JsonProperty("ClientPaymentInfo")
    public void setClientPaymentInfo(String clientPaymentInfo) {
        // The field has the class's capitalized name, so this bare assignment targets the field,
        // not a type.
        ClientPaymentInfo = clientPaymentInfo;
    }
}
